/*
 * Binds an OrderDetailViewModel to a card made of a root ConstraintLayout, a nested layout
 * layFeDetails and a TextView tvArrivalValue, and keeps them in step with three LiveData values
 * from the view model. setViewModel and the LiveData change callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads the view model, re-registers each LiveData it read and writes only the views whose bits
 * were set. Bits 0–2 stand for the three LiveData values, bit 3 for the view model itself and bit
 * 4 for a full refresh, so a change to one value touches only the views that depend on it.
 */
package in.dortavel.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order.OrderFlags;

public class CshOrderDetailsArrivalCardOnThankyouBindingImpl extends CshOrderDetailsArrivalCardOnThankyouBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts to resolve and no id lookup
     * table to use.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and returns a three-slot array (root layout, layFeDetails,
     * tvArrivalValue) that the private constructor unpacks.
     */
    public CshOrderDetailsArrivalCardOnThankyouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CshOrderDetailsArrivalCardOnThankyouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to super is the number of LiveData slots, matching local field ids 0–2 in
        // onFieldChange; the 3 given to mapBindings above is the count of mapped views, a separate
        // number.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared so the binding markers set in the layout don't stay on the views once
        // they are mapped.
        this.layFeDetails.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArrivalValue.setTag(null);
        // Links the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all three view properties
        // even before a view model is set; with no view model the text becomes null and both views
        // are VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 4 alone rather than OR-ing it in; bit 4 is part of every mask in
                // executeBindings (0x19, 0x1a, 0x1c), so all three blocks run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction, because invalidateAll
            // leaves 0x10; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id OrderFlags.defaultMode is accepted; any other id returns false so callers
        // know nothing was bound, and an object of the wrong type for that id throws
        // ClassCastException at the cast.
        if (OrderFlags.defaultMode == variableId) {
            setViewModel((in.dortavel.order.data.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.order.data.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in all three masks, so a new view model makes executeBindings look up every
            // LiveData again and rewrite every view.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id that setVariable accepts, so listeners on that bindable property hear
        // of the new view model.
        notifyPropertyChanged(OrderFlags.defaultMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 the
        // blocked-or-feedback flag, 1 the canceled flag, 2 the schedule text; an unknown slot
        // returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBlockedOrFeedbackOverOrderCancled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOrderCanceled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelScheduleDateWithTimeSlot((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBlockedOrFeedbackOverOrderCancled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBlockedOrFeedbackOverOrderCancled, int fieldId) {
        // Only a change reported with OrderFlags.mode sets bit 0; returning true makes the base
        // class schedule executeBindings, while false ignores the change.
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOrderCanceled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOrderCanceled, int fieldId) {
        // Same pattern for slot 1: bit 1 (0x2) is set, which only the 0x1a mask picks up.
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleDateWithTimeSlot(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScheduleDateWithTimeSlot, int fieldId) {
        // Same pattern for slot 2: bit 2 (0x4) is set, which only the 0x1c mask picks up.
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0, so a null view model gives null text and VISIBLE
        // views rather than an exception.
        java.lang.Boolean viewModelIsBlockedOrFeedbackOverOrderCancledGetValue = null;
        java.lang.Boolean viewModelIsOrderCanceledGetValue = null;
        java.lang.String viewModelScheduleDateWithTimeSlotGetValue = null;
        in.dortavel.order.data.OrderDetailViewModel viewModel = mViewModel;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBlockedOrFeedbackOverOrderCancledGetValueViewModelIsOrderCanceled = null;
        int viewModelIsOrderCanceledViewVISIBLEViewGONE = 0;
        int viewModelIsBlockedOrFeedbackOverOrderCancledViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBlockedOrFeedbackOverOrderCancled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScheduleDateWithTimeSlot = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOrderCanceledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOrderCanceled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBlockedOrFeedbackOverOrderCancledGetValue = false;

        // 0x1f covers bits 0–4; if none is set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bit 0 (this LiveData changed), bit 3 (new view model) and bit 4 (full
            // refresh). Example: dirty 0x2 alone gives 0x2 & 0x19 = 0, so this block and the
            // layFeDetails write below are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBlockedOrFeedbackOverOrderCancled
                        viewModelIsBlockedOrFeedbackOverOrderCancled = viewModel.isBlockedOrFeedbackOverOrderCancled();
                    }
                    // Registers the current LiveData under slot 0 so its later changes come back
                    // through onFieldChange case 0; this must run on each pass because the view
                    // model, and so the LiveData instance, may have changed.
                    updateLiveDataRegistration(0, viewModelIsBlockedOrFeedbackOverOrderCancled);


                    if (viewModelIsBlockedOrFeedbackOverOrderCancled != null) {
                        // read viewModel.isBlockedOrFeedbackOverOrderCancled.getValue()
                        viewModelIsBlockedOrFeedbackOverOrderCancledGetValue = viewModelIsBlockedOrFeedbackOverOrderCancled.getValue();
                    }
                    // safeUnbox turns a null Boolean into false; the value is inverted for the
                    // view, so true hides layFeDetails (GONE) and false or null shows it.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBlockedOrFeedbackOverOrderCancledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBlockedOrFeedbackOverOrderCancledGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBlockedOrFeedbackOverOrderCancledGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlockedOrFeedbackOverOrderCancled.getValue())
                    viewModelIsBlockedOrFeedbackOverOrderCancledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsBlockedOrFeedbackOverOrderCancledGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1a is bit 1, bit 3 and bit 4; this value drives only the visibility of
            // tvArrivalValue.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOrderCanceled
                        viewModelIsOrderCanceled = viewModel.isOrderCanceled();
                    }
                    // Slot 1 here must match case 1 in onFieldChange, or changes would set the
                    // wrong dirty bit.
                    updateLiveDataRegistration(1, viewModelIsOrderCanceled);


                    if (viewModelIsOrderCanceled != null) {
                        // read viewModel.isOrderCanceled.getValue()
                        viewModelIsOrderCanceledGetValue = viewModelIsOrderCanceled.getValue();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBlockedOrFeedbackOverOrderCancledGetValueViewModelIsOrderCanceled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOrderCanceledGetValue);

                    // The unboxed canceled value is kept once and reused: true makes
                    // tvArrivalValue GONE, false or null leaves it VISIBLE.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsOrderCanceledGetValue = androidxDatabindingViewDataBindingSafeUnboxViewModelIsBlockedOrFeedbackOverOrderCancledGetValueViewModelIsOrderCanceled;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOrderCanceledGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOrderCanceled.getValue())
                    viewModelIsOrderCanceledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsOrderCanceledGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1c is bit 2, bit 3 and bit 4; the schedule string feeds only the text of
            // tvArrivalValue.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getScheduleDateWithTimeSlot
                        viewModelScheduleDateWithTimeSlot = viewModel.getScheduleDateWithTimeSlot();
                    }
                    updateLiveDataRegistration(2, viewModelScheduleDateWithTimeSlot);


                    // A null LiveData or a null value leaves the text null.
                    if (viewModelScheduleDateWithTimeSlot != null) {
                        // read viewModel.getScheduleDateWithTimeSlot.getValue()
                        viewModelScheduleDateWithTimeSlotGetValue = viewModelScheduleDateWithTimeSlot.getValue();
                    }
            }
        }
        // The writes use the same masks as the reads, so a view property is set only when the
        // value it needs was just read; otherwise the local still holds its default and must not
        // be written.
        if ((dirtyFlags & 0x19L) != 0) {

            this.layFeDetails.setVisibility(viewModelIsBlockedOrFeedbackOverOrderCancledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Text and visibility of tvArrivalValue hang on different bits, so a cancel change can
            // hide the view without resetting its text, and a new schedule string updates the text
            // even while the view is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalValue, viewModelScheduleDateWithTimeSlotGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvArrivalValue.setVisibility(viewModelIsOrderCanceledViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBlockedOrFeedbackOverOrderCancled
        flag 1 (0x2L): viewModel.isOrderCanceled
        flag 2 (0x4L): viewModel.scheduleDateWithTimeSlot
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.isOrderCanceled is false
        flag 6 (0x40L): viewModel.isOrderCanceled is true
        flag 7 (0x80L): viewModel.isBlockedOrFeedbackOverOrderCancled is false
        flag 8 (0x100L): viewModel.isBlockedOrFeedbackOverOrderCancled is true
    flag mapping end*/
}
