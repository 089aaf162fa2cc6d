/*
 * Keeps the product-line RecyclerView in step with ProductLineViewModel's productLineList
 * LiveData. Setting the view model, or a change in that LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then reads the current list and passes it to
 * CoreBindingAdapterUtil.setRecyclerViewProperties. Bit 0x1 is the list, 0x2 the view model and
 * 0x4 a full invalidation.
 */
package in.dortavel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CshFragmentMoreProductLineBindingImpl extends CshFragmentMoreProductLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-only views, mapBindings needs just one slot, the root
        // RecyclerView at index 0.
        sViewsWithIds = null;
    }

    public CshFragmentMoreProductLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CshFragmentMoreProductLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed LiveData slot, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.productLineList.setTag(null);
        setRootTag(root);
        // Starts with a full rebind. 0x4 replaces the all-ones initial mask, and because it falls
        // inside 0x7 the first pass reads and binds the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 4 is accepted; any other id returns false and the value is ignored.
        if (4 == variableId) {
            setViewModel((in.dortavel.exchange.home.productLine.data.ProductLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.exchange.home.productLine.data.ProductLineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read productLineList from the new view model and move
            // the slot-0 observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductLineList((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.core.common.api.response.ServiceResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductLineList(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.core.common.api.response.ServiceResponse>> ViewModelProductLineList, int fieldId) {
        // fieldId 0 means the list LiveData's value changed; any other id returns false without
        // marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change that arrives during the pass sets
        // new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<in.dortavel.core.common.api.response.ServiceResponse>> viewModelProductLineList = null;
        in.dortavel.exchange.home.productLine.data.ProductLineViewModel viewModel = mViewModel;
        java.util.List<in.dortavel.core.common.api.response.ServiceResponse> viewModelProductLineListGetValue = null;

        // 0x7 covers every bit this class uses, so any pending change re-reads the list. With no
        // view model, both the LiveData and its value stay null, and null is what reaches the
        // RecyclerView helper.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read ViewModel.productLineList
                viewModelProductLineList = viewModel.getProductLineList();
            }
            // Registering before the value is read means later changes to the list call
            // onFieldChange with slot 0.
            updateLiveDataRegistration(0, viewModelProductLineList);


            if (viewModelProductLineList != null) {
                // read ViewModel.productLineList.getValue()
                viewModelProductLineListGetValue = viewModelProductLineList.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setRecyclerViewProperties(this.productLineList, viewModelProductLineListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
