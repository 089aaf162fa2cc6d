/*
 * Keeps the views of an order arrival card in step with an OrderDetailViewModel by observing ten
 * of its LiveData values and turning them into text and visibility on the card's views. Each
 * observed value owns one bit of mDirtyFlags. A change callback sets that bit and the binding is
 * rebound, and executeBindings later snapshots the bits, re-reads only the affected values and
 * writes them to the views. Setting a view model or invalidating everything sets a bit that every
 * read mask includes, so all values are re-read and all observers re-registered. Access to
 * mDirtyFlags is guarded by synchronizing on the binding.
 */
package in.dortavel.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order.R;
import in.dortavel.order.OrderFlags;

/**
 * Binds an OrderDetailViewModel onto the arrival card layout and observes the view model's
 * LiveData so that later changes reach the views.
 */
public class CshOrderDetailsArrivalCardBindingImpl extends CshOrderDetailsArrivalCardBinding {

    /**
     * No included sub-layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; only these three views are looked up by id,
     * and the other nine of the twelve slots are filled by mapBindings from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_arrival_address_head, 9);
        sViewsWithIds.put(R.id.bottom_guideline, 10);
        sViewsWithIds.put(R.id.order_btn_feedback, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;

    public CshOrderDetailsArrivalCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 to 11, matching the highest slot 11 used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CshOrderDetailsArrivalCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed LiveData fields; local field ids 0 to 9 are the ones used
        // by onFieldChange and updateLiveDataRegistration. By sViewsWithIds, bindings[9], [10] and
        // [11] are the views with ids tv_arrival_address_head, bottom_guideline and
        // order_btn_feedback.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, once each view sits in its
        // field.
        this.layFeDetails.setTag(null);
        this.layRescheduleShowOtp.setTag(null);
        // Root layout and card are kept privately; the card's visibility is driven from the issue
        // and loading values below.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.orderBtnCancel.setTag(null);
        this.orderBtnReschedule.setTag(null);
        this.tvArrivalAddressValue.setTag(null);
        this.tvArrivalHead.setTag(null);
        this.tvArrivalValue.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll schedules the first
        // full bind so the views show view-model values (or the null defaults) from the start.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask in executeBindings (0xc01, 0xc24, 0xe80 and so on),
                // so the next pass recomputes every value and re-registers every observer.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id OrderFlags.defaultMode belongs to this layout; any other id returns
        // false and leaves the binding untouched, and a value of the wrong type fails the cast.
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
        // The field is written before the bit is set so the next executeBindings reads the new
        // view model; 0x400 is in every read mask, so every LiveData is fetched again from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(OrderFlags.defaultMode);
        // Asks for an executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so slot 0 is
        // pickupAddress, slot 5 loading, and so on; an unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPickupAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowCancel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsIssueInOrder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsBlockedOrFeedbackOverOrderCancled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleArrivalCard((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsOrderCanceled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowOTP((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelScheduleDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowReschedule((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true, meaning the views need a rebind, only when fieldId equals OrderFlags.mode; bit
     * 0x1 is read by mask 0xc01, which refreshes the address text. The handlers below follow the
     * same rule with their own bit.
     */
    private boolean onChangeViewModelPickupAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPickupAddress, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is read by mask 0xc02, which recomputes the cancel button's visibility.
     */
    private boolean onChangeViewModelShowCancel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCancel, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is read by mask 0xc24, the card's issue-or-loading visibility.
     */
    private boolean onChangeViewModelIsIssueInOrder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsIssueInOrder, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is read by mask 0xc08, which shows or hides layFeDetails.
     */
    private boolean onChangeViewModelIsBlockedOrFeedbackOverOrderCancled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBlockedOrFeedbackOverOrderCancled, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleArrivalCard(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleArrivalCard, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 also sits in mask 0xc24, so a loading change re-reads isIssueInOrder too; loading
     * itself is read only when that value comes out false.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is read by mask 0xc40, which only sets tvArrivalValue's visibility, not its text.
     */
    private boolean onChangeViewModelIsOrderCanceled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOrderCanceled, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is in mask 0xe80 but not in 0xe00, so an OTP change redraws only the combined
     * layout, not the reschedule button.
     */
    private boolean onChangeViewModelShowOTP(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowOTP, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is read only by mask 0xd00, the schedule date text.
     */
    private boolean onChangeViewModelScheduleDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScheduleDate, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is in both 0xe80 and 0xe00, so a reschedule change updates both the combined
     * layout and the reschedule button.
     */
    private boolean onChangeViewModelShowReschedule(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowReschedule, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock; a change arriving while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so one pass works against a single view model even if
        // setViewModel runs meanwhile.
        in.dortavel.order.data.OrderDetailViewModel viewModel = mViewModel;
        // These defaults are what a null view model or null LiveData produces: null text, and
        // safeUnbox turns a null Boolean into false, so for example the cancel button ends up GONE
        // and layFeDetails VISIBLE.
        java.lang.String viewModelPickupAddressGetValue = null;
        java.lang.Boolean viewModelShowCancelGetValue = null;
        boolean viewModelShowCancelGetValue1 = false;
        int viewModelShowCancelViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsIssueInOrderGetValue = null;
        boolean viewModelIsIssueInOrderGetValue1 = false;
        java.lang.Boolean viewModelIsBlockedOrFeedbackOverOrderCancledGetValue = null;
        boolean viewModelIsBlockedOrFeedbackOverOrderCancledGetValue1 = false;
        int viewModelIsBlockedOrFeedbackOverOrderCancledValueGONEValueVISIBLE = 0;
        java.lang.String viewModelTitleArrivalCardGetValue = null;
        java.lang.Boolean viewModelIsOrderCanceledGetValue = null;
        boolean viewModelIsOrderCanceledGetValue1 = false;
        int viewModelIsOrderCanceledViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelShowOTPGetValue = null;
        boolean viewModelShowOTPGetValue1 = false;
        java.lang.Boolean viewModelShowRescheduleGetValue = null;
        boolean viewModelShowRescheduleGetValue1 = false;
        boolean viewModelShowOTPGetValueViewModelShowRescheduleGetValue = false;
        int viewModelShowOTPViewModelShowRescheduleViewVISIBLEViewGONE = 0;
        int viewModelShowRescheduleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelScheduleDateGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingGetValue1 = false;
        boolean viewModelIsIssueInOrderGetValueViewModelLoadingGetValue = false;
        int viewModelIsIssueInOrderViewModelLoadingViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPickupAddress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCancel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsIssueInOrder = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBlockedOrFeedbackOverOrderCancled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleArrivalCard = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOrderCanceled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowOTP = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowReschedule = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelScheduleDate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;

        // 0xfff covers bits 0 to 11, that is each observed value plus the view-model and
        // invalidate-all bits; higher bits are only set inside this method to record which branch
        // a value took.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 is invalidate-all 0x800, view model 0x400 and pickupAddress 0x1.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupAddress
                        viewModelPickupAddress = viewModel.getPickupAddress();
                    }
                    // Registering in slot 0 even with null replaces any earlier registration, so
                    // after a view-model switch the old LiveData no longer triggers this binding.
                    updateLiveDataRegistration(0, viewModelPickupAddress);


                    if (viewModelPickupAddress != null) {
                        // read viewModel.pickupAddress.getValue()
                        viewModelPickupAddressGetValue = viewModelPickupAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCancel
                        viewModelShowCancel = viewModel.getShowCancel();
                    }
                    updateLiveDataRegistration(1, viewModelShowCancel);


                    if (viewModelShowCancel != null) {
                        // read viewModel.showCancel.getValue()
                        viewModelShowCancelGetValue = viewModelShowCancel.getValue();
                    }
                    // read safeUnbox(viewModel.showCancel.getValue())
                    viewModelShowCancelGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCancelGetValue);
                // Records the outcome in the local copy only: 0x20000 for true, 0x10000 for false;
                // mDirtyFlags is not changed.
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelShowCancelGetValue1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(viewModel.showCancel.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowCancelViewVISIBLEViewGONE = (viewModelShowCancelGetValue1) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xc24 holds isIssueInOrder 0x4 and loading 0x20 along with 0xc00, because the card's
            // visibility depends on both values.
            if ((dirtyFlags & 0xc24L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isIssueInOrder
                        viewModelIsIssueInOrder = viewModel.isIssueInOrder();
                    }
                    updateLiveDataRegistration(2, viewModelIsIssueInOrder);


                    if (viewModelIsIssueInOrder != null) {
                        // read viewModel.isIssueInOrder.getValue()
                        viewModelIsIssueInOrderGetValue = viewModelIsIssueInOrder.getValue();
                    }
                    // read safeUnbox(viewModel.isIssueInOrder.getValue())
                    viewModelIsIssueInOrderGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsIssueInOrderGetValue);
                if((dirtyFlags & 0xc24L) != 0) {
                    // A false result sets 0x4000, which is the only thing that lets the loading
                    // block below run in this pass.
                    if(viewModelIsIssueInOrderGetValue1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Blocked-or-feedback true gives GONE for layFeDetails, false or null gives VISIBLE.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBlockedOrFeedbackOverOrderCancled
                        viewModelIsBlockedOrFeedbackOverOrderCancled = viewModel.isBlockedOrFeedbackOverOrderCancled();
                    }
                    updateLiveDataRegistration(3, viewModelIsBlockedOrFeedbackOverOrderCancled);


                    if (viewModelIsBlockedOrFeedbackOverOrderCancled != null) {
                        // read viewModel.isBlockedOrFeedbackOverOrderCancled.getValue()
                        viewModelIsBlockedOrFeedbackOverOrderCancledGetValue = viewModelIsBlockedOrFeedbackOverOrderCancled.getValue();
                    }
                    // read safeUnbox(viewModel.isBlockedOrFeedbackOverOrderCancled.getValue())
                    viewModelIsBlockedOrFeedbackOverOrderCancledGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBlockedOrFeedbackOverOrderCancledGetValue);
                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewModelIsBlockedOrFeedbackOverOrderCancledGetValue1) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read safeUnbox(viewModel.isBlockedOrFeedbackOverOrderCancled.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsBlockedOrFeedbackOverOrderCancledValueGONEValueVISIBLE = (viewModelIsBlockedOrFeedbackOverOrderCancledGetValue1) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleArrivalCard
                        viewModelTitleArrivalCard = viewModel.getTitleArrivalCard();
                    }
                    updateLiveDataRegistration(4, viewModelTitleArrivalCard);


                    if (viewModelTitleArrivalCard != null) {
                        // read viewModel.titleArrivalCard.getValue()
                        viewModelTitleArrivalCardGetValue = viewModelTitleArrivalCard.getValue();
                    }
            }
            // isOrderCanceled true hides tvArrivalValue; false or null shows it.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOrderCanceled
                        viewModelIsOrderCanceled = viewModel.isOrderCanceled();
                    }
                    updateLiveDataRegistration(6, viewModelIsOrderCanceled);


                    if (viewModelIsOrderCanceled != null) {
                        // read viewModel.isOrderCanceled.getValue()
                        viewModelIsOrderCanceledGetValue = viewModelIsOrderCanceled.getValue();
                    }
                    // read safeUnbox(viewModel.isOrderCanceled.getValue())
                    viewModelIsOrderCanceledGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOrderCanceledGetValue);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelIsOrderCanceledGetValue1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read safeUnbox(viewModel.isOrderCanceled.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsOrderCanceledViewGONEViewVISIBLE = (viewModelIsOrderCanceledGetValue1) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // showOTP and showReschedule are fetched together because the combined layout's
            // visibility needs both, even when only one of them changed.
            if ((dirtyFlags & 0xe80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOTP
                        viewModelShowOTP = viewModel.getShowOTP();
                        // read viewModel.showReschedule
                        viewModelShowReschedule = viewModel.getShowReschedule();
                    }
                    updateLiveDataRegistration(7, viewModelShowOTP);
                    updateLiveDataRegistration(9, viewModelShowReschedule);


                    if (viewModelShowOTP != null) {
                        // read viewModel.showOTP.getValue()
                        viewModelShowOTPGetValue = viewModelShowOTP.getValue();
                    }
                    if (viewModelShowReschedule != null) {
                        // read viewModel.showReschedule.getValue()
                        viewModelShowRescheduleGetValue = viewModelShowReschedule.getValue();
                    }

                    // read safeUnbox(viewModel.showOTP.getValue())
                    viewModelShowOTPGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOTPGetValue);
                    // read safeUnbox(viewModel.showReschedule.getValue())
                    viewModelShowRescheduleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRescheduleGetValue);
                // 0xe00 leaves out the OTP bit, so the reschedule button's own branch is recorded
                // only when showReschedule, the view model or invalidate-all is dirty.
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelShowRescheduleGetValue1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read (safeUnbox(viewModel.showOTP.getValue())) || (safeUnbox(viewModel.showReschedule.getValue()))
                    viewModelShowOTPGetValueViewModelShowRescheduleGetValue = viewModelShowOTPGetValue1 | viewModelShowRescheduleGetValue1;
                // Example: showOTP false and showReschedule true give true, so 0x2000 is set and
                // layRescheduleShowOtp becomes VISIBLE; both false gives GONE.
                if((dirtyFlags & 0xe80L) != 0) {
                    if(viewModelShowOTPGetValueViewModelShowRescheduleGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ((safeUnbox(viewModel.showOTP.getValue())) || (safeUnbox(viewModel.showReschedule.getValue()))) ? View.VISIBLE : View.GONE
                    viewModelShowOTPViewModelShowRescheduleViewVISIBLEViewGONE = (viewModelShowOTPGetValueViewModelShowRescheduleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
                // The reschedule button follows showReschedule alone: true gives VISIBLE, false or
                // null gives GONE.
                if ((dirtyFlags & 0xe00L) != 0) {

                    // read safeUnbox(viewModel.showReschedule.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowRescheduleViewVISIBLEViewGONE = (viewModelShowRescheduleGetValue1) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
            // 0xd00 is invalidate-all, view model and scheduleDate 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleDate
                        viewModelScheduleDate = viewModel.getScheduleDate();
                    }
                    updateLiveDataRegistration(8, viewModelScheduleDate);


                    if (viewModelScheduleDate != null) {
                        // read viewModel.scheduleDate.getValue()
                        viewModelScheduleDateGetValue = viewModelScheduleDate.getValue();
                    }
            }
        }

        // loading is only read when there is no issue in the order
        if ((dirtyFlags & 0x4000L) != 0) {

                // When isIssueInOrder was true, this block is skipped, so
                // viewModelLoadingGetValue1 stays false and the loading registration in slot 5 is
                // not updated in this pass.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(5, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }

        // Works as issue OR loading: issue true gives true without looking at loading; issue false
        // and loading true gives true and the card GONE; both false gives VISIBLE.
        if ((dirtyFlags & 0xc24L) != 0) {

                // read (safeUnbox(viewModel.isIssueInOrder.getValue())) || (safeUnbox(viewModel.loading.getValue()))
                viewModelIsIssueInOrderGetValueViewModelLoadingGetValue = (viewModelIsIssueInOrderGetValue1) ? (true) : (viewModelLoadingGetValue1);
            if((dirtyFlags & 0xc24L) != 0) {
                if(viewModelIsIssueInOrderGetValueViewModelLoadingGetValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read ((safeUnbox(viewModel.isIssueInOrder.getValue())) || (safeUnbox(viewModel.loading.getValue()))) ? View.GONE : View.VISIBLE
                viewModelIsIssueInOrderViewModelLoadingViewGONEViewVISIBLE = (viewModelIsIssueInOrderGetValueViewModelLoadingGetValue) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Each view write uses the same mask as the step that computed its value, so a view is
        // only touched when its value was recomputed in this pass.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.layFeDetails.setVisibility(viewModelIsBlockedOrFeedbackOverOrderCancledValueGONEValueVISIBLE);
        }
        if ((dirtyFlags & 0xe80L) != 0) {

            this.layRescheduleShowOtp.setVisibility(viewModelShowOTPViewModelShowRescheduleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc24L) != 0) {

            this.mboundView1.setVisibility(viewModelIsIssueInOrderViewModelLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.orderBtnCancel.setVisibility(viewModelShowCancelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.orderBtnReschedule.setVisibility(viewModelShowRescheduleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // A null address, for example from a missing view model, reaches the adapter as null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalAddressValue, viewModelPickupAddressGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalHead, viewModelTitleArrivalCardGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalValue, viewModelScheduleDateGetValue);
        }
        // tvArrivalValue gets its text from scheduleDate under mask 0xd00 and its visibility from
        // isOrderCanceled under 0xc40, so each changes on its own.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.tvArrivalValue.setVisibility(viewModelIsOrderCanceledViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pickupAddress
        flag 1 (0x2L): viewModel.showCancel
        flag 2 (0x4L): viewModel.isIssueInOrder
        flag 3 (0x8L): viewModel.isBlockedOrFeedbackOverOrderCancled
        flag 4 (0x10L): viewModel.titleArrivalCard
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): viewModel.isOrderCanceled
        flag 7 (0x80L): viewModel.showOTP
        flag 8 (0x100L): viewModel.scheduleDate
        flag 9 (0x200L): viewModel.showReschedule
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L), 13 (0x2000L): showOTP || showReschedule false / true
        flag 14 (0x4000L), 15 (0x8000L): isIssueInOrder false / true
        flag 16 (0x10000L), 17 (0x20000L): showCancel false / true
        flag 18 (0x40000L), 19 (0x80000L): isOrderCanceled false / true
        flag 20 (0x100000L), 21 (0x200000L): isIssueInOrder || loading false / true
        flag 22 (0x400000L), 23 (0x800000L): showReschedule false / true
        flag 24 (0x1000000L), 25 (0x2000000L): isBlockedOrFeedbackOverOrderCancled false / true
    flag mapping end*/
}
