/*
 * Drives the order thank-you screen: it maps the layout's views and three included card layouts,
 * watches two Boolean LiveData values on an OrderDetailViewModel, and turns them into view
 * visibilities. setViewModel, invalidateAll and the LiveData callbacks routed through
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits, reads only the values whose bits are set, and updates only the views those
 * bits affect. Loading true hides the status views, isFeedbackOverOrderCancled true hides the
 * arrival card, and both true hide the address card; lifecycle owner, invalidation and pending
 * checks are passed down to the included bindings.
 */
package in.dortavel.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import in.dortavel.order.OrderFlags;
import in.dortavel.order.R;

public class CshOrderThankYouFragmentBindingImpl extends CshOrderThankYouFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: index 0 is the root, 1 to 4 are tagged views, 5 to 7 are the
        // included layouts, and 8 to 11 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The three includes sit inside the view at slot 1 and fill slots 5, 6 and 7, pairing each
        // layout name with its layout resource in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"csh_order_details_address_card_on_thankyou", "csh_order_details_arrival_card_on_thankyou", "csh_thank_you_page_order_detail_card"},
            new int[] {5, 6, 7},
            new int[] {R.layout.csh_order_details_address_card_on_thankyou, R.layout.csh_order_details_arrival_card_on_thankyou,
                R.layout.csh_thank_you_page_order_detail_card});
        // Views reached only by id, each mapped to its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.tv_get_help, 9);
        sViewsWithIds.put(R.id.tv_order_detail, 10);
        sViewsWithIds.put(R.id.btn_home, 11);
    }
    /**
     * The root ConstraintLayout from slot 0; the parent class does not expose it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CshOrderThankYouFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-slot array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CshOrderThankYouFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4 as handled in onFieldChange; each
        // cast picks a view by its slot, so slot numbers and parameter order must stay in step
        // with the parent constructor.
        super(bindingComponent, root, 5
            , (MaterialTextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.webkit.WebView) bindings[4]
            , (in.dortavel.order.databinding.CshThankYouPageOrderDetailCardBinding) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (in.dortavel.order.databinding.CshOrderDetailsAddressCardOnThankyouBinding) bindings[5]
            , (in.dortavel.order.databinding.CshOrderDetailsArrivalCardOnThankyouBinding) bindings[6]
            );
        // Views found through their layout tags have the tag cleared once they are mapped.
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderdetail.setTag(null);
        this.qrDescription.setTag(null);
        // Registers each included binding as contained in this one.
        setContainedBinding(this.thankYouOrderDetailCard);
        this.tvStatusDesc.setTag(null);
        setContainedBinding(this.viewCardAddress);
        setContainedBinding(this.viewCardArrivalSchedule);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Sets only the invalidate-all bit 0x40, which every mask tested in executeBindings contains,
     * so the next pass recomputes every view; the included bindings are invalidated as well before
     * the rebind is requested.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        viewCardAddress.invalidateAll();
        viewCardArrivalSchedule.invalidateAll();
        thankYouOrderDetailCard.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or any of the three included bindings still has
     * unbound changes.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewCardAddress.hasPendingBindings()) {
            return true;
        }
        if (viewCardArrivalSchedule.hasPendingBindings()) {
            return true;
        }
        if (thankYouOrderDetailCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the variable id OrderFlags.defaultMode and casts the value to
     * OrderDetailViewModel; any other id returns false and leaves the model unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (OrderFlags.defaultMode == variableId) {
            setViewModel((in.dortavel.order.data.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x20, so the next pass re-reads both LiveData values and hands
     * the model to the included cards, then notifies and schedules a rebind. A null model is
     * allowed: the LiveData reads are skipped and both flags unbox to false.
     */
    public void setViewModel(@Nullable in.dortavel.order.data.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(OrderFlags.defaultMode);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each included binding so that their LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewCardAddress.setLifecycleOwner(lifecycleOwner);
        viewCardArrivalSchedule.setLifecycleOwner(lifecycleOwner);
        thankYouOrderDetailCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on local field id 0 to 4 to the handler that sets the matching dirty
        // bit; true marks the change as needing a rebind, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewCardAddress((in.dortavel.order.databinding.CshOrderDetailsAddressCardOnThankyouBinding) object, fieldId);
            case 2 :
                return onChangeThankYouOrderDetailCard((in.dortavel.order.databinding.CshThankYouPageOrderDetailCardBinding) object, fieldId);
            case 3 :
                return onChangeViewCardArrivalSchedule((in.dortavel.order.databinding.CshOrderDetailsArrivalCardOnThankyouBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsFeedbackOverOrderCancled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a notification whose field id equals OrderFlags.mode counts, and it sets bit 0x1 so
        // the loading-dependent views are recomputed; the four handlers below follow the same
        // pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == in.dortavel.order.OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCardAddress(in.dortavel.order.databinding.CshOrderDetailsAddressCardOnThankyouBinding ViewCardAddress, int fieldId) {
        if (fieldId == in.dortavel.order.OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThankYouOrderDetailCard(in.dortavel.order.databinding.CshThankYouPageOrderDetailCardBinding ThankYouOrderDetailCard, int fieldId) {
        if (fieldId == in.dortavel.order.OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCardArrivalSchedule(in.dortavel.order.databinding.CshOrderDetailsArrivalCardOnThankyouBinding ViewCardArrivalSchedule, int fieldId) {
        if (fieldId == in.dortavel.order.OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFeedbackOverOrderCancled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFeedbackOverOrderCancled, int fieldId) {
        if (fieldId == in.dortavel.order.OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsFeedbackOverOrderCancledGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean safeUnboxViewModelLoadingGetValue = false;
        boolean safeUnboxViewModelIsFeedbackOverOrderCancledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        in.dortavel.order.data.OrderDetailViewModel viewModel = mViewModel;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        int viewModelIsFeedbackOverOrderCancledViewGONEViewVISIBLE = 0;
        int feedbackOverOrderCancledAndLoadingViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFeedbackOverOrderCancled = null;

        // 0x71 covers loading (0x1), isFeedbackOverOrderCancled (0x10), the model (0x20) and
        // invalidate-all (0x40); a change from an included card alone (0x2 to 0x8) skips every
        // read.
        if ((dirtyFlags & 0x71L) != 0) {

            // 0x61 leaves out the feedback bit, so loading is read here only when loading, the
            // model or everything changed.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Keeps observer slot 0 on the current loading LiveData, so a later value change
                // reaches onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // leaves the views shown.
                safeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if(safeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // Example: loading true gives GONE for the four status views; false or null gives
                // VISIBLE.
                viewModelLoadingViewGONEViewVISIBLE = ((safeUnboxViewModelLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                if (viewModel != null) {
                    // read viewModel.isFeedbackOverOrderCancled
                    viewModelIsFeedbackOverOrderCancled = viewModel.isFeedbackOverOrderCancled();
                }
                // Observer slot 4 follows the feedback LiveData in the same way that slot 0
                // follows loading.
                updateLiveDataRegistration(4, viewModelIsFeedbackOverOrderCancled);


                if (viewModelIsFeedbackOverOrderCancled != null) {
                    // read viewModel.isFeedbackOverOrderCancled.getValue()
                    viewModelIsFeedbackOverOrderCancledGetValue = viewModelIsFeedbackOverOrderCancled.getValue();
                }
                safeUnboxViewModelIsFeedbackOverOrderCancledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFeedbackOverOrderCancledGetValue);
            // Records which way the feedback value went: 0x400 for true, 0x200 for false.
            if((dirtyFlags & 0x71L) != 0) {
                if(safeUnboxViewModelIsFeedbackOverOrderCancledGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x70L) != 0) {
                if(safeUnboxViewModelIsFeedbackOverOrderCancledGetValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // 0x70 leaves out the loading bit, so the arrival card's visibility is recomputed only
            // when the feedback value, the model or everything changed.
            if((dirtyFlags & 0x70L) != 0) {
                    viewModelIsFeedbackOverOrderCancledViewGONEViewVISIBLE = ((safeUnboxViewModelIsFeedbackOverOrderCancledGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
            // When only the feedback value changed (dirty 0x10) and it is now true, loading was
            // not read above, but the combined address-card value needs it, so it is read here.
            // Example: dirty 0x10, feedback true and loading true give combined true and the
            // address card GONE.
            if((dirtyFlags & 0x400L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                updateLiveDataRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                safeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // The loading branch bits are set here only if a loading, model or invalidate bit
                // is dirty.
                if((dirtyFlags & 0x61L) != 0) {
                    if(safeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if((dirtyFlags & 0x71L) != 0) {

                    // the address card hides only while feedback is shown and loading is on
                    boolean feedbackOverOrderCancledAndLoading = ((safeUnboxViewModelIsFeedbackOverOrderCancledGetValue) ? (safeUnboxViewModelLoadingGetValue) : (false));
                if((dirtyFlags & 0x71L) != 0) {
                    if(feedbackOverOrderCancledAndLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // The combined flag is false whenever feedback is false, so with feedback false
                // the address card is VISIBLE whatever loading holds.
                feedbackOverOrderCancledAndLoadingViewGONEViewVISIBLE = ((feedbackOverOrderCancledAndLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // The status views change only on a loading, model or invalidate bit; a change to the
        // feedback value alone leaves them as they were.
        if ((dirtyFlags & 0x61L) != 0) {

            this.ivStatus.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.qrDescription.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.thankYouOrderDetailCard.getRoot().setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.tvStatusDesc.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        // The included cards get the model only when it was replaced or everything was
        // invalidated, not on each LiveData change.
        if ((dirtyFlags & 0x60L) != 0) {

            this.thankYouOrderDetailCard.setViewModel(viewModel);
            this.viewCardAddress.setViewModel(viewModel);
            this.viewCardArrivalSchedule.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            this.viewCardAddress.getRoot().setVisibility(feedbackOverOrderCancledAndLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.viewCardArrivalSchedule.getRoot().setVisibility(viewModelIsFeedbackOverOrderCancledViewGONEViewVISIBLE);
        }
        // Runs any pending bindings of the three included cards in this same pass, after their
        // model and visibility have been set.
        executeBindingsOn(viewCardAddress);
        executeBindingsOn(viewCardArrivalSchedule);
        executeBindingsOn(thankYouOrderDetailCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewCardAddress
        flag 2 (0x4L): thankYouOrderDetailCard
        flag 3 (0x8L): viewCardArrivalSchedule
        flag 4 (0x10L): viewModel.isFeedbackOverOrderCancled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flags 7, 8 (0x80L, 0x100L): loading false, true
        flags 9, 10 (0x200L, 0x400L): isFeedbackOverOrderCancled false, true
        flags 11, 12 (0x800L, 0x1000L): isFeedbackOverOrderCancled and loading false, true
        flags 13, 14 (0x2000L, 0x4000L): isFeedbackOverOrderCancled false, true for the arrival card
    flag mapping end*/
}
