/*
 * Keeps a RecyclerView in sync with the homeCardsList LiveData of a HomeViewModel. Setting the
 * view model or a LiveData change sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then clears the bits and re-observes whichever LiveData the current view model exposes. It
 * passes that LiveData's current list, or null, to the shared RecyclerView helper. The flag word,
 * guarded by the object lock, is the state that links the marking calls and the binding pass.
 */
package in.dortavel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CshRecyclerViewHomeCardBindingImpl extends CshRecyclerViewHomeCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CshRecyclerViewHomeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CshRecyclerViewHomeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the home cards LiveData at index 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvHomeCard.setTag(null);
        setRootTag(root);
        // Queues the initial bind so the list is applied as soon as a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and is part of the 0x7 mask below, so the list is
                // re-read and rebound.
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
        // variable id 4 is viewModel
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
            // 0x2 flags the view model. Re-registering the observer on its LiveData happens in the
            // next binding pass, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 must match the first argument given to updateLiveDataRegistration for
                // the same LiveData.
                return onChangeViewModelHomeCardsList((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.core.module.app_config.data.HomeCardResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHomeCardsList(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.core.module.app_config.data.HomeCardResponse>> ViewModelHomeCardsList, int fieldId) {
        // Only a whole-value change (fieldId 0) sets 0x1 and returns true to request a rebind.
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
            // Clearing inside the lock means a change during the pass sets new bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        in.dortavel.exchange.home.data.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<in.dortavel.core.module.app_config.data.HomeCardResponse>> viewModelHomeCardsList = null;
        java.util.List<in.dortavel.core.module.app_config.data.HomeCardResponse> viewModelHomeCardsListGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.homeCardsList
                    viewModelHomeCardsList = viewModel.getHomeCardsList();
                }
                // Passing null when there is no view model or LiveData removes any observer left
                // from the previous one.
                updateLiveDataRegistration(0, viewModelHomeCardsList);


                if (viewModelHomeCardsList != null) {
                    // read viewModel.homeCardsList.getValue()
                    viewModelHomeCardsListGetValue = viewModelHomeCardsList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Runs when any of the three bits was set; the value is null if the view model,
                // LiveData or value is missing.
                in.dortavel.core.common.binding.CoreBindingAdapterUtil.setRecyclerViewProperties(this.rvHomeCard, viewModelHomeCardsListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.homeCardsList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
