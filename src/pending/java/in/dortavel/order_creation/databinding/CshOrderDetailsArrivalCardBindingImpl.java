/*
 * Binds an OrderDetailViewModel to the arrival card: ten LiveData values from the model set the
 * text of three TextViews and the visibility of the card, two layouts, three buttons and a label.
 * Each LiveData is watched under a local field id 0 to 9, with a matching dirty bit from 0x1 to
 * 0x200; a new view model sets bit 0x400 and invalidateAll sets 0x800. Change callbacks only set
 * bits and ask for a rebind. executeBindings then takes a snapshot of the bits, re-reads only the
 * LiveData those bits cover, and writes the results to the views. Both bits 0x400 and 0x800 are in
 * every mask it checks, so either one refreshes everything.
 */
package in.dortavel.order_creation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import in.dortavel.order_creation.BR;
import in.dortavel.order_creation.R;
import in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel;

public class CshOrderDetailsArrivalCardBindingImpl extends CshOrderDetailsArrivalCardBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The header label and guideline have no bound expression and are found by id instead, at
        // slots 10 and 11 of the bindings array. The constructor reads them back from those same
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_arrival_address_head, 10);
        sViewsWithIds.put(R.id.bottom_guideline, 11);
    }

    // Starts fully dirty so the first pass binds everything
    private long mDirtyFlags = -1L;
    /**
     * Root layout of the card, taken from slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Card container from slot 1. Its visibility follows the loading LiveData.
     */
    @NonNull
    private final CardView mboundView1;

    public CshOrderDetailsArrivalCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 12 slots: 0 to 9 for the bound views and 10 to 11 for the id-only views listed
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CshOrderDetailsArrivalCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices here must stay aligned with mapBindings' layout. The 10 matches the ten
        // LiveData local field ids handled in onFieldChange.
        super(bindingComponent, root, 10
        , (View) bindings[11]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[6]
        , (Button) bindings[8]
        , (Button) bindings[9]
        , (Button) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
        // Each bound view's tag is reset to null once the view has been taken from the array.
        this.layFeDetails.setTag(null);
        this.layRescheduleShowOtp.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.orderBtnCancel.setTag(null);
        this.orderBtnFeedback.setTag(null);
        this.orderBtnReschedule.setTag(null);
        this.tvArrivalAddressValue.setTag(null);
        this.tvArrivalHead.setTag(null);
        this.tvArrivalValue.setTag(null);
        // Attaches this binding to root, so it can be found again from the root view.
        setRootTag(root);
        // Schedules the first full pass, so every view is set from the current view model, or from
        // the null defaults if there is none.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any change until executeBindings clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here: 0x800 is in every mask in executeBindings, so any
            // bits set earlier are covered anyway.
            mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel, which it routes to setViewModel. Any other id leaves the
        // binding untouched and returns false. A value of the wrong type makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        // The field is stored before the flag is set and the rebind is requested, so the next pass
        // reads the new model. Bit 0x400 makes that pass re-read all ten LiveData and move each
        // observer over to the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1024;
        }
        // Notifies listeners of this binding's own viewModel property, then schedules the view
        // update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Ids outside 0 to 9 return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPickupAddress((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowFeedback((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowCancel((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsBlockedOrFeedbackOverOrderCancled((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleArrivalCard((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsOrderCanceled((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowOTP((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelScheduleDate((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowReschedule((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler follows the same pattern. It reacts only to BR._all, which is what a
     * LiveData change reports, sets the bit for its slot (here 0x1), and returns true so a rebind
     * is scheduled. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelPickupAddress(MutableLiveData<String> ViewModelPickupAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFeedback(MutableLiveData<Boolean> ViewModelShowFeedback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCancel(MutableLiveData<Boolean> ViewModelShowCancel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBlockedOrFeedbackOverOrderCancled(MutableLiveData<Boolean> ViewModelIsBlockedOrFeedbackOverOrderCancled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleArrivalCard(MutableLiveData<String> ViewModelTitleArrivalCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOrderCanceled(MutableLiveData<Boolean> ViewModelIsOrderCanceled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOTP(MutableLiveData<Boolean> ViewModelShowOTP, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleDate(MutableLiveData<String> ViewModelScheduleDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowReschedule(MutableLiveData<Boolean> ViewModelShowReschedule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setViewModel call during the pass does not mix two models.
        // With a null model every LiveData below stays null.
        OrderDetailViewModel viewModel = mViewModel;
        // These defaults are used only when their block is skipped, and then the matching view
        // write is skipped too, because it checks the same mask.
        String viewModelPickupAddressGetValue = null;
        int viewModelShowFeedbackViewVISIBLEViewGONE = 0;
        int viewModelShowCancelViewVISIBLEViewGONE = 0;
        int viewModelIsBlockedOrFeedbackOverOrderCancledViewGONEViewVISIBLE = 0;
        String viewModelTitleArrivalCardGetValue = null;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        int viewModelIsOrderCanceledViewGONEViewVISIBLE = 0;
        int viewModelShowOTPOrShowRescheduleViewVISIBLEViewGONE = 0;
        int viewModelShowRescheduleViewVISIBLEViewGONE = 0;
        String viewModelScheduleDateGetValue = null;

        // 0xfff covers every bit from 0x1 to 0x800. If none are set, nothing is read or written.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 is 0x800, 0x400 and 0x1. For example, if only pickupAddress changes, the flags
            // are 0x1: this block runs, and the only view written is tvArrivalAddressValue.
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<String> ViewModelPickupAddress = null;
                if (viewModel != null) {
                    // read viewModel.pickupAddress
                    ViewModelPickupAddress = viewModel.getPickupAddress();
                }
                // Points slot 0's observer at the current LiveData, replacing any LiveData watched
                // there before. A null argument leaves nothing observed in that slot.
                updateLiveDataRegistration(0, ViewModelPickupAddress);

                if (ViewModelPickupAddress != null) {
                    // read viewModel.pickupAddress.getValue()
                    viewModelPickupAddressGetValue = ViewModelPickupAddress.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<Boolean> ViewModelShowFeedback = null;
                if (viewModel != null) {
                    // read viewModel.showFeedback
                    ViewModelShowFeedback = viewModel.getShowFeedback();
                }
                updateLiveDataRegistration(1, ViewModelShowFeedback);

                // safeUnbox turns a null Boolean into false, so a missing model or unset value
                // hides the feedback button.
                boolean viewModelShowFeedbackValue = ViewDataBinding.safeUnbox(ViewModelShowFeedback != null ? ViewModelShowFeedback.getValue() : null);
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModelShowFeedbackValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read viewModel.showFeedback.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowFeedbackViewVISIBLEViewGONE = ((viewModelShowFeedbackValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<Boolean> ViewModelShowCancel = null;
                if (viewModel != null) {
                    // read viewModel.showCancel
                    ViewModelShowCancel = viewModel.getShowCancel();
                }
                updateLiveDataRegistration(2, ViewModelShowCancel);

                boolean viewModelShowCancelValue = ViewDataBinding.safeUnbox(ViewModelShowCancel != null ? ViewModelShowCancel.getValue() : null);
                if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModelShowCancelValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read viewModel.showCancel.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowCancelViewVISIBLEViewGONE = ((viewModelShowCancelValue) ? (View.VISIBLE) : (View.GONE));
            }
            // The result is inverted: true hides layFeDetails and false, including null, shows it.
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<Boolean> ViewModelIsBlockedOrFeedbackOverOrderCancled = null;
                if (viewModel != null) {
                    // read viewModel.isBlockedOrFeedbackOverOrderCancled
                    ViewModelIsBlockedOrFeedbackOverOrderCancled = viewModel.isBlockedOrFeedbackOverOrderCancled();
                }
                updateLiveDataRegistration(3, ViewModelIsBlockedOrFeedbackOverOrderCancled);

                boolean viewModelIsBlockedOrFeedbackOverOrderCancledValue = ViewDataBinding.safeUnbox(ViewModelIsBlockedOrFeedbackOverOrderCancled != null ? ViewModelIsBlockedOrFeedbackOverOrderCancled.getValue() : null);
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModelIsBlockedOrFeedbackOverOrderCancledValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read viewModel.isBlockedOrFeedbackOverOrderCancled.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsBlockedOrFeedbackOverOrderCancledViewGONEViewVISIBLE = ((viewModelIsBlockedOrFeedbackOverOrderCancledValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<String> ViewModelTitleArrivalCard = null;
                if (viewModel != null) {
                    // read viewModel.titleArrivalCard
                    ViewModelTitleArrivalCard = viewModel.getTitleArrivalCard();
                }
                updateLiveDataRegistration(4, ViewModelTitleArrivalCard);

                if (ViewModelTitleArrivalCard != null) {
                    // read viewModel.titleArrivalCard.getValue()
                    viewModelTitleArrivalCardGetValue = ViewModelTitleArrivalCard.getValue();
                }
            }
            // loading true hides the whole card (mboundView1). false or null shows it.
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<Boolean> ViewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    ViewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(5, ViewModelLoading);

                boolean viewModelLoadingValue = ViewDataBinding.safeUnbox(ViewModelLoading != null ? ViewModelLoading.getValue() : null);
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModelLoadingValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read viewModel.loading.getValue() ? View.GONE : View.VISIBLE
                    viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingValue) ? (View.GONE) : (View.VISIBLE));
            }
            // isOrderCanceled true hides tvArrivalValue. The text of that view is set separately,
            // from scheduleDate.
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<Boolean> ViewModelIsOrderCanceled = null;
                if (viewModel != null) {
                    // read viewModel.isOrderCanceled
                    ViewModelIsOrderCanceled = viewModel.isOrderCanceled();
                }
                updateLiveDataRegistration(6, ViewModelIsOrderCanceled);

                boolean viewModelIsOrderCanceledValue = ViewDataBinding.safeUnbox(ViewModelIsOrderCanceled != null ? ViewModelIsOrderCanceled.getValue() : null);
                if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModelIsOrderCanceledValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read viewModel.isOrderCanceled.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsOrderCanceledViewGONEViewVISIBLE = ((viewModelIsOrderCanceledValue) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xe80 joins showOTP (0x80) and showReschedule (0x200), because layRescheduleShowOtp
            // depends on both.
            if ((dirtyFlags & 0xe80L) != 0) {
                LiveData<Boolean> ViewModelShowOTP = null;
                LiveData<Boolean> ViewModelShowReschedule = null;
                if (viewModel != null) {
                    // read viewModel.showOTP
                    ViewModelShowOTP = viewModel.getShowOTP();
                    // read viewModel.showReschedule
                    ViewModelShowReschedule = viewModel.getShowReschedule();
                }
                updateLiveDataRegistration(7, ViewModelShowOTP);
                updateLiveDataRegistration(9, ViewModelShowReschedule);

                Boolean viewModelShowOTPGetValue = ViewModelShowOTP != null ? ViewModelShowOTP.getValue() : null;
                Boolean viewModelShowRescheduleGetValue = ViewModelShowReschedule != null ? ViewModelShowReschedule.getValue() : null;
                boolean viewModelShowOTPValue = ViewDataBinding.safeUnbox(viewModelShowOTPGetValue);
                boolean viewModelShowRescheduleValue = ViewDataBinding.safeUnbox(viewModelShowRescheduleGetValue);
                // 0xe00 leaves out the showOTP bit, so the reschedule button is re-evaluated only
                // when showReschedule, the model, or the whole binding changes.
                if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModelShowRescheduleValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // Both operands are plain booleans, so | gives the same result as ||. For example,
                // showOTP true and showReschedule false gives a visible layout but a hidden
                // reschedule button.
                boolean viewModelShowOTPOrShowReschedule = viewModelShowOTPValue | viewModelShowRescheduleValue;
                if ((dirtyFlags & 0xe80L) != 0) {
                    if (viewModelShowOTPOrShowReschedule) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read (viewModel.showOTP.getValue() | viewModel.showReschedule.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowOTPOrShowRescheduleViewVISIBLEViewGONE = ((viewModelShowOTPOrShowReschedule) ? (View.VISIBLE) : (View.GONE));
                // This value is written to the button only under mask 0xe00. If only showOTP
                // changed (0x80), the VISIBLE computed in the else branch is never applied, and
                // the button keeps its previous state.
                if ((dirtyFlags & 0xe00L) != 0 && !viewModelShowRescheduleValue) {
                    viewModelShowRescheduleViewVISIBLEViewGONE = View.GONE;
                }
                else {
                    viewModelShowRescheduleViewVISIBLEViewGONE = View.VISIBLE;
                }
            }
            // 0xd00 is 0x800, 0x400 and the scheduleDate bit 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData<String> ViewModelScheduleDate = null;
                if (viewModel != null) {
                    // read viewModel.scheduleDate
                    ViewModelScheduleDate = viewModel.getScheduleDate();
                }
                updateLiveDataRegistration(8, ViewModelScheduleDate);

                if (ViewModelScheduleDate != null) {
                    // read viewModel.scheduleDate.getValue()
                    viewModelScheduleDateGetValue = ViewModelScheduleDate.getValue();
                }
            }
        }
        // Each write below uses the same mask as the block that computed its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0xc08L) != 0) {
            this.layFeDetails.setVisibility(viewModelIsBlockedOrFeedbackOverOrderCancledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe80L) != 0) {
            this.layRescheduleShowOtp.setVisibility(viewModelShowOTPOrShowRescheduleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.mboundView1.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.orderBtnCancel.setVisibility(viewModelShowCancelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.orderBtnFeedback.setVisibility(viewModelShowFeedbackViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.orderBtnReschedule.setVisibility(viewModelShowRescheduleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // A null string, from a missing model or unset LiveData, is passed straight to
            // TextViewBindingAdapter.setText.
            TextViewBindingAdapter.setText(this.tvArrivalAddressValue, viewModelPickupAddressGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.tvArrivalHead, viewModelTitleArrivalCardGetValue);
        }
        // tvArrivalValue has two independent updates: its visibility follows isOrderCanceled
        // (0xc40) and its text follows scheduleDate (0xd00). A change to one does not touch the
        // other.
        if ((dirtyFlags & 0xc40L) != 0) {
            this.tvArrivalValue.setVisibility(viewModelIsOrderCanceledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.tvArrivalValue, viewModelScheduleDateGetValue);
        }
    }

}
