/*
 * Concrete binding for the similar-products layout: the constructor finds the views, clears the
 * root's layout tag, records the binding on the root and schedules a first rebind. mapBindings
 * fills a three-slot array, with the root in slot 0 and the two views that have ids in the slots
 * given by sViewsWithIds. A product can be set through setSimilarproduct or setVariable, but
 * executeBindings writes nothing to the views and only clears the dirty flags.
 */
package com.elsaria.sangeethacare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.Data;

public class SimilarProductsViewEcommBindingImpl extends SimilarProductsViewEcommBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view with an id its slot in the array returned by mapBindings; these numbers
        // must match the casts in the private constructor, where slot 2 is read as the ProgressBar
        // and slot 1 as the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.similar_products_rv, 1);
        sViewsWithIds.put(R.id.progress_bar_overview_similar_section, 2);
    }

    public SimilarProductsViewEcommBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SimilarProductsViewEcommBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // The root's layout tag has already served mapBindings and is cleared before setRootTag
        // records this binding on the root.
        this.similarProductsViewId.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value becomes just this flag;
                // hasPendingBindings then reports true until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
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
        // Only variable id 38 is accepted; any other id returns false and leaves the value unused,
        // and a non-Data object fails the cast.
        if (38 == variableId) {
            setSimilarproduct((Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimilarproduct(@Nullable Data Similarproduct) {
        // Only stores the value; no dirty flag is raised and no rebind is requested.
        this.mSimilarproduct = Similarproduct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole binding pass here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
