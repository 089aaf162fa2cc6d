/*
 * Implements the wish list row binding: it locates the row's views, copies fields from the current
 * item into them, and turns clicks into calls on the handler. Setters record which variable
 * changed as a bit in mDirtyFlags and request a rebind; executeBindings later takes and clears
 * those bits under the lock and refreshes only what depends on them. Item changes and full rebinds
 * update text, image, the price swap and visibility. The two click listeners are installed only on
 * a full rebind and read both variables at click time, so changing the handler alone needs no view
 * update.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsaria.sangeethacare.R;

public class WishListItemLayoutBindingImpl extends WishListItemLayoutBinding implements com.elsaria.sangeethacare.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound expressions take slots 8 to 12; slots 0 to 7 hold the root,
        // the clickable row container and the views that bound expressions write to.
        sViewsWithIds.put(R.id.cart_item_cv, 8);
        sViewsWithIds.put(R.id.rbCheckItem, 9);
        sViewsWithIds.put(R.id.deleteItem, 10);
        sViewsWithIds.put(R.id.delete, 11);
        sViewsWithIds.put(R.id.cart_item_p_bar, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public WishListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 13-slot array, one slot for each index 0 to 12 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WishListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order, e.g. slot 7 becomes
        // addCart and slot 4 becomes stock; a mismatch would fail a cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.addCart.setTag(null);
        this.cartItemIv.setTag(null);
        this.cartItemProductNameTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.price.setTag(null);
        this.specialPrice.setTag(null);
        this.stock.setTag(null);
        // Associates this binding with root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.elsaria.sangeethacare.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.elsaria.sangeethacare.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings installs the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because every branch in executeBindings
                // tests a mask that includes 0x4, either directly or through the price bits set
                // inside the 0x5 branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x2 from setDeleteWishList, even though that
        // bit alone changes no view.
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
        // Ids 46 and 14 are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false, so callers can tell the variable does not belong to this layout.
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

    public void setWishListItems(@Nullable com.elsaria.sangeethacare.m_commerce.model.wishListItems.DataItem WishListItems) {
        this.mWishListItems = WishListItems;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread every item field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setDeleteWishList(@Nullable com.elsaria.sangeethacare.m_commerce.wishListItems.DeleteWishList DeleteWishList) {
        this.mDeleteWishList = DeleteWishList;
        synchronized(this) {
            // Bit 0x2 schedules a rebind, but executeBindings tests no mask containing it; the
            // listeners already read mDeleteWishList when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // dirties this binding.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 belongs to the row container's listener and 2 to the add-to-cart text's, as
        // wired in executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // deleteWishList
                com.elsaria.sangeethacare.m_commerce.wishListItems.DeleteWishList deleteWishList = mDeleteWishList;
                // wishListItems
                com.elsaria.sangeethacare.m_commerce.model.wishListItems.DataItem wishListItems = mWishListItems;
                // deleteWishList != null
                boolean deleteWishListJavaLangObjectNull = false;
                // wishListItems != null
                boolean wishListItemsJavaLangObjectNull = false;



                deleteWishListJavaLangObjectNull = (deleteWishList) != (null);
                // A click does nothing unless both the handler and the item are set, e.g. a row
                // clicked before setWishListItems is ignored.
                if (deleteWishListJavaLangObjectNull) {

                    wishListItemsJavaLangObjectNull = (wishListItems) != (null);
                    if (wishListItemsJavaLangObjectNull) {


                        // A click on the row asks the handler for product details by the item's
                        // product code.
                        deleteWishList.getProductDetails(wishListItems.getProductCode());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // deleteWishList
                com.elsaria.sangeethacare.m_commerce.wishListItems.DeleteWishList deleteWishList = mDeleteWishList;
                // wishListItems
                com.elsaria.sangeethacare.m_commerce.model.wishListItems.DataItem wishListItems = mWishListItems;
                // deleteWishList != null
                boolean deleteWishListJavaLangObjectNull = false;
                // wishListItems != null
                boolean wishListItemsJavaLangObjectNull = false;



                deleteWishListJavaLangObjectNull = (deleteWishList) != (null);
                if (deleteWishListJavaLangObjectNull) {

                    wishListItemsJavaLangObjectNull = (wishListItems) != (null);
                    if (wishListItemsJavaLangObjectNull) {


                        // The add-to-cart click passes the item's wishlist id, not its product
                        // code.
                        deleteWishList.onAddToCart(wishListItems.getWishlistId());
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during the
            // rebind sets fresh bits, which schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wishListItemsSpecialPrice = null;
        java.lang.String wishListItemsStyle1 = null;
        boolean javaLangStringWishListItemsSpecialPriceIsEmpty = false;
        java.lang.String javaLangStringWishListItemsSpecialPrice = null;
        boolean wishListItemsStyle1Equals1 = false;
        java.lang.String wishListItemsName = null;
        com.elsaria.sangeethacare.m_commerce.model.wishListItems.DataItem wishListItems = mWishListItems;
        java.lang.String wishListItemsImage = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // Item fields are read only on an item change or a full rebind; with a null item
                // all four stay null, so the special price counts as empty.
                if (wishListItems != null) {
                    // read wishListItems.specialPrice
                    wishListItemsSpecialPrice = wishListItems.getSpecialPrice();
                    // read wishListItems.productStatus
                    wishListItemsStyle1 = wishListItems.getProductStatus();
                    // read wishListItems.name
                    wishListItemsName = wishListItems.getName();
                    // read wishListItems.image
                    wishListItemsImage = wishListItems.getImage();
                }


                // read TextUtils.isEmpty(wishListItems.specialPrice)
                javaLangStringWishListItemsSpecialPriceIsEmpty = android.text.TextUtils.isEmpty(wishListItemsSpecialPrice);
            // Each pair of bits records one branch of a condition: 0x400/0x200 for an empty or
            // present special price, 0x40/0x20 for a product status of "1" or not; exactly one bit
            // of each pair is set.
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangStringWishListItemsSpecialPriceIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (wishListItems.productStatus).equals("1")
                wishListItemsStyle1Equals1 = (wishListItemsStyle1) != (null) && (wishListItemsStyle1).equals(("1"));
            if((dirtyFlags & 0x5L) != 0) {
                if(wishListItemsStyle1Equals1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // these flags decide below which price strings are built
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangStringWishListItemsSpecialPriceIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // Empty sets 0x8 and 0x80 and non-empty sets 0x10 and 0x100, so masks 0x90 and
                // 0x108 each match one bit either way and both price strings are built whenever
                // the item is dirty.
                if(javaLangStringWishListItemsSpecialPriceIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        java.lang.String javaLangStringInWishListItemsSpecialPriceJWishListItemsSpecialPriceJWishListItemsPrice = null;
        java.lang.String wishListItemsPrice = null;
        int wishListItemsSpecialPriceAndroidVisibilityGone = 0;
        java.lang.String javaLangStringWishListItemsSpecialPriceJWishListItemsSpecialPriceJWishListItemsPrice = null;
        java.lang.String wishListItemsSpecialPrice1 = null;
        int stockAndroidVisibilityGone = 0;

        if ((dirtyFlags & 0x90L) != 0) {


                // read ("₹ ") + (wishListItems.specialPrice)
                javaLangStringWishListItemsSpecialPrice = ("₹ ") + (wishListItemsSpecialPrice);
        }
        // With a null item the regular price falls back to 0, giving "₹ 0".
        if ((dirtyFlags & 0x108L) != 0) {


                // read ("₹ ") + (wishListItems.price)
                javaLangStringInWishListItemsSpecialPriceJWishListItemsSpecialPriceJWishListItemsPrice = ("₹ ") + (wishListItems != null ? wishListItems.getPrice() : 0);
        }

        if ((dirtyFlags & 0x5L) != 0) {



                // read javaLangStringWishListItemsSpecialPrice
                wishListItemsSpecialPrice1 = javaLangStringWishListItemsSpecialPrice;
                // read javaLangStringInWishListItemsSpecialPriceJWishListItemsSpecialPriceJWishListItemsPrice
                wishListItemsPrice = javaLangStringInWishListItemsSpecialPriceJWishListItemsSpecialPriceJWishListItemsPrice;
                // read javaLangStringWishListItemsSpecialPriceJWishListItemsSpecialPriceJWishListItemsPrice
                javaLangStringWishListItemsSpecialPriceJWishListItemsSpecialPriceJWishListItemsPrice = wishListItemsSpecialPrice1;
            // with a special price, the price view shows it and the special price view shows the regular price
            if(!javaLangStringWishListItemsSpecialPriceIsEmpty) {
                // Example: a price of 500 and a special price of "450" give the price view "₹ 450"
                // and the special price view "₹ 500"; with an empty or null special price the
                // price view shows "₹ 500" and the special price view is hidden.
                wishListItemsPrice = javaLangStringWishListItemsSpecialPriceJWishListItemsSpecialPriceJWishListItemsPrice;
            }
            if(!javaLangStringWishListItemsSpecialPriceIsEmpty) {
                wishListItemsSpecialPrice1 = javaLangStringInWishListItemsSpecialPriceJWishListItemsSpecialPriceJWishListItemsPrice;
            }


                // read javaLangStringWishListItemsSpecialPriceIsEmpty ? 8 : 0
                wishListItemsSpecialPriceAndroidVisibilityGone = ((javaLangStringWishListItemsSpecialPriceIsEmpty) ? (8) : (0));
            // read (wishListItemsStyle1Equals1) ? (View.GONE) : (View.VISIBLE)
            stockAndroidVisibilityGone = ((wishListItemsStyle1Equals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full rebind; item changes leave them in place because
        // they read the variables at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addCart.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image value goes to the static wishListImage method, which receives null when
            // there is no item.
            com.elsaria.sangeethacare.m_commerce.model.productSearch.DataItem.wishListImage(this.cartItemIv, wishListItemsImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartItemProductNameTv, wishListItemsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, wishListItemsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialPrice, wishListItemsSpecialPrice1);
            // 8 equals View.GONE, so the special price view is shown only when a special price
            // exists.
            this.specialPrice.setVisibility(wishListItemsSpecialPriceAndroidVisibilityGone);
            // A product status of "1" hides the stock view; any other value, including null, shows
            // it.
            this.stock.setVisibility(stockAndroidVisibilityGone);
        }
    }
    // dirty flag: 0x1 wishListItems, 0x2 deleteWishList, 0x4 full rebind; higher bits select price branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
