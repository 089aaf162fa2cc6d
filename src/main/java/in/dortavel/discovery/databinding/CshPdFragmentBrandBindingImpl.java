/*
 * Keeps the brand list and progress bar in step with a BrandViewModel. Setting the view model, or
 * a change in either observed LiveData, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears the flags under lock, re-reads only the LiveData that the
 * set bits touch, re-registers observers on them and pushes the values into the views. Observed
 * field 0 is the brand list LiveData and field 1 is the loading LiveData.
 */
package in.dortavel.discovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.discovery.BR;

/**
 * Binds brandViewModel.brandList to the list (through the list's bindable adapter) and
 * brandViewModel.loading to the progress bar. Slot 0 is the root, 1 the list, 2 the progress bar.
 */
public class CshPdFragmentBrandBindingImpl extends CshPdFragmentBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public CshPdFragmentBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, list and progress bar. No views are mapped by id, so all three are
        // found through their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CshPdFragmentBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the brand list LiveData and the loading LiveData.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to locate these views are cleared once they are mapped.
        this.brandList.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because every mask in executeBindings (0xf, 0xd, 0xe)
                // includes it, so both views are rebound.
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
        // Any other variable id is rejected with false.
        if (BR.brandViewModel == variableId) {
            setBrandViewModel((in.dortavel.discovery.brand.BrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrandViewModel(@Nullable in.dortavel.discovery.brand.BrandViewModel BrandViewModel) {
        this.mBrandViewModel = BrandViewModel;
        synchronized(this) {
            // 0x4 marks the view model itself as changed. It is in both 0xd and 0xe, so both
            // LiveData are re-read from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.brandViewModel);
        // Schedules executeBindings rather than running it, so several changes before the next
        // frame rebind once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the list, 1 for
        // loading.
        switch (localFieldId) {
            case 0 :
                return onChangeBrandViewModelList(fieldId);
            case 1 :
                return onChangeBrandViewModelLoading(fieldId);
        }
        return false;
    }

    private boolean onChangeBrandViewModelList(int fieldId) {
        // A LiveData change arrives as BR._all, and only that needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBrandViewModelLoading(int fieldId) {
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
            // Copying and clearing under the lock means flags set while binding runs start another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.dortavel.discovery.brand.BrandViewModel brandViewModel = mBrandViewModel;
        androidx.lifecycle.LiveData<java.util.List<in.dortavel.discovery.api.Brand>> brandViewModelList = null;
        java.util.List<in.dortavel.discovery.api.Brand> brandViewModelListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> brandViewModelLoading = null;
        boolean brandViewModelLoadingGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is list (0x1) plus view model (0x4) plus invalidate-all (0x8). If only loading
            // changed, the flags are 0x2, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (brandViewModel != null) {
                    // read brandViewModel.brandList
                    brandViewModelList = brandViewModel.getBrandList();
                }
                // Registering again, or with null, moves the observer from any earlier LiveData to
                // the current one, so an old view model's list stops driving the view.
                updateLiveDataRegistration(0, brandViewModelList);
                if (brandViewModelList != null) {
                    brandViewModelListGetValue = brandViewModelList.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (brandViewModel != null) {
                    // read brandViewModel.loading
                    brandViewModelLoading = brandViewModel.getLoading();
                }
                updateLiveDataRegistration(1, brandViewModelLoading);
                // safeUnbox turns a missing or null loading value into false, so the bar stays
                // hidden until loading becomes true.
                brandViewModelLoadingGetValue = ViewDataBinding.safeUnbox(brandViewModelLoading != null ? brandViewModelLoading.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list value may be null when there is no view model or no value yet, and the
            // adapter helper receives it as it is.
            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setRecyclerViewProperties(this.brandList, brandViewModelListGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // True shows the bar; false sets it to GONE, so it takes no space in the layout.
            this.progressBar.setVisibility(brandViewModelLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brandViewModel.brandList
        flag 1 (0x2L): brandViewModel.loading
        flag 2 (0x4L): brandViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
