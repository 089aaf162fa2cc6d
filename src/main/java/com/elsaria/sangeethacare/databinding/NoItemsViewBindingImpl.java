/*
 * Captures the views of no_items_view into fields. A static table assigns six ids to slots 1
 * through 6, mapBindings fills a seven-slot array once, and the constructor passes those slots to
 * the base class. A dirty flag is set by invalidateAll and cleared by executeBindings. No
 * variables are accepted and no field is observed, so only an explicit invalidate marks the
 * binding pending.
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
 * Binds no_items_view: the root at slot 0, the views with ids at the slots after it.
 */
public class NoItemsViewBindingImpl extends NoItemsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6, one per id. Each must stay unique and below the size 7 used in the
        // constructor.
        sViewsWithIds.put(R.id.centerView, 1);
        sViewsWithIds.put(R.id.emptyIv, 2);
        sViewsWithIds.put(R.id.emptyMainTv, 3);
        sViewsWithIds.put(R.id.noItemsDescTv, 4);
        sViewsWithIds.put(R.id.noItemsMainView, 5);
        sViewsWithIds.put(R.id.shopNow, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set at start, narrowed to 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NoItemsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is root slot 0 plus the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NoItemsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, which here matches the slots. For
        // example, slot 5 (noItemsMainView) is cast to FrameLayout and slot 6 (shopNow) to a text
        // view. A different view type in the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be found again from the root view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id yields false, since the layout declares no variables.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Once cleared, hasPendingBindings returns false until another invalidate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The layout has no binding expressions; only the included bindings run.
    }
}
