/*
 * Binds the payment group list screen to PaymentListViewModel through three LiveData fields.
 * isShowOPMdata switches laySelectedGroup between VISIBLE and GONE. paymentGroupList and
 * paymentSelectedModeList feed the two RecyclerViews through
 * CoreBindingAdapterUtil.setRecyclerViewProperties. Each LiveData has a local field slot (0, 1, 2)
 * and a dirty bit (0x1, 0x2, 0x4); the view model uses 0x8 and invalidateAll uses 0x10.
 * executeBindings takes a copy of the bits, clears them, and re-reads and re-registers only the
 * LiveData whose mask overlaps that copy.
 */
package in.dortavel.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;

public class CshPaymentGroupListFragmentBindingImpl extends CshPaymentGroupListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root scroll view is slot 0. laySelectedGroup and the two lists are slots 1 to 3 and
        // have no entries here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.dortavel.payment.R.id.paymentlist, 4);
        sViewsWithIds.put(in.dortavel.payment.R.id.tv_selected_payment_mode, 5);
        sViewsWithIds.put(in.dortavel.payment.R.id.tv_other_payment_mode, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScroll;

    public CshPaymentGroupListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size: the root plus slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CshPaymentGroupListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three LiveData slots. The order of indices differs from the order of
        // parameters: listPaymentGroup is slot 3 and listSelectedPaymentMode is slot 2.
        // tvOtherPaymentMode is slot 6 and tvSelectedPaymentMode is slot 5. Swapping them would
        // give a field the wrong view.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.laySelectedGroup.setTag(null);
        this.listPaymentGroup.setTag(null);
        this.listSelectedPaymentMode.setTag(null);
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside 0x19, 0x1a and 0x1c, so the first pass evaluates all three
                // groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (in.dortavel.payment.PaymentSettings.initialCount == variableId) {
            setViewModel((in.dortavel.payment.paymentSelect.data.PaymentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.payment.paymentSelect.data.PaymentListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also inside all three masks, so a new view model leads to a re-read of every
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(in.dortavel.payment.PaymentSettings.initialCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These cases must match the indices passed to updateLiveDataRegistration in
        // executeBindings. 0 is isShowOPMdata, 1 is paymentGroupList and 2 is
        // paymentSelectedModeList.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowOPMdata((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentGroupList((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.payment.paymentSelect.response.PaymentModeGroup>>) object, fieldId);
            case 2 :
                return onChangeViewModelPaymentSelectedModeList((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.payment.paymentSelect.response.PaymentMode>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowOPMdata(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowOPMdata, int fieldId) {
        // As with the other two handlers, only PaymentSettings.counter marks the field dirty.
        if (fieldId == in.dortavel.payment.PaymentSettings.counter) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentGroupList(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.payment.paymentSelect.response.PaymentModeGroup>> ViewModelPaymentGroupList, int fieldId) {
        if (fieldId == in.dortavel.payment.PaymentSettings.counter) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentSelectedModeList(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.payment.paymentSelect.response.PaymentMode>> ViewModelPaymentSelectedModeList, int fieldId) {
        if (fieldId == in.dortavel.payment.PaymentSettings.counter) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the clear happen together under the lock. Updates that arrive during
            // this pass set new bits for the next one.
            mDirtyFlags = 0;
        }
        java.util.List<in.dortavel.payment.paymentSelect.response.PaymentModeGroup> viewModelPaymentGroupList = null;
        in.dortavel.payment.paymentSelect.data.PaymentListViewModel viewModel = mViewModel;
        java.util.List<in.dortavel.payment.paymentSelect.response.PaymentMode> viewModelPaymentSelectedModeList = null;
        androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.payment.paymentSelect.response.PaymentMode>> viewModelPaymentSelectedModeList1 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.payment.paymentSelect.response.PaymentModeGroup>> viewModelPaymentGroupList1 = null;
        boolean viewModelIsShowOPMdataGetValueInt0 = false;
        int viewModelIsShowOPMdataViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowOPMdata1 = null;
        java.lang.Boolean viewModelIsShowOPMdataGetValue = null;

        // 0x1f is the union of flags 0 to 4, the only bits any change sets.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x1 | 0x8 | 0x10. A change to paymentGroupList alone (0x2) skips this group.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowOPMdata
                        viewModelIsShowOPMdata1 = viewModel.isShowOPMdata();
                    }
                    // Registers the current LiveData at slot 0. A null clears the slot.
                    updateLiveDataRegistration(0, viewModelIsShowOPMdata1);


                    // If the view model, the LiveData or its value is null, safeUnbox below yields
                    // false and laySelectedGroup becomes GONE.
                    if (viewModelIsShowOPMdata1 != null) {
                        // read viewModel.isShowOPMdata.getValue()
                        viewModelIsShowOPMdataGetValue = viewModelIsShowOPMdata1.getValue();
                    }


                    // read safeUnbox(viewModel.isShowOPMdata.getValue())
                    viewModelIsShowOPMdataGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowOPMdataGetValue);
                // Records the branch taken in the local copy only: 0x40 for VISIBLE and 0x20 for
                // GONE.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsShowOPMdataGetValueInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(viewModel.isShowOPMdata.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsShowOPMdataViewVISIBLEViewGONE = ((viewModelIsShowOPMdataGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x1a = 0x2 | 0x8 | 0x10: paymentGroupList, the view model, or a full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentGroupList
                        viewModelPaymentGroupList1 = viewModel.getPaymentGroupList();
                    }
                    updateLiveDataRegistration(1, viewModelPaymentGroupList1);


                    if (viewModelPaymentGroupList1 != null) {
                        // read viewModel.paymentGroupList.getValue()
                        viewModelPaymentGroupList = viewModelPaymentGroupList1.getValue();
                    }
            }

            // 0x1c = 0x4 | 0x8 | 0x10: paymentSelectedModeList, the view model, or a full
            // invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentSelectedModeList
                        viewModelPaymentSelectedModeList1 = viewModel.getPaymentSelectedModeList();
                    }
                    updateLiveDataRegistration(2, viewModelPaymentSelectedModeList1);


                    if (viewModelPaymentSelectedModeList1 != null) {
                        // read viewModel.paymentSelectedModeList.getValue()
                        viewModelPaymentSelectedModeList = viewModelPaymentSelectedModeList1.getValue();
                    }
            }
        }
        // The same mask as the read step ensures the visibility was computed above. The initial 0
        // is never applied without being evaluated.
        if ((dirtyFlags & 0x19L) != 0) {

            this.laySelectedGroup.setVisibility(viewModelIsShowOPMdataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives null when the view model, the LiveData or its value is null. How null is
            // handled is left to setRecyclerViewProperties.
            CoreBindingAdapterUtil.setRecyclerViewProperties(this.listPaymentGroup, viewModelPaymentGroupList);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            CoreBindingAdapterUtil.setRecyclerViewProperties(this.listSelectedPaymentMode, viewModelPaymentSelectedModeList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowOPMdata
        flag 1 (0x2L): viewModel.paymentGroupList
        flag 2 (0x4L): viewModel.paymentSelectedModeList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(viewModel.isShowOPMdata.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(viewModel.isShowOPMdata.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
