/*
 * Implements the product discovery binding by mapping three views and storing a
 * ProductActivityViewModel. No view is fed from the model: there are no observed fields, and
 * executeBindings does nothing except clear the pending flags.
 */
package in.dortavel.discovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.discovery.BR;
import in.dortavel.discovery.R;
import in.dortavel.discovery.di.ProductActivityViewModel;

public class CshPdActivityProductDiscoveryBindingImpl extends CshPdActivityProductDiscoveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The chip list and the container are located by id into slots 1 and 2; slot 0 holds the
        // root.
        sViewsWithIds.put(R.id.recycler_chip, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public CshPdActivityProductDiscoveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array that the constructor indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private CshPdActivityProductDiscoveryBindingImpl(DataBindingComponent bindingComponent,
                                                     View root, Object[] bindings) {
        // 0 observed fields, since onFieldChange never watches anything; the root NestedScrollView
        // comes from slot 0.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[2], (RecyclerView) bindings[1],
                (NestedScrollView) bindings[0]);
        // Clears the lookup tag on the root once it has been mapped.
        this.scrollView.setTag(null);
        setRootTag(root);

        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all-invalidate bit in the flag map, and it replaces the starting -1
            // value.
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
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under BR.viewModel.
            setViewModel((ProductActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductActivityViewModel ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, because no view
        // reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock is all a pass does here, which is enough to make
            // hasPendingBindings return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
