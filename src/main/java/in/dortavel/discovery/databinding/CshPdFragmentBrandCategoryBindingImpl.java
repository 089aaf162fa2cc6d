/*
 * Keeps the views in step with the view model through a dirty-bit mask. A new view model, a change
 * in either observed LiveData, or invalidateAll sets a bit and asks for a rebind. executeBindings
 * later takes and clears the mask and refreshes only the views whose bits call for it. It also
 * re-registers the two LiveData under local slots 0 and 1, which is how onFieldChange later learns
 * which one changed.
 */
package in.dortavel.discovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.discovery.BR;

/**
 * Binds categoryViewModel.discoveryList to the list (through the list's bindable adapter) and
 * categoryViewModel.loading to the progress bar. Slot 0 is the root, 1 the list, 2 the progress bar.
 */
public class CshPdFragmentBrandCategoryBindingImpl extends CshPdFragmentBrandCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public CshPdFragmentBrandCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 3 views and fills the array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CshPdFragmentBrandCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots, matching the ids 0 and 1 that onFieldChange handles.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.categoryList.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Field initializers have already set every bit; invalidateAll narrows the mask to 0x8,
        // which still matches both view masks, so the first pass binds the list and the progress
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 3 alone covers every view, so any pending bits
                // would add nothing.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false, so a caller setting variables by id learns that the layout
        // has no such variable.
        if (BR.categoryViewModel == variableId) {
            setCategoryViewModel((in.dortavel.discovery.brand.BrandCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryViewModel(@Nullable in.dortavel.discovery.brand.BrandCategoryViewModel CategoryViewModel) {
        this.mCategoryViewModel = CategoryViewModel;
        synchronized(this) {
            // Bit 2 is in both view masks, so a new view model refreshes the list and the progress
            // bar and moves both LiveData registrations to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.categoryViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryViewModelList(fieldId);
            case 1 :
                return onChangeCategoryViewModelLoading(fieldId);
        }
        return false;
    }

    private boolean onChangeCategoryViewModelList(int fieldId) {
        // Only a whole-value change counts; any other field id is left alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCategoryViewModelLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a change arriving mid-pass sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.dortavel.discovery.brand.BrandCategoryViewModel categoryViewModel = mCategoryViewModel;
        androidx.lifecycle.LiveData<java.util.List<in.dortavel.discovery.api.ProductDiscoveryResponse>> categoryViewModelList = null;
        java.util.List<in.dortavel.discovery.api.ProductDiscoveryResponse> categoryViewModelListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> categoryViewModelLoading = null;
        boolean categoryViewModelLoadingGetValue = false;

        // Example: loading turns true, so bit 1 is set; 0x2 & 0xd is 0, so the list is skipped,
        // while 0x2 & 0xe is not, so the progress bar becomes VISIBLE.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (categoryViewModel != null) {
                    // read categoryViewModel.discoveryList
                    categoryViewModelList = categoryViewModel.getDiscoveryList();
                }
                // With a null view model this registers null, which drops the old observer, and
                // the list helper is handed null.
                updateLiveDataRegistration(0, categoryViewModelList);
                if (categoryViewModelList != null) {
                    categoryViewModelListGetValue = categoryViewModelList.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (categoryViewModel != null) {
                    // read categoryViewModel.loading
                    categoryViewModelLoading = categoryViewModel.getLoading();
                }
                updateLiveDataRegistration(1, categoryViewModelLoading);
                // safeUnbox turns a null LiveData or a null value into false, so the bar stays
                // hidden until loading is true.
                categoryViewModelLoadingGetValue = ViewDataBinding.safeUnbox(categoryViewModelLoading != null ? categoryViewModelLoading.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setRecyclerViewProperties(this.categoryList, categoryViewModelListGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.progressBar.setVisibility(categoryViewModelLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryViewModel.discoveryList
        flag 1 (0x2L): categoryViewModel.loading
        flag 2 (0x4L): categoryViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
