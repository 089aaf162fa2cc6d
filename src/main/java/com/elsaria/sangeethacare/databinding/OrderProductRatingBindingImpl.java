/*
 * Binds the order_product_rating layout, which has no variables or expressions. The constructor
 * sorts the root and eight id-bearing views into nine slots. The dirty-flag methods exist only to
 * run and finish one empty binding pass: invalidateAll sets bit 0x1, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderProductRatingBindingImpl extends OrderProductRatingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; every view in slots 1 to 8 is found by its id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.ratings_reviews_preview_view, 1);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.ratingBar, 2);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.ratingRecycler, 3);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.ratingText, 4);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.comment_input_layout, 5);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.comment, 6);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.cancel, 7);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.submit, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * mapBindings fills a 9-element array: slot 0 is the root, and slots 1 to 8 come from
     * sViewsWithIds.
     */
    public OrderProductRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderProductRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed. The slots are cast in the order the
        // base constructor takes them.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            );
        // Slot 0 is the root CoordinatorLayout; its tag is cleared once mapping is done.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only flag this binding uses.
     */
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

    /**
     * No variable is stored, and the method returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * There are no local fields, so every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clearing the flags is the whole pass. After it, hasPendingBindings returns false until
     * invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
