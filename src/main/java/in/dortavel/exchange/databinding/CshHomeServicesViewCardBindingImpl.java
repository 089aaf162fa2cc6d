/*
 * Binds the services card: it locates the card's views once, observes the model's product line
 * LiveData and hands the current list to the serviceList RecyclerView. The setter and the LiveData
 * callback set bits in mDirtyFlags under the lock. executeBindings then takes and clears them, and
 * any pending bit re-reads the LiveData, re-registers the observer and reapplies the list.
 */
package in.dortavel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.exchange.R;

public class CshHomeServicesViewCardBindingImpl extends CshHomeServicesViewCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves views only by binding tag and by
        // the id table below.
        sIncludes = null;
        // Five views found by id take slots 2 to 6. Slot 0 is the root and slot 1 is serviceList,
        // found by its binding tag, which gives the array size 7 used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_all_search, 2);
        sViewsWithIds.put(R.id.title_services, 3);
        sViewsWithIds.put(R.id.service_horizontal_scroll_view, 4);
        sViewsWithIds.put(R.id.service_grid_contaner, 5);
        sViewsWithIds.put(R.id.service_list_grid, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CshHomeServicesViewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CshHomeServicesViewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, the product line LiveData handled in onFieldChange case 0.
        // The casts follow the superclass parameter order, so serviceList comes from slot 1 and
        // serviceListGrid from slot 6.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and serviceList carried the tags mapBindings used; those tags are cleared once
        // read.
        this.mboundView0.setTag(null);
        this.serviceList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and falls within mask 0x7, so the next pass
                // reapplies the list.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own bits count.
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
        // Accepts only variable id 4, the same id setViewModel announces.
        if (4 == variableId) {
            setViewModel((in.dortavel.exchange.home.data.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.exchange.home.data.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new model and also falls within mask 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is bound to the product line LiveData in executeBindings; a true result schedules
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductLineList((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.core.common.api.response.ServiceResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductLineList(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.core.common.api.response.ServiceResponse>> ViewModelProductLineList, int fieldId) {
        // Only a whole-value change, fieldId 0, sets bit 0x1.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<in.dortavel.core.common.api.response.ServiceResponse> viewModelProductLineListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<in.dortavel.core.common.api.response.ServiceResponse>> viewModelProductLineList = null;
        in.dortavel.exchange.home.data.HomeViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so any pending change redoes the whole read.
        if ((dirtyFlags & 0x7L) != 0) {



                    // Example: with a null model the LiveData and its value stay null, slot 0 is
                    // unregistered, and null is passed on to the adapter method.
                    if (viewModel != null) {
                        // read viewModel.getProductLineList()
                        viewModelProductLineList = viewModel.getProductLineList();
                    }
                // Points slot 0 at the current LiveData and releases the one taken from an earlier
                // model.
                updateLiveDataRegistration(0, viewModelProductLineList);


                if (viewModelProductLineList != null) {
                    // read viewModel.getProductLineList().getValue()
                    viewModelProductLineListGetValue = viewModelProductLineList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list, possibly null, goes to a shared adapter method that configures
            // serviceList; serviceListGrid is not touched here.
            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setRecyclerViewProperties(this.serviceList, viewModelProductLineListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.productLineList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
