/*
 * Implements the wish-list row binding. Setters record a dirty bit and request a rebind, and
 * executeBindings then writes the image, the name, two price texts and the special-price
 * visibility from the current item. Clicking the root FrameLayout passes the item's product code
 * to the delete handler's getProductDetails. One listener instance is created in the constructor
 * and attached on a full pass. Dirty bits live in a long read and cleared under
 * synchronized(this), so changes made during a pass start another rebind instead of being dropped.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsaria.sangeethacare.R;

public class SearchWishListItemBindingImpl extends SearchWishListItemBinding implements com.elsaria.sangeethacare.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 5, 6 and 7 of the bindings array to the views with ids pickup_type,
        // discount_tv and wish_list_image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pickup_type, 5);
        sViewsWithIds.put(R.id.discount_tv, 6);
        sViewsWithIds.put(R.id.wish_list_image, 7);
    }
    /**
     * Routes clicks to _internalCallbackOnClick with source id 1 and is attached only on a full
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // 0x1: wishListItems, 0x2: deleteWishList, 0x4: all bindings
    private long mDirtyFlags = -1L;

    public SearchWishListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots, covering indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchWishListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout, 1 the image, 2 the name, 3 the price and 4 the special
        // price. For example, bindings[6] becomes discountTv.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // These five views were found through their tags, which are freed here. setRootTag records
        // this binding on the root view.
        this.nameTv.setTag(null);
        this.newArrivalsMainView.setTag(null);
        this.priceTv.setTag(null);
        this.productImage.setTag(null);
        this.specialPriceTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.elsaria.sangeethacare.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, so the click listener is attached even if no variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because every block that sets a view tests a mask that
                // includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one passed to notifyPropertyChanged in the matching setter. An
        // unknown id returns false, and a mismatched type throws ClassCastException.
        if (46 == variableId) {
            setWishListItems((com.elsaria.sangeethacare.m_commerce.model.wishListItems.DataItem) variable);
        }
        else if (14 == variableId) {
            setDeleteWishList((com.elsaria.sangeethacare.m_commerce.wishListItems.DeleteWishList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeleteWishList(@Nullable com.elsaria.sangeethacare.m_commerce.wishListItems.DeleteWishList DeleteWishList) {
        // Bit 0x2 lies outside the 0x5 and 0x4 masks, so a new handler refreshes no view. It is
        // only read at the next click.
        this.mDeleteWishList = DeleteWishList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setWishListItems(@Nullable com.elsaria.sangeethacare.m_commerce.model.wishListItems.DataItem WishListItems) {
        // Bit 0x1 lies inside the 0x5 mask, so the next pass rewrites every item-driven view.
        this.mWishListItems = WishListItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so this reports no change.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // deleteWishList
        com.elsaria.sangeethacare.m_commerce.wishListItems.DeleteWishList deleteWishList = mDeleteWishList;
        // wishListItems
        com.elsaria.sangeethacare.m_commerce.model.wishListItems.DataItem wishListItems = mWishListItems;
        // deleteWishList != null
        boolean deleteWishListJavaLangObjectNull = false;
        // wishListItems != null
        boolean wishListItemsJavaLangObjectNull = false;

        // A click is ignored while the handler or the item is null. sourceId is not checked, since
        // only callback 1 exists.
        deleteWishListJavaLangObjectNull = (deleteWishList) != (null);
        if (deleteWishListJavaLangObjectNull) {
            wishListItemsJavaLangObjectNull = (wishListItems) != (null);
            if (wishListItemsJavaLangObjectNull) {
                deleteWishList.getProductDetails(wishListItems.getProductCode());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter that runs mid-pass sets new
            // bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wishListItemsImage = null;
        int specialPriceTvVISIBLEGONE = 0;
        java.lang.String wishListItemsName = null;
        boolean specialPriceTvJavaLangStringSpecialPriceTvEmpty = false;
        java.lang.String wishListItemsSpecialPrice = null;
        com.elsaria.sangeethacare.m_commerce.model.wishListItems.DataItem wishListItems = mWishListItems;
        java.lang.String javaLangStringInrWishListItemsSpecialPrice = null;
        java.lang.String javaLangStringInrWishListItemsPrice = null;
        java.lang.String specialPriceTvText = null;
        java.lang.String priceTvText = null;

        // Runs when bit 0x1 or 0x4 is set. A null item leaves the strings null and the special
        // price treated as empty.
        if ((dirtyFlags & 0x5L) != 0) {

                if (wishListItems != null) {
                    // read wishListItems.specialPrice
                    wishListItemsSpecialPrice = wishListItems.getSpecialPrice();
                    // read wishListItems.name
                    wishListItemsName = wishListItems.getName();
                    // read wishListItems.image
                    wishListItemsImage = wishListItems.getImage();
                }

                // read TextUtils.isEmpty(wishListItems.specialPrice)
                specialPriceTvJavaLangStringSpecialPriceTvEmpty = android.text.TextUtils.isEmpty(wishListItemsSpecialPrice);
            if((dirtyFlags & 0x5L) != 0) {
                if(specialPriceTvJavaLangStringSpecialPriceTvEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read TextUtils.isEmpty(wishListItems.specialPrice) ? GONE : VISIBLE
                specialPriceTvVISIBLEGONE = ((specialPriceTvJavaLangStringSpecialPriceTvEmpty) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x5L) != 0) {
                // An empty special price sets 0x8 and 0x20, otherwise 0x10 and 0x40 are set.
                // Either pair passes both the 0x30 and the 0x48 tests, so both price strings are
                // built.
                if(specialPriceTvJavaLangStringSpecialPriceTvEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {
                // read ("₹ " + wishListItems.specialPrice)
                javaLangStringInrWishListItemsSpecialPrice = "\u20b9 " + wishListItemsSpecialPrice;
        }

        if ((dirtyFlags & 0x48L) != 0) {
                // read ("₹ " + wishListItems.price)
                javaLangStringInrWishListItemsPrice = "\u20b9 " + ((wishListItems != null) ? (wishListItems.getPrice()) : (0));
        }

        // Without a special price, priceTv shows the regular price, and the hidden specialPriceTv
        // holds the special-price text.
        if ((dirtyFlags & 0x5L) != 0) {
            // with a special price, priceTv shows it and specialPriceTv shows the regular price
            if(specialPriceTvJavaLangStringSpecialPriceTvEmpty) {
                priceTvText = javaLangStringInrWishListItemsPrice;
                specialPriceTvText = javaLangStringInrWishListItemsSpecialPrice;
            }
            else {
                priceTvText = javaLangStringInrWishListItemsSpecialPrice;
                specialPriceTvText = javaLangStringInrWishListItemsPrice;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Loading the image is handed to a static method on the product-search DataItem, which
            // receives the image string or null.
            com.elsaria.sangeethacare.m_commerce.model.productSearch.DataItem.wishListImage(this.productImage, wishListItemsImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialPriceTv, specialPriceTvText);
            this.specialPriceTv.setVisibility(specialPriceTvVISIBLEGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Later item or handler changes keep this listener, because it reads the current
            // fields when clicked.
            this.newArrivalsMainView.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, wishListItemsName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Set after the swap above has chosen which price this view shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, priceTvText);
        }
    }
}
