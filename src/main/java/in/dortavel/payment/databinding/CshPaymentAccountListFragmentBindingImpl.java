/*
 * Binds a payment account list screen to a PaymentListViewModel. It watches four LiveData values
 * from the view model, shows or hides the list layout, the empty-state layout and three included
 * layouts, and hands the account list to the RecyclerView. Changes come in through setViewModel or
 * onFieldChange, which set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and redoes only the work whose mask they hit. Bits 0x1 to 0x40 match local
 * field ids 0 to 6, 0x80 marks a new view model and 0x100 a full invalidation, and the three
 * included bindings share this binding's view model, lifecycle owner and invalidation.
 */
package in.dortavel.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortavel.payment.R;
import in.dortavel.payment.PaymentSettings;

/**
 * Concrete binding whose constructor fills the base class's view fields from a ten-slot array
 * built by mapBindings.
 */
public class CshPaymentAccountListFragmentBindingImpl extends CshPaymentAccountListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 to 3 hold tagged views, 4 to 6 hold included bindings and 7 to 9 hold views
        // found by id. The casts in the private constructor rely on this numbering.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The layout included inside the view at slot 1 becomes the binding in slot 4, the one
        // cast to CshAddAccountItemCardCenterBinding.
        sIncludes.setIncludes(1, 
            new String[] {"csh_add_account_item_card_center"},
            new int[] {4},
            new int[] {R.layout.csh_add_account_item_card_center});
        // The view at slot 2 includes two layouts, the add-item card and the bottom get-paid view,
        // and they land in slots 5 and 6.
        sIncludes.setIncludes(2, 
            new String[] {"csh_add_item_card", "csh_payment_bottom_get_paid_view"},
            new int[] {5, 6},
            new int[] {R.layout.csh_add_item_card,
                R.layout.csh_payment_bottom_get_paid_view});
        // These views are located by id instead of by binding tag, filling slots 7 to 9 with the
        // empty-list text and two buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty_list_text, 7);
        sViewsWithIds.put(R.id.btn_delete_acc, 8);
        sViewsWithIds.put(R.id.btn_change_payment, 9);
    }

    /**
     * mapBindings walks root once and fills the ten-slot array that the private constructor
     * unpacks.
     */
    public CshPaymentAccountListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CshPaymentAccountListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observed local fields, matching ids 0 to 6 in onFieldChange. Each
        // argument is cast to the type its slot holds, so these indexes must agree with the static
        // block.
        super(bindingComponent, root, 7
            , (in.dortavel.payment.databinding.CshAddItemCardBinding) bindings[5]
            , (in.dortavel.payment.databinding.CshAddAccountItemCardCenterBinding) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (in.dortavel.payment.databinding.CshPaymentBottomGetPaidViewBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Links the three included bindings to this one as their containing binding.
        setContainedBinding(this.addNewCard);
        setContainedBinding(this.addNewCardCenter);
        setContainedBinding(this.btnGetPaid);
        // These tags were only needed to locate the views during mapBindings, so they are cleared
        // once the views are stored.
        this.layAccountList.setTag(null);
        this.layEmptyList.setTag(null);
        this.listPaymentAccount.setTag(null);
        this.paymentlist.setTag(null);
        // Associates this binding with root so a later lookup on the same view finds it.
        setRootTag(root);
        // Starts with a full invalidation so the first pass reads every view model value.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100, which every mask in executeBindings contains, so the next
     * pass redoes all work. The included bindings are invalidated as well before a single rebind
     * is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        addNewCardCenter.invalidateAll();
        addNewCard.invalidateAll();
        btnGetPaid.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any included binding does. Only
     * the check on this binding's own flags runs under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addNewCardCenter.hasPendingBindings()) {
            return true;
        }
        if (addNewCard.hasPendingBindings()) {
            return true;
        }
        if (btnGetPaid.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the id PaymentSettings.initialCount is accepted, and its value goes through
     * setViewModel. Any other id changes nothing and returns false, telling the caller the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (PaymentSettings.initialCount == variableId) {
            setViewModel((in.dortavel.payment.paymentSelect.data.PaymentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which every mask in executeBindings includes, so a new view model rereads all
     * four LiveData values and is handed to the included bindings. Observers of
     * PaymentSettings.initialCount are notified before the rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable in.dortavel.payment.paymentSelect.data.PaymentListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(PaymentSettings.initialCount);
        super.requestRebind();
    }

    /**
     * Gives each included binding the same owner, so their observation follows the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addNewCardCenter.setLifecycleOwner(lifecycleOwner);
        addNewCard.setLifecycleOwner(lifecycleOwner);
        btnGetPaid.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes each local field id to its handler: ids 0, 2, 5 and 6 are view model LiveData values,
     * and ids 1, 3 and 4 are included bindings. Any other id returns false, reporting no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentAccountList((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.payment.paymentSelect.response.AddedAccount>>) object, fieldId);
            case 1 :
                return onChangeAddNewCard((in.dortavel.payment.databinding.CshAddItemCardBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowGetPaid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAddNewCardCenter((in.dortavel.payment.databinding.CshAddAccountItemCardCenterBinding) object, fieldId);
            case 4 :
                return onChangeBtnGetPaid((in.dortavel.payment.databinding.CshPaymentBottomGetPaidViewBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsListEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowAddNewButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit 1 << localFieldId only when fieldId equals
     * PaymentSettings.counter, then returns true. For example, id 5 sets 0x20. Any other fieldId
     * is ignored.
     */
    private boolean onChangeViewModelPaymentAccountList(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.payment.paymentSelect.response.AddedAccount>> ViewModelPaymentAccountList, int fieldId) {
        if (fieldId == PaymentSettings.counter) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2, 0x8 and 0x10 from included bindings match no compute or apply mask in
     * executeBindings. On their own they lead only to executeBindingsOn for the children at the
     * end of the pass.
     */
    private boolean onChangeAddNewCard(in.dortavel.payment.databinding.CshAddItemCardBinding AddNewCard, int fieldId) {
        if (fieldId == PaymentSettings.counter) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowGetPaid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowGetPaid, int fieldId) {
        if (fieldId == PaymentSettings.counter) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddNewCardCenter(in.dortavel.payment.databinding.CshAddAccountItemCardCenterBinding AddNewCardCenter, int fieldId) {
        if (fieldId == PaymentSettings.counter) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnGetPaid(in.dortavel.payment.databinding.CshPaymentBottomGetPaidViewBinding BtnGetPaid, int fieldId) {
        if (fieldId == PaymentSettings.counter) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsListEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsListEmpty, int fieldId) {
        if (fieldId == PaymentSettings.counter) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAddNewButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowAddNewButton, int fieldId) {
        if (fieldId == PaymentSettings.counter) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skipped blocks leave these defaults untouched, but each one is applied below only under
        // the same mask that computes it, so a default is never written to a view.
        int viewModelIsShowGetPaidViewGONEViewVISIBLE = 0;
        int viewModelIsShowAddNewButtonViewGONEViewVISIBLE = 0;
        in.dortavel.payment.paymentSelect.data.PaymentListViewModel viewModel = mViewModel;
        java.util.List<in.dortavel.payment.paymentSelect.response.AddedAccount> viewModelPaymentAccountListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowAddNewButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsListEmpty = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowGetPaid = null;
        androidx.lifecycle.LiveData<java.util.List<in.dortavel.payment.paymentSelect.response.AddedAccount>> viewModelPaymentAccountList = null;
        java.lang.Boolean viewModelIsShowAddNewButtonGetValue = null;
        java.lang.Boolean viewModelIsListEmptyGetValue = null;
        java.lang.Boolean viewModelIsListEmptyInt0 = false;
        int viewModelIsListEmptyViewGONEViewVISIBLE = 0;
        int viewModelIsListEmptyViewGONEViewVISIBLE1 = 0;
        java.lang.Boolean viewModelIsShowGetPaidGetValue = null;
        boolean viewModelIsShowGetPaidGetValueBoolean = false;
        java.lang.Boolean viewModelIsShowAddNewButtonInt0 = false;

        // 0x1e5 is the union of the four masks below (0x181, 0x184, 0x1a0 and 0x1c0).
        if ((dirtyFlags & 0x1e5L) != 0) {


                // 0x181 means a full invalidation, a new view model, or a change in the account
                // list. For example, a change in isListEmpty alone gives 0x20, which skips this
                // block and every other block except 0x1a0.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.paymentAccountList
                            viewModelPaymentAccountList = viewModel.getPaymentAccountList();
                        }
                    // Re-registers local field 0 on whatever LiveData the current view model
                    // returns, including null when there is none, so observation follows a view
                    // model swap.
                    updateLiveDataRegistration(0, viewModelPaymentAccountList);


                    if (viewModelPaymentAccountList != null) {
                        // read viewModel.paymentAccountList.getValue()
                        viewModelPaymentAccountListGetValue = viewModelPaymentAccountList.getValue();
                    }
                }
                // safeUnbox turns a null value into false. A missing view model or an unset
                // isShowGetPaid value therefore hides the get-paid view.
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isShowGetPaid
                            viewModelIsShowGetPaid = viewModel.isShowGetPaid();
                        }
                    updateLiveDataRegistration(2, viewModelIsShowGetPaid);


                    if (viewModelIsShowGetPaid != null) {
                        // read viewModel.isShowGetPaid.getValue()
                        viewModelIsShowGetPaidGetValue = viewModelIsShowGetPaid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowGetPaid.getValue())
                    viewModelIsShowGetPaidGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowGetPaidGetValue);
                    if((dirtyFlags & 0x184L) != 0) {
                        if(viewModelIsShowGetPaidGetValueBoolean) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowGetPaid.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsShowGetPaidViewGONEViewVISIBLE = ((viewModelIsShowGetPaidGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // For example, if isListEmpty is true, the account list layout becomes GONE and
                // the empty-list layout VISIBLE. False or null gives the reverse, so exactly one
                // of the two is shown.
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isListEmpty
                            viewModelIsListEmpty = viewModel.isListEmpty();
                        }
                    updateLiveDataRegistration(5, viewModelIsListEmpty);


                    if (viewModelIsListEmpty != null) {
                        // read viewModel.isListEmpty.getValue()
                        viewModelIsListEmptyGetValue = viewModelIsListEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isListEmpty.getValue())
                    viewModelIsListEmptyInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsListEmptyGetValue);
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelIsListEmptyInt0) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isListEmpty.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsListEmptyViewGONEViewVISIBLE1 = ((viewModelIsListEmptyInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isListEmpty.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsListEmptyViewGONEViewVISIBLE = ((viewModelIsListEmptyInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Both add-new cards take this one visibility value, so a null or false value
                // hides both.
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isShowAddNewButton
                            viewModelIsShowAddNewButton = viewModel.isShowAddNewButton();
                        }
                    updateLiveDataRegistration(6, viewModelIsShowAddNewButton);


                    if (viewModelIsShowAddNewButton != null) {
                        // read viewModel.isShowAddNewButton.getValue()
                        viewModelIsShowAddNewButtonGetValue = viewModelIsShowAddNewButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowAddNewButton.getValue())
                    viewModelIsShowAddNewButtonInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowAddNewButtonGetValue);
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(viewModelIsShowAddNewButtonInt0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowAddNewButton.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsShowAddNewButtonViewGONEViewVISIBLE = ((viewModelIsShowAddNewButtonInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        if ((dirtyFlags & 0x1c0L) != 0) {

            this.addNewCard.getRoot().setVisibility(viewModelIsShowAddNewButtonViewGONEViewVISIBLE);
            this.addNewCardCenter.getRoot().setVisibility(viewModelIsShowAddNewButtonViewGONEViewVISIBLE);
        }
        // The included bindings get the view model only on bit 0x80 or 0x100, not when one of its
        // LiveData values changes.
        if ((dirtyFlags & 0x180L) != 0) {

            this.addNewCard.setViewModel(viewModel);
            this.addNewCardCenter.setViewModel(viewModel);
            this.btnGetPaid.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.btnGetPaid.getRoot().setVisibility(viewModelIsShowGetPaidViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.layAccountList.setVisibility(viewModelIsListEmptyViewGONEViewVISIBLE);
            this.layEmptyList.setVisibility(viewModelIsListEmptyViewGONEViewVISIBLE1);
        }
        // The list value is null when there is no view model or the LiveData holds nothing, and it
        // is passed to the RecyclerView helper as is.
        if ((dirtyFlags & 0x181L) != 0) {

            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setRecyclerViewProperties(this.listPaymentAccount, viewModelPaymentAccountListGetValue);
        }
        // Runs the pending bindings of the included layouts after they have received this pass's
        // view model and visibility.
        executeBindingsOn(addNewCardCenter);
        executeBindingsOn(addNewCard);
        executeBindingsOn(btnGetPaid);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
