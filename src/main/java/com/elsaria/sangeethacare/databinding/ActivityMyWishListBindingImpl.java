/*
 * Binds the activity_my_wish_list layout: it maps nine views and nested bindings, wires the
 * toolbar and empty-state bindings, and tracks pending work in mDirtyFlags. Changes to the nested
 * bindings, and calls to invalidateAll, set bits and lead to a rebind. executeBindings clears the
 * bits and flushes the nested bindings, because no view of this layout reads the wish list.
 * setWishList only stores the variable for getWishList.
 */
package com.elsaria.sangeethacare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;

public class ActivityMyWishListBindingImpl extends ActivityMyWishListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots. no_wishlist_view inside slot 0 is stored in slot 3, and toolbar_cart inside
        // slot 1 is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"no_wishlist_view"},
            new int[] {3},
            new int[] {R.layout.no_wishlist_view});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_cart"},
            new int[] {2},
            new int[] {R.layout.toolbar_cart});
        // Views found by id fill slots 4 to 8, after the tagged root, the app bar and the
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_main_view, 4);
        sViewsWithIds.put(R.id.wish_list_recyclerView, 5);
        sViewsWithIds.put(R.id.addCartWishList, 6);
        sViewsWithIds.put(R.id.loading_bar_cart, 7);
        sViewsWithIds.put(R.id.clear_all, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityMyWishListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 9-entry array whose indices the private constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyWishListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields, ids 0 and 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (com.elsaria.sangeethacare.databinding.NoWishlistViewBinding) bindings[3]
            , (com.elsaria.sangeethacare.databinding.ToolbarCartBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // The root and the app bar are bound privately, and their tags are reset to null once
        // mapped.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.noItemViewId);
        setContainedBinding(this.toolbarCart);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x8; executeBindings clears whatever is set without testing any
                // bit.
                mDirtyFlags = 0x8L;
        }
        toolbarCart.invalidateAll();
        noItemViewId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any own bit is set, even though these bits drive no view of this
            // layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarCart.hasPendingBindings()) {
            return true;
        }
        if (noItemViewId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 45 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 45: wishList
        if (45 == variableId) {
            setWishList((com.elsaria.sangeethacare.m_commerce.model.wishListItems.WishListItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWishList(@Nullable com.elsaria.sangeethacare.m_commerce.model.wishListItems.WishListItems WishList) {
        // Stores the value for getWishList only; no dirty bit is set and no rebind is requested.
        this.mWishList = WishList;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both nested bindings get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCart.setLifecycleOwner(lifecycleOwner);
        noItemViewId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the empty-state binding and 1 is the toolbar; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeNoItemViewId((com.elsaria.sangeethacare.databinding.NoWishlistViewBinding) object, fieldId);
            case 1 :
                return onChangeToolbarCart((com.elsaria.sangeethacare.databinding.ToolbarCartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoItemViewId(com.elsaria.sangeethacare.databinding.NoWishlistViewBinding NoItemViewId, int fieldId) {
        // field id 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks pending work, which executeBindings then clears while flushing the
                    // nested bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarCart(com.elsaria.sangeethacare.databinding.ToolbarCartBinding ToolbarCart, int fieldId) {
        // field id 0: all properties changed
        if (fieldId == 0) {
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
            // Clears every bit, including 0x4 and 0x8, under the lock before the nested bindings
            // are flushed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarCart);
        executeBindingsOn(noItemViewId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noItemViewId
        flag 1 (0x2L): toolbarCart
        flag 2 (0x4L): wishList
        flag 3 (0x8L): null
    flag mapping end*/
}
