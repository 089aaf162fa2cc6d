/*
 * Binds the all-reviews screen by resolving the layout's views into a five-slot array and exposing
 * the list, progress bar and included toolbar binding through the parent type. A long of dirty
 * bits records pending work: invalidateAll and toolbar change callbacks set bits,
 * hasPendingBindings reads them, and executeBindings clears them and then runs the toolbar's
 * pending bindings. Every read or write of the flags holds a lock on this object, so a flag update
 * cannot interleave with the clear in executeBindings.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;

public class ActivityAllReviewsBindingImpl extends ActivityAllReviewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the AppBarLayout) holds an include of custom_toolbar_layout whose binding goes
        // into slot 2. Slots 0, 3 and 4 are the root, the list and the progress bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.custom_toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    /**
     * Starts with every bit set (-1), so the binding counts as pending from construction. Bit 0x1
     * marks a toolbar change and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityAllReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAllReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.elsaria.sangeethacare.databinding.CustomToolbarLayoutBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tags the layout put on the root and app bar views, which mapBindings
        // used to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the toolbar binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.customToolbar);
        setRootTag(root);
        // Schedules the first bind. Without it the included toolbar would not be bound until
        // something else invalidated it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing, because a full invalidation covers any
                // earlier bit.
                mDirtyFlags = 0x2L;
        }
        customToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar counts too, so a caller waiting on pending work sees its changes as
        // well as this binding's.
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same owner as the screen.
        this.customToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomToolbar((com.elsaria.sangeethacare.databinding.CustomToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomToolbar(com.elsaria.sangeethacare.databinding.CustomToolbarLayoutBinding CustomToolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty, and returning true tells the base class to
        // rebind. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change reported during its bind sets
            // a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(customToolbar);
    }
}
