/*
 * Binds the order-detail fragment layout to an OrderDetailViewModel: it maps the root, an inner
 * ConstraintLayout and six included cards, passes the view model to four of the cards and shows or
 * hides cards from three LiveData<Boolean> flags. Changes arrive as bits in mDirtyFlags, set by
 * invalidateAll, setViewModel or an observed LiveData through onFieldChange, and each is followed
 * by a request for a later executeBindings pass. That pass snapshots and clears the bits, re-reads
 * only the flags whose mask matches, re-registers their observers, applies visibilities and then
 * runs each included binding's pending work.
 */
package in.dortavel.order_creation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.BR;

public class CshOrderDetailFragmentBindingImpl extends CshOrderDetailFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the orderdetail ConstraintLayout, and 2 to 7 the included
        // layouts. setIncludes(1, ...) makes those six includes children of slot 1. The three
        // arrays line up by position, so csh_order_need_help_view_card fills slot 2 and
        // csh_order_details_arrival_card fills slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"csh_order_need_help_view_card", "csh_order_details_view_card", "csh_order_xpress_payment_card", "csh_order_show_otp_card", "csh_order_status_view_layout", "csh_order_details_arrival_card"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {in.dortavel.order_creation.R.layout.csh_order_need_help_view_card,
                in.dortavel.order_creation.R.layout.csh_order_details_view_card,
                in.dortavel.order_creation.R.layout.csh_order_xpress_payment_card,
                in.dortavel.order_creation.R.layout.csh_order_show_otp_card,
                in.dortavel.order_creation.R.layout.csh_order_status_view_layout,
                in.dortavel.order_creation.R.layout.csh_order_details_arrival_card});
        // Null because slots 0 and 1 are found through their layout tags, both cleared in the
        // constructor, and the rest through sIncludes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits 0x1, 0x2, 0x8, 0x10, 0x20 and 0x80 belong to the included bindings. 0x4 is showOTP,
     * 0x40 isStatusAvailable, 0x100 isFeedbackOverOrderCancled, 0x200 viewModel and 0x400
     * invalidateAll. Starting at -1 marks everything pending until invalidateAll replaces it with
     * 0x400.
     */
    private long mDirtyFlags = -1L;

    public CshOrderDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CshOrderDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local field ids, 0 to 8, match the cases in onFieldChange. The casts take slots in
        // the order the base constructor declares, not slot order: orderStatusView is slot 6 but
        // the first argument.
        super(bindingComponent, root, 9
            , (in.dortavel.order_creation.databinding.CshOrderStatusViewLayoutBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (in.dortavel.order_creation.databinding.CshOrderShowOtpCardBinding) bindings[5]
            , (in.dortavel.order_creation.databinding.CshOrderDetailsArrivalCardBinding) bindings[7]
            , (in.dortavel.order_creation.databinding.CshOrderNeedHelpViewCardBinding) bindings[2]
            , (in.dortavel.order_creation.databinding.CshOrderDetailsViewCardBinding) bindings[3]
            , (in.dortavel.order_creation.databinding.CshOrderXpressPaymentCardBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags the mapping step read from the layout; setRootTag then tags the root
        // with this binding so it can be looked up from the view.
        this.orderdetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is in every mask executeBindings tests, so all
                // branches run and any earlier bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        // Each included binding is invalidated as well, so its next executeBindings, run at the
        // end of this binding's pass, rebinds everything in it.
        viewCardNeedHelp.invalidateAll();
        viewCardOrderDetail.invalidateAll();
        xpressPaymentCard.invalidateAll();
        showOtpCard.invalidateAll();
        orderStatusView.invalidateAll();
        viewCardArrivalSchedule.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of the six included bindings has work; the included ones are
        // checked outside the lock, in the same order used elsewhere.
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel ViewModel) {
        // Stores the model and sets 0x200, so executeBindings re-reads all three flags and pushes
        // the model to the cards, then notifies BR.viewModel observers and asks for a rebind. Null
        // is accepted: every flag then reads false, so showOtpCard, xpressPaymentCard and
        // orderStatusView become GONE and viewCardArrivalSchedule becomes VISIBLE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData registrations made in executeBindings observe through this owner, so the
        // owner is also handed to all six included bindings for their own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        viewCardNeedHelp.setLifecycleOwner(lifecycleOwner);
        viewCardOrderDetail.setLifecycleOwner(lifecycleOwner);
        xpressPaymentCard.setLifecycleOwner(lifecycleOwner);
        showOtpCard.setLifecycleOwner(lifecycleOwner);
        orderStatusView.setLifecycleOwner(lifecycleOwner);
        viewCardArrivalSchedule.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given at registration; 2, 6 and 8 come from
        // updateLiveDataRegistration in executeBindings. Each handler ORs its bit and returns
        // true, which makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCardNeedHelp((in.dortavel.order_creation.databinding.CshOrderNeedHelpViewCardBinding) object, fieldId);
            case 1 :
                return onChangeViewCardOrderDetail((in.dortavel.order_creation.databinding.CshOrderDetailsViewCardBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowOTP((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeShowOtpCard((in.dortavel.order_creation.databinding.CshOrderShowOtpCardBinding) object, fieldId);
            case 4 :
                return onChangeXpressPaymentCard((in.dortavel.order_creation.databinding.CshOrderXpressPaymentCardBinding) object, fieldId);
            case 5 :
                return onChangeViewCardArrivalSchedule((in.dortavel.order_creation.databinding.CshOrderDetailsArrivalCardBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsStatusAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeOrderStatusView((in.dortavel.order_creation.databinding.CshOrderStatusViewLayoutBinding) object, fieldId);
            case 8 :
                return onChangeViewModelIsFeedbackOverOrderCancled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // Each observed field marks its own dirty-flag bit when any of its properties changes.
    private boolean onChangeViewCardNeedHelp(in.dortavel.order_creation.databinding.CshOrderNeedHelpViewCardBinding ViewCardNeedHelp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCardOrderDetail(in.dortavel.order_creation.databinding.CshOrderDetailsViewCardBinding ViewCardOrderDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id a LiveData change is reported with; any other field id
     * returns false and sets nothing.
     */
    private boolean onChangeViewModelShowOTP(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowOTP, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowOtpCard(in.dortavel.order_creation.databinding.CshOrderShowOtpCardBinding ShowOtpCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXpressPaymentCard(in.dortavel.order_creation.databinding.CshOrderXpressPaymentCardBinding XpressPaymentCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCardArrivalSchedule(in.dortavel.order_creation.databinding.CshOrderDetailsArrivalCardBinding ViewCardArrivalSchedule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStatusAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStatusAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderStatusView(in.dortavel.order_creation.databinding.CshOrderStatusViewLayoutBinding OrderStatusView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFeedbackOverOrderCancled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFeedbackOverOrderCancled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel viewModel = mViewModel;
        // The visibility locals default to 0, which is View.VISIBLE; each is applied only under
        // the same mask that computes it.
        int viewModelIsStatusAvailableViewVISIBLEViewGONE = 0;
        int viewModelShowOTPViewVISIBLEViewGONE = 0;
        int viewModelIsFeedbackOverOrderCancledViewGONEViewVISIBLE = 0;

        // 0x744 is the union of the three masks below: 0x400, 0x200 and the bits 0x4, 0x40 and
        // 0x100. Nothing is read when only included-binding bits are set.
        if ((dirtyFlags & 0x744L) != 0) {


            // Runs on 0x400, 0x200 or 0x4. Example: setViewModel sets 0x200, and 0x200 & 0x604 is
            // nonzero, so showOTP is read again and re-registered.
            if ((dirtyFlags & 0x604L) != 0) {
                    // read viewModel.showOTP
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowOTP = null;
                if (viewModel != null) {
                    viewModelShowOTP = viewModel.getShowOTP();
                }
                // Moves the slot 2 observer to the current LiveData, or drops it when the model or
                // its LiveData is null, so later showOTP changes come back through onFieldChange
                // case 2.
                updateLiveDataRegistration(2, viewModelShowOTP);

                // read viewModel.showOTP.getValue()
                boolean viewModelShowOTPValue = ViewDataBinding.safeUnbox(viewModelShowOTP != null ? viewModelShowOTP.getValue() : null);
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelShowOTPValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.showOTP.getValue() ? View.VISIBLE : View.GONE
                viewModelShowOTPViewVISIBLEViewGONE = viewModelShowOTPValue ? View.VISIBLE : View.GONE;
            }
            // Same pattern for isStatusAvailable, using slot 6 and bit 0x40.
            if ((dirtyFlags & 0x640L) != 0) {
                    // read viewModel.isStatusAvailable
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsStatusAvailable = null;
                if (viewModel != null) {
                    viewModelIsStatusAvailable = viewModel.isStatusAvailable();
                }
                updateLiveDataRegistration(6, viewModelIsStatusAvailable);

                // read viewModel.isStatusAvailable.getValue()
                boolean viewModelIsStatusAvailableValue = ViewDataBinding.safeUnbox(viewModelIsStatusAvailable != null ? viewModelIsStatusAvailable.getValue() : null);
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelIsStatusAvailableValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.isStatusAvailable.getValue() ? View.VISIBLE : View.GONE
                viewModelIsStatusAvailableViewVISIBLEViewGONE = viewModelIsStatusAvailableValue ? View.VISIBLE : View.GONE;
            }
            // Same pattern for isFeedbackOverOrderCancled, using slot 8 and bit 0x100, but
            // inverted: true gives GONE, while false or null gives VISIBLE.
            if ((dirtyFlags & 0x700L) != 0) {
                    // read viewModel.isFeedbackOverOrderCancled
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFeedbackOverOrderCancled = null;
                if (viewModel != null) {
                    viewModelIsFeedbackOverOrderCancled = viewModel.isFeedbackOverOrderCancled();
                }
                updateLiveDataRegistration(8, viewModelIsFeedbackOverOrderCancled);

                // read viewModel.isFeedbackOverOrderCancled.getValue()
                boolean viewModelIsFeedbackOverOrderCancledValue = ViewDataBinding.safeUnbox(viewModelIsFeedbackOverOrderCancled != null ? viewModelIsFeedbackOverOrderCancled.getValue() : null);
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelIsFeedbackOverOrderCancledValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.isFeedbackOverOrderCancled.getValue() ? View.GONE : View.VISIBLE
                viewModelIsFeedbackOverOrderCancledViewGONEViewVISIBLE = viewModelIsFeedbackOverOrderCancledValue ? View.GONE : View.VISIBLE;
            }
        }
        // Each view update is gated by the same mask as the value it uses, so the default 0 is
        // never applied without a fresh read.
        if ((dirtyFlags & 0x640L) != 0) {

            this.orderStatusView.getRoot().setVisibility(viewModelIsStatusAvailableViewVISIBLEViewGONE);
        }
        // The model reaches these four cards only on 0x400 or 0x200; showOtpCard and
        // xpressPaymentCard get no model here, only a visibility from showOTP.
        if ((dirtyFlags & 0x600L) != 0) {

            this.orderStatusView.setViewModel(viewModel);
            this.viewCardArrivalSchedule.setViewModel(viewModel);
            this.viewCardNeedHelp.setViewModel(viewModel);
            this.viewCardOrderDetail.setViewModel(viewModel);
        }
        // Both cards share one visibility value, so showOTP always shows or hides them together.
        if ((dirtyFlags & 0x604L) != 0) {

            this.showOtpCard.getRoot().setVisibility(viewModelShowOTPViewVISIBLEViewGONE);
            this.xpressPaymentCard.getRoot().setVisibility(viewModelShowOTPViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.viewCardArrivalSchedule.getRoot().setVisibility(viewModelIsFeedbackOverOrderCancledViewGONEViewVISIBLE);
        }
        // Runs each included binding's pending work after this binding's own updates, so the cards
        // that just received the model bind from it in the same pass.
        executeBindingsOn(viewCardNeedHelp);
        executeBindingsOn(viewCardOrderDetail);
        executeBindingsOn(xpressPaymentCard);
        executeBindingsOn(showOtpCard);
        executeBindingsOn(orderStatusView);
        executeBindingsOn(viewCardArrivalSchedule);
    }
}
