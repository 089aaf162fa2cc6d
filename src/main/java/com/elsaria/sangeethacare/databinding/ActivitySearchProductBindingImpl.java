/*
 * Concrete binding for activity_search_product. A static table gives each of fourteen view ids a
 * slot from 1 to 14, and mapBindings fills a 15-entry array from the root. The private constructor
 * then hands those slots to the parent's typed fields, with slot 0 as the root CoordinatorLayout.
 * setVariable routes three integer ids to the three setters, and each setter only stores its
 * argument. mDirtyFlags is guarded by synchronized(this): invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without writing to any view.
 */
package com.elsaria.sangeethacare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.productSearch.ProductSearchResponse;
import com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.SaveForLaterItems;
import com.elsaria.sangeethacare.m_commerce.model.wishListItems.WishListItems;

public class ActivitySearchProductBindingImpl extends ActivitySearchProductBinding  {

    /**
     * No included layouts, so mapBindings resolves no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 is the root, and every later slot comes from an id in
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchToolbar, 1);
        sViewsWithIds.put(R.id.searchCart_view, 2);
        sViewsWithIds.put(R.id.search_cart_text, 3);
        sViewsWithIds.put(R.id.searchcart, 4);
        sViewsWithIds.put(R.id.NestedScrollSearch, 5);
        sViewsWithIds.put(R.id.relativeLayout, 6);
        sViewsWithIds.put(R.id.searchView, 7);
        sViewsWithIds.put(R.id.recent_search_cv, 8);
        sViewsWithIds.put(R.id.recent_search_rv, 9);
        sViewsWithIds.put(R.id.wish_list_cv, 10);
        sViewsWithIds.put(R.id.wishlist_rv, 11);
        sViewsWithIds.put(R.id.savedItem, 12);
        sViewsWithIds.put(R.id.saved_items_rv, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySearchProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array size, covering slot 0 for the root plus slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySearchProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange never has a field to react to.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Clears the root's tag after mapping, then tags the root with this binding.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flags set, so hasPendingBindings reports true until the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the all-ones starting value, and executeBindings later
                // resets it to 0.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 37, 45 and 34 go to the saved-items, wish-list and product-search setters, and any
        // other id returns false. A value of the wrong type fails its cast with
        // ClassCastException.
        if (37 == variableId) {
            setSavedItems((com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.SaveForLaterItems) variable);
        }
        else if (45 == variableId) {
            setWishList((com.elsaria.sangeethacare.m_commerce.model.wishListItems.WishListItems) variable);
        }
        else if (34 == variableId) {
            setProductSearch((com.elsaria.sangeethacare.m_commerce.model.productSearch.ProductSearchResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. No dirty bit is set and no notification or rebind request
     * follows, so hasPendingBindings does not change.
     */
    public void setProductSearch(@Nullable ProductSearchResponse ProductSearch) {
        this.mProductSearch = ProductSearch;
    }
    /**
     * Same pattern: stores the wish list without touching mDirtyFlags.
     */
    public void setWishList(@Nullable WishListItems WishList) {
        this.mWishList = WishList;
    }
    /**
     * Same pattern: stores the saved items without touching mDirtyFlags.
     */
    public void setSavedItems(@Nullable SaveForLaterItems SavedItems) {
        this.mSavedItems = SavedItems;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, so after a pass hasPendingBindings returns false and no view has
        // been changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
