/*
 * Implements the cart item row binding. Setting the item or the callback interface marks a dirty
 * bit and schedules a rebind, and executeBindings then reads the item once, works out the name,
 * quantity, image and price texts and the visibility of the special price and stock views, and
 * writes them into the views. The three click listeners made in the constructor all route to
 * _internalCallbackOnClick with ids 1–3, which reads the current interface and item and calls
 * moveToProductDetails or saveForLater. Bit 0x1 marks the interface, 0x2 the item and 0x4 a full
 * refresh; higher bits are set only inside one executeBindings run to choose branches.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsaria.sangeethacare.R;

public class CartItemLayoutBindingImpl extends CartItemLayoutBinding implements com.elsaria.sangeethacare.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9–21 are views with ids but no expressions; slots 0–8 hold the root, the clickable
        // card and the bound views that mapBindings finds by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart_item_cv, 9);
        sViewsWithIds.put(R.id.checkVas, 10);
        sViewsWithIds.put(R.id.cart_item_update_view, 11);
        sViewsWithIds.put(R.id.minus_button, 12);
        sViewsWithIds.put(R.id.plus_button, 13);
        sViewsWithIds.put(R.id.vasPlans, 14);
        sViewsWithIds.put(R.id.vasCartProtectionPlan, 15);
        sViewsWithIds.put(R.id.headerVasCartView, 16);
        sViewsWithIds.put(R.id.vasCartLayout, 17);
        sViewsWithIds.put(R.id.vasCartListRecycler, 18);
        sViewsWithIds.put(R.id.removeBtnLayout, 19);
        sViewsWithIds.put(R.id.remove_btn, 20);
        sViewsWithIds.put(R.id.cart_item_p_bar, 21);
    }
    /**
     * Replaced by the constructor's invalidateAll before any rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public CartItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots are indexes 0 through 21: the nine tag-mapped views plus the thirteen id'd
        // views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CartItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, e.g. slot 9 (the card
        // view) first, then slot 2 (the product image).
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.github.florent37.expansionpanel.ExpansionHeader) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears the tags used to locate the bound views during mapping.
        this.cartItemIv.setTag(null);
        this.cartItemProductNameTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.price.setTag(null);
        this.quantityTv.setTag(null);
        this.saveForLater.setTag(null);
        this.specialPrice.setTag(null);
        this.stock.setTag(null);
        setRootTag(root);
        // The number given here is the sourceId that _internalCallbackOnClick switches on.
        mCallback13 = new com.elsaria.sangeethacare.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.elsaria.sangeethacare.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.elsaria.sangeethacare.generated.callback.OnClickListener(this, 2);
        // Called after the callbacks exist, because the 0x4 pass of executeBindings attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone triggers both the item-derived view pass
                // (mask 0x6) and attaching the listeners (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidate until executeBindings swaps the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 and 7 are the same ids the two setters pass to notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false.
        if (5 == variableId) {
            setCartInteface((com.elsaria.sangeethacare.m_commerce.cart.CartInterface) variable);
        }
        else if (7 == variableId) {
            setCartListItem((com.elsaria.sangeethacare.m_commerce.model.cartList.CartDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartInteface(@Nullable com.elsaria.sangeethacare.m_commerce.cart.CartInterface CartInteface) {
        this.mCartInteface = CartInteface;
        synchronized(this) {
            // 0x1 falls in neither mask that executeBindings tests, so a new interface causes no
            // view update; the click handlers read the field when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that variable 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCartListItem(@Nullable com.elsaria.sangeethacare.m_commerce.model.cartList.CartDataItem CartListItem) {
        this.mCartListItem = CartListItem;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so the next pass rewrites all item-derived texts and
            // visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartListItemSpecialPrice = null;
        java.lang.String cartListItemImage = null;
        java.lang.String cartListItemName = null;
        java.lang.String cartListItemQuantity = null;
        java.lang.String cartListItemStockStatus = null;
        boolean cartListItemSpecialPriceIsEmpty = false;
        boolean cartListItemStockStatusEqual1 = false;
        int specialPriceVisibility = 0;
        int stockVisibility = 0;
        java.lang.String formattedPrice = null;
        java.lang.String formattedSpecialPrice = null;
        java.lang.String priceText = null;
        java.lang.String specialPriceText = null;
        // The field is read once, so a concurrent setter cannot mix values from two different
        // items in one pass.
        com.elsaria.sangeethacare.m_commerce.model.cartList.CartDataItem cartListItem = mCartListItem;

        if ((dirtyFlags & 0x6L) != 0) {
                    // With a null item every string stays null, so the texts are cleared and the
                    // special price view is hidden.
                    if (cartListItem != null) {
                        cartListItemSpecialPrice = cartListItem.getSpecialPrice();
                        cartListItemImage = cartListItem.getImage();
                        cartListItemQuantity = cartListItem.getQuantity();
                        cartListItemStockStatus = cartListItem.getStockStatus();
                        cartListItemName = cartListItem.getName();
                    }

                    // True for both null and "", and that one flag picks both the visibility and
                    // which price goes where.
                    cartListItemSpecialPriceIsEmpty = android.text.TextUtils.isEmpty(cartListItemSpecialPrice);
                if((dirtyFlags & 0x6L) != 0) {
                    if(cartListItemSpecialPriceIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            if (cartListItemStockStatus != null) {
                // Compared literally with "1"; a null status leaves the flag false, so the stock
                // view stays visible.
                cartListItemStockStatusEqual1 = cartListItemStockStatus.equals("1");
            }
        if((dirtyFlags & 0x6L) != 0) {
            if(cartListItemStockStatusEqual1) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
            // 8 is View.GONE and 0 is View.VISIBLE; e.g. a special price of "" gives 8 and hides
            // the special price view.
            specialPriceVisibility = ((cartListItemSpecialPriceIsEmpty) ? (8) : (0));
            // e.g. a stock status of "1" gives 8 and hides the stock view, while "0" or null gives
            // 0 and shows it.
            stockVisibility = ((cartListItemStockStatusEqual1) ? (8) : (0));
            // the formatted price and special price are both needed whether or not a special price is set
            if ((dirtyFlags & 0x6L) != 0) {
            // Either pair of bits sets one bit in 0x90 and one in 0x108, which is how both strings
            // below get computed.
            if(!cartListItemSpecialPriceIsEmpty) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
        }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The price is read from the item here, not cached above; e.g. a price of "499"
            // becomes "₹ 499".
            formattedPrice = "₹ " + (cartListItem != null ? cartListItem.getPrice() : null);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // e.g. a special price of "399" becomes "₹ 399"; when the special price is empty, this
            // text still goes to the special price view, but that view is GONE.
            formattedSpecialPrice = "₹ " + cartListItemSpecialPrice;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // with a special price, the price view shows it and the special price view shows the regular price
            priceText = ((!cartListItemSpecialPriceIsEmpty) ? (formattedSpecialPrice) : (formattedPrice));
            specialPriceText = ((!cartListItemSpecialPriceIsEmpty) ? (formattedPrice) : (formattedSpecialPrice));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the image view and the item's image value to CartDataItem.productImage, which
            // puts the image on that view.
            com.elsaria.sangeethacare.m_commerce.model.cartList.CartDataItem.productImage(this.cartItemIv, cartListItemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartItemProductNameTv, cartListItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityTv, cartListItemQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialPrice, specialPriceText);
            this.specialPrice.setVisibility(specialPriceVisibility);
            this.stock.setVisibility(stockVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full refresh because the callback objects are final
            // and never change for this binding.
            this.cartItemProductNameTv.setOnClickListener(mCallback12);
            this.mboundView1.setOnClickListener(mCallback11);
            this.saveForLater.setOnClickListener(mCallback13);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // cartListItem
                com.elsaria.sangeethacare.m_commerce.model.cartList.CartDataItem cartListItem = mCartListItem;
                // cartInteface
                com.elsaria.sangeethacare.m_commerce.cart.CartInterface cartInteface = mCartInteface;
                // cartInteface != null
                boolean cartIntefaceJavaLangObjectNull = false;
                // cartListItem != null
                boolean cartListItemJavaLangObjectNull = false;



                // If either the interface or the item is unset, the click does nothing and no
                // exception is thrown.
                cartIntefaceJavaLangObjectNull = (cartInteface) != (null);
                cartListItemJavaLangObjectNull = (cartListItem) != (null);
                if (cartIntefaceJavaLangObjectNull && cartListItemJavaLangObjectNull) {


                    // Clicking the card opens the product details for the item's code.
                    cartInteface.moveToProductDetails(cartListItem.getCode());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // cartListItem
                com.elsaria.sangeethacare.m_commerce.model.cartList.CartDataItem cartListItem = mCartListItem;
                // cartInteface
                com.elsaria.sangeethacare.m_commerce.cart.CartInterface cartInteface = mCartInteface;
                // cartInteface != null
                boolean cartIntefaceJavaLangObjectNull = false;
                // cartListItem != null
                boolean cartListItemJavaLangObjectNull = false;



                cartIntefaceJavaLangObjectNull = (cartInteface) != (null);
                cartListItemJavaLangObjectNull = (cartListItem) != (null);
                if (cartIntefaceJavaLangObjectNull && cartListItemJavaLangObjectNull) {


                    // Clicking the name does the same as clicking the card: it opens the details
                    // for the item's code.
                    cartInteface.moveToProductDetails(cartListItem.getCode());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // cartListItem
                com.elsaria.sangeethacare.m_commerce.model.cartList.CartDataItem cartListItem = mCartListItem;
                // cartInteface
                com.elsaria.sangeethacare.m_commerce.cart.CartInterface cartInteface = mCartInteface;
                // cartInteface != null
                boolean cartIntefaceJavaLangObjectNull = false;
                // cartListItem != null
                boolean cartListItemJavaLangObjectNull = false;



                cartIntefaceJavaLangObjectNull = (cartInteface) != (null);
                cartListItemJavaLangObjectNull = (cartListItem) != (null);
                if (cartIntefaceJavaLangObjectNull && cartListItemJavaLangObjectNull) {


                    // Save for later passes the item's id, not its code as the detail clicks do.
                    cartInteface.saveForLater(cartListItem.getId());
                }
                break;
            }
        }
    }
}
