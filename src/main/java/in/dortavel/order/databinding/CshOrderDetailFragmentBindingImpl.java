/*
 * Binds the order-detail screen: a root ConstraintLayout holds an inner ConstraintLayout with
 * seven included card bindings, all driven by one OrderDetailViewModel. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads the view model's isStatusAvailable and isFeedbackOverOrderCancled
 * LiveData, shows or hides the status and arrival cards, and passes the view model to five of the
 * includes. Each include is invalidated, given the lifecycle owner and flushed in step with this
 * binding, so one pass here updates the whole screen.
 */
package in.dortavel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import in.dortavel.order.R;
import in.dortavel.order.OrderFlags;
import in.dortavel.order.data.OrderDetailViewModel;

public class CshOrderDetailFragmentBindingImpl extends CshOrderDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // All the includes sit inside the view at binding index 1. The names, the slots 2 to 8 and
        // the layout resources are parallel arrays, so the nth name goes to the nth slot and uses
        // the nth resource. The 9 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[]{"csh_order_need_help_view_card", "csh_order_details_view_card", "csh_order_xpress_payment_card", "csh_order_show_otp_card", "csh_order_status_view_layout", "csh_order_details_arrival_card", "csh_order_detail_other_services_layout"},
                new int[]{2, 3, 4, 5, 6, 7, 8},
                new int[]{R.layout.csh_order_need_help_view_card, R.layout.csh_order_details_view_card, R.layout.csh_order_xpress_payment_card, R.layout.csh_order_show_otp_card, R.layout.csh_order_status_view_layout, R.layout.csh_order_details_arrival_card, R.layout.csh_order_detail_other_services_layout});
        // Null means no slot is filled by view id, so the only entries are the root, the inner
        // layout and the includes.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Dirty bits, one per source: 0x1 to 0x20 and 0x80 are the included cards, 0x40 and 0x100 are
     * the two LiveData flags, 0x200 is the view model and 0x400 is a full invalidate. Starting at
     * -1 marks everything dirty before the first pass, and every access is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public CshOrderDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 9 slots: 0 is the root, 1 is the inner layout,
        // and 2 to 8 are the included bindings in the order given by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CshOrderDetailFragmentBindingImpl(DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        // The 9 is the number of local fields this binding can observe, matching case ids 0 to 8
        // in onFieldChange. The casts follow the slot order of sIncludes, so for example slot 6 is
        // the status view layout.
        super(bindingComponent, root, 9,
                (CshOrderStatusViewLayoutBinding) bindings[6],
                (ConstraintLayout) bindings[1],
                (CshOrderShowOtpCardBinding) bindings[5],
                (CshOrderDetailsArrivalCardBinding) bindings[7],
                (CshOrderNeedHelpViewCardBinding) bindings[2],
                (CshOrderDetailsViewCardBinding) bindings[3],
                (CshOrderDetailOtherServicesLayoutBinding) bindings[8],
                (CshOrderXpressPaymentCardBinding) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags on the root and the inner layout were used by mapBindings to locate them, so
        // they are cleared here.
        this.rootLayout.setTag(null);
        // Marking each include as contained in this binding routes any rebind an include requests
        // up to this binding, so the include is bound inside this binding's passes.
        setContainedBinding(this.orderStatusView);
        this.orderdetail.setTag(null);
        setContainedBinding(this.showOtpCard);
        setContainedBinding(this.viewCardArrivalSchedule);
        setContainedBinding(this.viewCardNeedHelp);
        setContainedBinding(this.viewCardOrderDetail);
        setContainedBinding(this.viewOtherServices);
        setContainedBinding(this.xpressPaymentCard);
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first pass, so the views reflect the view
        // model even if it is never changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: 0x400 alone is enough, because every mask in executeBindings
        // (0x740, 0x640, 0x700, 0x600) includes it.
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        // Each include is invalidated too, so a full refresh reaches every card and not just the
        // two visibility bindings held here.
        viewCardNeedHelp.invalidateAll();
        viewCardOrderDetail.invalidateAll();
        xpressPaymentCard.invalidateAll();
        showOtpCard.invalidateAll();
        orderStatusView.invalidateAll();
        viewCardArrivalSchedule.invalidateAll();
        viewOtherServices.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, under the lock. The includes are then asked
        // in turn, and the first one with pending work makes the answer true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewCardNeedHelp.hasPendingBindings()) {
            return true;
        }
        if (viewCardOrderDetail.hasPendingBindings()) {
            return true;
        }
        if (xpressPaymentCard.hasPendingBindings()) {
            return true;
        }
        if (showOtpCard.hasPendingBindings()) {
            return true;
        }
        if (orderStatusView.hasPendingBindings()) {
            return true;
        }
        if (viewCardArrivalSchedule.hasPendingBindings()) {
            return true;
        }
        if (viewOtherServices.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id OrderFlags.defaultMode is accepted. Any other id returns false, so the
        // caller can tell the variable does not belong to this layout. An object of the wrong type
        // for that id fails at the cast.
        if (OrderFlags.defaultMode == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        // The field is set outside the lock and only the 0x200 bit inside it. executeBindings
        // reads mViewModel after taking the bits, so it sees this value.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that the bindable view model changed, then requests a
        // pass that pushes it down to the includes.
        notifyPropertyChanged(OrderFlags.defaultMode);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner to every include lets their own LiveData-backed expressions observe
        // with the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        viewCardNeedHelp.setLifecycleOwner(lifecycleOwner);
        viewCardOrderDetail.setLifecycleOwner(lifecycleOwner);
        xpressPaymentCard.setLifecycleOwner(lifecycleOwner);
        showOtpCard.setLifecycleOwner(lifecycleOwner);
        orderStatusView.setLifecycleOwner(lifecycleOwner);
        viewCardArrivalSchedule.setLifecycleOwner(lifecycleOwner);
        viewOtherServices.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under. Slots 6 and 8 are the view
        // model's LiveData registered in executeBindings, and the rest are the included bindings.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewCardNeedHelp((CshOrderNeedHelpViewCardBinding) object, fieldId);
            case 1:
                return onChangeViewCardOrderDetail((CshOrderDetailsViewCardBinding) object, fieldId);
            case 2:
                return onChangeViewOtherServices((CshOrderDetailOtherServicesLayoutBinding) object, fieldId);
            case 3:
                return onChangeShowOtpCard((CshOrderShowOtpCardBinding) object, fieldId);
            case 4:
                return onChangeXpressPaymentCard((CshOrderXpressPaymentCardBinding) object, fieldId);
            case 5:
                return onChangeViewCardArrivalSchedule((CshOrderDetailsArrivalCardBinding) object, fieldId);
            case 6:
                return onChangeViewModelIsStatusAvailable((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeOrderStatusView((CshOrderStatusViewLayoutBinding) object, fieldId);
            case 8:
                return onChangeViewModelIsFeedbackOverOrderCancled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewCardNeedHelp(CshOrderNeedHelpViewCardBinding ViewCardNeedHelp, int fieldId) {
        // Only a change reported as OrderFlags.mode marks this include dirty. Any other field id
        // returns false, so the base class does not schedule a rebind for it.
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewCardOrderDetail(CshOrderDetailsViewCardBinding ViewCardOrderDetail, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewOtherServices(CshOrderDetailOtherServicesLayoutBinding ViewOtherServices, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowOtpCard(CshOrderShowOtpCardBinding ShowOtpCard, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXpressPaymentCard(CshOrderXpressPaymentCardBinding XpressPaymentCard, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewCardArrivalSchedule(CshOrderDetailsArrivalCardBinding ViewCardArrivalSchedule, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsStatusAvailable(MutableLiveData<Boolean> ViewModelIsStatusAvailable, int fieldId) {
        // Sets 0x40, which falls under the masks 0x740 and 0x640. The next pass therefore re-reads
        // isStatusAvailable and updates only the status card's visibility; the view model is not
        // passed down again, because 0x600 excludes this bit.
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderStatusView(CshOrderStatusViewLayoutBinding OrderStatusView, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFeedbackOverOrderCancled(MutableLiveData<Boolean> ViewModelIsFeedbackOverOrderCancled, int fieldId) {
        // Sets 0x100, which is covered by 0x740 and 0x700, so the next pass re-reads
        // isFeedbackOverOrderCancled and changes only the arrival card's visibility.
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        OrderDetailViewModel viewModel = mViewModel;
        int viewModelIsStatusAvailableViewGONEViewVISIBLE = 0;
        int viewModelIsFeedbackOverOrderCancledViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelIsStatusAvailable = null;
        LiveData<Boolean> viewModelIsFeedbackOverOrderCancled = null;
        boolean viewModelIsStatusAvailableViewGET = false;

        // Example: after setViewModel the bits are 0x200. Masking with 0x740, 0x640 and 0x700 each
        // gives a nonzero result, so both LiveData are re-read and both visibilities are set, and
        // 0x200 & 0x600 passes the view model down.
        if ((dirtyFlags & 0x740L) != 0) {

            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isStatusAvailable()
                    viewModelIsStatusAvailable = viewModel.isStatusAvailable();
                }
                // Re-registers slot 6 to whichever LiveData the current view model returns, or
                // null when there is no view model, so that later values reach
                // onChangeViewModelIsStatusAvailable.
                updateLiveDataRegistration(6, viewModelIsStatusAvailable);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStatusAvailable().getValue())
                    viewModelIsStatusAvailableViewGET = ViewDataBinding.safeUnbox(viewModelIsStatusAvailable != null ? viewModelIsStatusAvailable.getValue() : null);
                // safeUnbox yields false when there is no view model, no LiveData or no value yet,
                // so in those cases the status card ends up GONE.
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelIsStatusAvailableViewGET) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStatusAvailable().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsStatusAvailableViewGONEViewVISIBLE = ((viewModelIsStatusAvailableViewGET) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFeedbackOverOrderCancled()
                    viewModelIsFeedbackOverOrderCancled = viewModel.isFeedbackOverOrderCancled();
                }
                // Slot 8 is handled the same way, but the mapping below is inverted: true gives
                // GONE. The arrival card is therefore hidden once the flag is true, and shown
                // while it is false or null.
                updateLiveDataRegistration(8, viewModelIsFeedbackOverOrderCancled);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFeedbackOverOrderCancled().getValue())
                    boolean viewModelIsFeedbackOverOrderCancledViewGET = ViewDataBinding.safeUnbox(viewModelIsFeedbackOverOrderCancled != null ? viewModelIsFeedbackOverOrderCancled.getValue() : null);
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelIsFeedbackOverOrderCancledViewGET) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFeedbackOverOrderCancled().getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsFeedbackOverOrderCancledViewVISIBLEViewGONE = ((viewModelIsFeedbackOverOrderCancledViewGET) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // A visibility is written only when its inputs were dirty; here 0x640 covers the status
        // LiveData, the view model and a full invalidate.
        if ((dirtyFlags & 0x640L) != 0) {
            this.orderStatusView.getRoot().setVisibility(viewModelIsStatusAvailableViewGONEViewVISIBLE);
        }
        // Only these five includes receive the view model. xpressPaymentCard and showOtpCard are
        // invalidated and flushed, but this class never gives them the view model.
        if ((dirtyFlags & 0x600L) != 0) {
            this.orderStatusView.setViewModel(viewModel);
            this.viewCardArrivalSchedule.setViewModel(viewModel);
            this.viewCardNeedHelp.setViewModel(viewModel);
            this.viewCardOrderDetail.setViewModel(viewModel);
            this.viewOtherServices.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.viewCardArrivalSchedule.getRoot().setVisibility(viewModelIsFeedbackOverOrderCancledViewVISIBLEViewGONE);
        }
        // Each include is flushed after its variables were set above, so its own bindings run in
        // this same pass with the new view model.
        executeBindingsOn(viewCardNeedHelp);
        executeBindingsOn(viewCardOrderDetail);
        executeBindingsOn(xpressPaymentCard);
        executeBindingsOn(showOtpCard);
        executeBindingsOn(orderStatusView);
        executeBindingsOn(viewCardArrivalSchedule);
        executeBindingsOn(viewOtherServices);
    }
}
