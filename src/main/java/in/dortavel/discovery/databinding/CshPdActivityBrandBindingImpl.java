/*
 * Implements the brand activity binding. The root NestedScrollView fills slot 0 and the container
 * FrameLayout slot 1 of a two-element array, and both go to the parent's final fields. A view
 * model can be stored, but neither setViewModel nor executeBindings touches the dirty flags or any
 * view, so a binding pass only clears the flag set by invalidateAll.
 */
package in.dortavel.discovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.discovery.BR;
import in.dortavel.discovery.R;
import in.dortavel.discovery.di.BrandActivityViewModel;

public class CshPdActivityBrandBindingImpl extends CshPdActivityBrandBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        // container is the only id-mapped view. scrollView needs no entry because it is the root,
        // at slot 0.
        sViewsWithIds.put(R.id.container, 1);
    }

    public CshPdActivityBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CshPdActivityBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[0]
        );
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding writes. Any nonzero value keeps hasPendingBindings
            // true until executeBindings runs.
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
        // Any id other than BR.viewModel returns false. A non-null object of another type fails
        // the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BrandActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrandActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
