/*
 * Concrete binding for the product highlights layout that maps the root and eight id'd views and
 * keeps the Data value the caller sets. Its dirty-flag cycle never writes that value to any view:
 * executeBindings only clears the flags. Construction marks the binding dirty and requests a
 * rebind. The first pass then resets the flags, and after that hasPendingBindings reports false
 * until invalidateAll runs again.
 */
package com.elsaria.sangeethacare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.Data;

public class ProductHiglightsFullDescEcommBindingImpl extends ProductHiglightsFullDescEcommBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is reserved
        // for the root, so ids take slots 1 to 8 and the array is sized 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chooseProduct, 1);
        sViewsWithIds.put(R.id.headerIndicator, 2);
        sViewsWithIds.put(R.id.productLayout, 3);
        sViewsWithIds.put(R.id.products_highlights_rv, 4);
        sViewsWithIds.put(R.id.additional_information, 5);
        sViewsWithIds.put(R.id.headerIndicator1, 6);
        sViewsWithIds.put(R.id.additional_information_layout, 7);
        sViewsWithIds.put(R.id.additional_rv, 8);
    }
    @NonNull
    private final com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout mboundView0;

    public ProductHiglightsFullDescEcommBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 9-element array, which the
        // private constructor then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductHiglightsFullDescEcommBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered; each cast takes the slot number given in
        // sViewsWithIds, for example chooseProduct from slot 1 and additionalRv from slot 8.
        super(bindingComponent, root, 0
            , (com.github.florent37.expansionpanel.ExpansionHeader) bindings[5]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.github.florent37.expansionpanel.ExpansionHeader) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout) bindings[0];
        // Clears the root's tag once mapping has located it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so later lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class ever sets; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, so this returns true before the first binding pass as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is accepted; any other id returns false, telling the caller this layout has
        // no such variable.
        if (30 == variableId) {
            setProductHighlights((Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductHighlights(@Nullable Data ProductHighlights) {
        // Stores the value without setting a dirty flag, notifying listeners or requesting a
        // rebind.
        this.mProductHighlights = ProductHighlights;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags under the lock is the whole binding pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
