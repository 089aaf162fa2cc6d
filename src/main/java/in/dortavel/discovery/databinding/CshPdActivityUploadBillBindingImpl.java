/*
 * Implements the upload-bill binding by mapping its single root FrameLayout and storing the
 * viewModel object. No view is bound to that object, so setViewModel schedules nothing and a
 * binding pass only clears the dirty flags.
 */
package in.dortavel.discovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.discovery.BR;

public class CshPdActivityUploadBillBindingImpl extends CshPdActivityUploadBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public CshPdActivityUploadBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: slot 0 holds the root container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    private CshPdActivityUploadBillBindingImpl(DataBindingComponent bindingComponent,
                                               View root, Object[] bindings) {
        // 0 observed fields; onFieldChange below confirms nothing is watched.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[0]);
        // Removes the root's lookup tag once mapping is done.
        this.container.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all-invalidate bit from the flag map.
            mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            // A non-null object that is not an UploadBillActivity throws ClassCastException here.
            setViewModel((in.dortavel.discovery.image_upload.UploadBillActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.discovery.image_upload.UploadBillActivity ViewModel) {
        // The reference is kept for getViewModel without marking any flag.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registered fields, so nothing is reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags under the lock ends the pass, since no view depends on the stored
            // object.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
