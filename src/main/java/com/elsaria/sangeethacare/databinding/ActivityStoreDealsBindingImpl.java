/*
 * Concrete binding for activity_store_deals. It maps the inflated hierarchy into an eight-slot
 * array, casts the entries into the parent's fields, and keeps the root CoordinatorLayout and the
 * AppBarLayout itself. A long bit mask records pending work: 0x1 for changes in the included
 * toolbar_cart binding and 0x4 for a full invalidation. Setting the StoreDeals variable only
 * stores it. A rebind consists of clearing the mask and running the toolbar's own pending
 * bindings.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsaria.sangeethacare.BR;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.storeDeals.StoreDeals;

public class ActivityStoreDealsBindingImpl extends ActivityStoreDealsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0–1 are tagged containers, 2 is the included toolbar, and 3–7 are the views
        // with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The AppBarLayout at slot 1 includes toolbar_cart, whose binding is stored at index 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_cart"},
            new int[] {2},
            new int[] {com.elsaria.sangeethacare.R.layout.toolbar_cart});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart_main_view, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.no_offers, 5);
        sViewsWithIds.put(R.id.loading_bar_cart, 6);
        sViewsWithIds.put(R.id.exchange_offer, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityStoreDealsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStoreDealsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches toolbarCart, the only case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.elsaria.sangeethacare.databinding.ToolbarCartBinding) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar binding as a child so it is rebound along with this one.
        setContainedBinding(this.toolbarCart);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-invalidation bit instead of OR-ing it in.
                mDirtyFlags = 0x4L;
        }
        toolbarCart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own mask is checked first under the lock; only when it is zero does the answer
        // depend on the toolbar.
        if (toolbarCart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the variable id for StoreDeals. Other ids return false without any change, and a
        // value of the wrong type fails the cast.
        if (39 == variableId) {
            setStoreDeals((com.elsaria.sangeethacare.m_commerce.model.storeDeals.StoreDeals) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreDeals(@Nullable StoreDeals StoreDeals) {
        // No dirty bit or rebind follows, and executeBindings reads no variable, so the views stay
        // as they are.
        this.mStoreDeals = StoreDeals;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCart((com.elsaria.sangeethacare.databinding.ToolbarCartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCart(com.elsaria.sangeethacare.databinding.ToolbarCartBinding ToolbarCart, int fieldId) {
        // Reacts only to whole-object notifications from the toolbar binding; returning true
        // reports the change as needing a rebind.
        if (fieldId == BR._all) {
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
            // The mask is cleared before the child runs, so changes reported during it remain
            // pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarCart);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
