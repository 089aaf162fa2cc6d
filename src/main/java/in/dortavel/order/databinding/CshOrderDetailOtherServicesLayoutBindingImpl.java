/*
 * Keeps the other-services RecyclerView in step with the view model's services list. setViewModel
 * and any change in the list LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits, re-registers the list LiveData, reads its current value and
 * hands the view and list to OrderHistoryBaseViewModel.setRecyclerViewProperties. The title view
 * is held but never bound here.
 */
package in.dortavel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.api.response.ServiceResponse;
import in.dortavel.order.R;
import in.dortavel.order.base.OrderHistoryBaseViewModel;
import in.dortavel.order.data.OrderDetailViewModel;
import in.dortavel.order.OrderFlags;

import java.util.List;

public class CshOrderDetailOtherServicesLayoutBindingImpl extends CshOrderDetailOtherServicesLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the title is found by id, into slot 2. The RecyclerView in slot 1 and the root in
        // slot 0 are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 means the list LiveData changed, 0x2 means the view model was set, and 0x4 means a
     * full invalidate. Starting at -1 leaves everything dirty for the first pass.
     */
    private long mDirtyFlags = -1L;

    public CshOrderDetailOtherServicesLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CshOrderDetailOtherServicesLayoutBindingImpl(DataBindingComponent bindingComponent,
                                                         View root, Object[] bindings) {
        // There is one local field, slot 0, for the services list LiveData, matching the single
        // case in onFieldChange. The 3 passed to mapBindings above counts view slots, which is a
        // different count.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[1],
                (TextView) bindings[2]
        );
        this.recyclerOtherServices.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, because the only mask in executeBindings, 0x7, contains it.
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
        if (OrderFlags.defaultMode == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(OrderFlags.defaultMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelServicesList((MutableLiveData<List<ServiceResponse>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelServicesList(MutableLiveData<List<ServiceResponse>> ViewModelServicesList, int fieldId) {
        // Example: posting a new list reported with the mode field id sets 0x1. Since 0x1 & 0x7 is
        // nonzero, the next pass reads the new value and refreshes the RecyclerView.
        if (fieldId == OrderFlags.mode) {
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
            // Taking and clearing the bits under the lock keeps any change made during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailViewModel viewModel = mViewModel;
        List<ServiceResponse> viewModelServicesListGet = null;
        LiveData<List<ServiceResponse>> viewModelServicesList = null;

        // Every bit this class sets falls within 0x7, so any dirty state reruns the whole read;
        // there is a single output, so no finer split is needed.
        if ((dirtyFlags & 0x7L) != 0) {


                // With no view model, both locals stay null: slot 0 is registered with null, and
                // setRecyclerViewProperties receives a null list.
                if (viewModel != null) {
                    // read viewModel.getServicesList()
                    viewModelServicesList = viewModel.getServicesList();
                }
            updateLiveDataRegistration(0, viewModelServicesList);


                if (viewModelServicesList != null) {
                    // read viewModel.getServicesList().getValue()
                    viewModelServicesListGet = viewModelServicesList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs on every pass that had dirty bits, even when only the view model changed
            // and the list is the same instance.
            OrderHistoryBaseViewModel.setRecyclerViewProperties(this.recyclerOtherServices, viewModelServicesListGet);
        }
    }
}
