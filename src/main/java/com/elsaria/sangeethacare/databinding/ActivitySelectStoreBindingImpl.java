/*
 * Concrete binding for activity_select_store. It resolves the tagged and id-bearing views into a
 * nine-slot array, passes the typed ones to the parent constructor, and keeps the root
 * CoordinatorLayout, the AppBarLayout and a LinearLayout itself. Pending work is tracked in a long
 * bit mask: 0x1 and 0x2 mark changes in the no-items and toolbar nested bindings, and 0x8 marks a
 * full invalidation. executeBindings sets no view of its own; it clears the mask and makes both
 * nested bindings run their pending work. invalidateAll, hasPendingBindings and setLifecycleOwner
 * likewise forward to the two children.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsaria.sangeethacare.BR;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.orderSummery.OrderSummery;

public class ActivitySelectStoreBindingImpl extends ActivitySelectStoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the bindings array: 0–2 are the tagged container views, 3–4 the included
        // layouts, and 5–8 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Slot 1 (the AppBarLayout) includes custom_toolbar_layout, whose binding lands at index
        // 3; slot 2 (the LinearLayout) includes no_items_view at index 4.
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_layout"},
            new int[] {3},
            new int[] {com.elsaria.sangeethacare.R.layout.custom_toolbar_layout});
        sIncludes.setIncludes(2, 
            new String[] {"no_items_view"},
            new int[] {4},
            new int[] {com.elsaria.sangeethacare.R.layout.no_items_view});
        // Maps each view id to its index in the bindings array; the constructor casts those
        // entries back to their types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart_main_view, 5);
        sViewsWithIds.put(R.id.store_recyclerView, 6);
        sViewsWithIds.put(R.id.loading_bar_cart, 7);
        sViewsWithIds.put(R.id.continue_button, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivitySelectStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 watches noItemViewId and field 1 watches customToolbar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.elsaria.sangeethacare.databinding.CustomToolbarLayoutBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (com.elsaria.sangeethacare.databinding.NoItemsViewBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags removes the binding markers from these container views once they have
        // been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers each nested binding as a child so it is driven by this binding's rebind cycle.
        setContainedBinding(this.customToolbar);
        setContainedBinding(this.noItemViewId);
        setRootTag(root);
        // Marks everything dirty so that the first pass after construction runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by the
                // full-invalidation bit 0x8.
                mDirtyFlags = 0x8L;
        }
        customToolbar.invalidateAll();
        noItemViewId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Every write to the mask shown here happens under this same lock, so the check takes
            // it too before looking at the children.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        if (noItemViewId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the variable id for OrderSummery. Any other id leaves the binding untouched and
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (25 == variableId) {
            setOrderSummery((com.elsaria.sangeethacare.m_commerce.model.orderSummery.OrderSummery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderSummery(@Nullable OrderSummery OrderSummery) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        // executeBindings reads nothing from it, so the views do not change.
        this.mOrderSummery = OrderSummery;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested bindings observe with the same lifecycle as the outer layout.
        customToolbar.setLifecycleOwner(lifecycleOwner);
        noItemViewId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoItemViewId((com.elsaria.sangeethacare.databinding.NoItemsViewBinding) object, fieldId);
            case 1 :
                return onChangeCustomToolbar((com.elsaria.sangeethacare.databinding.CustomToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoItemViewId(com.elsaria.sangeethacare.databinding.NoItemsViewBinding NoItemViewId, int fieldId) {
        // Only a whole-object change (BR._all) of the nested binding counts. Returning true
        // reports it as needing a rebind; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomToolbar(com.elsaria.sangeethacare.databinding.CustomToolbarLayoutBinding CustomToolbar, int fieldId) {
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
        synchronized(this) {
            // The mask is cleared before the children run, so a bit set while they run stays
            // pending for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(customToolbar);
        // The toolbar's pending bindings run first, then those of the no-items view.
        executeBindingsOn(noItemViewId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
