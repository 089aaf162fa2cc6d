/*
 * Wires the activity_product_filter2 layout to a binding object. The public constructor has
 * mapBindings walk the inflated tree into a five-slot array. The private constructor hands slots 1
 * to 4 to the parent class as two buttons, a LinearLayout and a RecyclerView, then marks the
 * binding dirty. The layout declares no variables, so a rebind only clears the dirty flag.
 */
package com.elsaria.sangeethacare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.BR;
import com.elsaria.sangeethacare.R;

/**
 * Binds activity_product_filter2: the root at slot 0, the views with ids at the slots after it.
 */
public class ActivityProductFilter2BindingImpl extends ActivityProductFilter2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must equal the index the private constructor casts for that view,
        // or the cast fails at runtime.
        sViewsWithIds.put(R.id.apply, 1);
        sViewsWithIds.put(R.id.apply_filter, 2);
        sViewsWithIds.put(R.id.clear, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1, the only
     * bit this class sets.
     */
    private long mDirtyFlags = -1L;

    public ActivityProductFilter2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityProductFilter2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the processed layout left on the root; setRootTag then tags the root with
        // this binding so bind can look it up.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts, such as the 0x1 left between invalidateAll and the next
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for every id, since no variable is accepted.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The layout has no binding expressions; only the included bindings run.
    }
}
