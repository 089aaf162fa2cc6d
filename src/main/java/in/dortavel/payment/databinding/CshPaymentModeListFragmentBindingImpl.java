/*
 * Binds a PaymentListViewModel to a layout and feeds the view model's payment mode list into
 * CoreBindingAdapterUtil.setRecyclerViewProperties for the list view. Setters and LiveData
 * callbacks do not touch views: they set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, re-reads the list, and hands the value on
 * even when it is null. The LiveData observer is registered again on each pass, so a new list
 * value starts another pass.
 */
package in.dortavel.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import in.dortavel.payment.BR;
import in.dortavel.payment.paymentSelect.data.PaymentListViewModel;

public class CshPaymentModeListFragmentBindingImpl extends CshPaymentModeListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new LiveData value, 0x2 a new view model and 0x4 a full invalidation.
     * Starting at -1 sets every bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public CshPaymentModeListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two views into an array, with the ConstraintLayout at
        // index 0 and the RecyclerView at index 1, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CshPaymentModeListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.listPaymentMode.setTag(null);
        this.paymentlist.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x4 alone already falls inside the 0x7 mask
            // and makes every binding recompute.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted and any other id returns false. An object of another
        // type under that id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PaymentListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPaymentModeList((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.payment.paymentSelect.response.PaymentMode>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPaymentModeList(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.payment.paymentSelect.response.PaymentMode>> ViewModelPaymentModeList, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty. Any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a change arriving mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<in.dortavel.payment.paymentSelect.response.PaymentMode> viewModelPaymentModeListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.payment.paymentSelect.response.PaymentMode>> viewModelPaymentModeList = null;
        in.dortavel.payment.paymentSelect.data.PaymentListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.paymentModeList
                viewModelPaymentModeList = viewModel.getPaymentModeList();
            }
            // Registering slot 0 with the current LiveData swaps the observer. With a null view
            // model it passes null, which drops the old observation, and the list view then
            // receives null.
            updateLiveDataRegistration(0, viewModelPaymentModeList);


            if (viewModelPaymentModeList != null) {
                // read viewModel.paymentModeList.getValue()
                viewModelPaymentModeListGetValue = viewModelPaymentModeList.getValue();
            }
        }
        // Example: after setViewModel only bit 0x2 is set, and 0x2 & 0x7 is nonzero, so the list
        // is read and pushed to the view.
        if ((dirtyFlags & 0x7L) != 0) {

            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setRecyclerViewProperties(this.listPaymentMode, viewModelPaymentModeListGetValue);
        }
    }
}
