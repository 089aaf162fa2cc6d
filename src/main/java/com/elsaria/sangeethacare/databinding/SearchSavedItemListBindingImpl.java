/*
 * Implements the saved-item row binding. Setters store a variable, mark a dirty bit and request a
 * rebind, and executeBindings later applies all pending changes in one pass. The saved item drives
 * the product image, the name, two price texts, special-price visibility and stock visibility. The
 * event handler is read only when the root FrameLayout is clicked, and it then receives the item's
 * product code. A single click listener is created in the constructor and attached during a full
 * pass. The dirty state is a long guarded by synchronized(this), so a setter call that overlaps a
 * binding pass still leaves its bit set.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsaria.sangeethacare.R;

public class SearchSavedItemListBindingImpl extends SearchSavedItemListBinding implements com.elsaria.sangeethacare.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 6, 7 and 8 of the bindings array to the views with ids pickup_type,
        // discount_tv and wish_list_image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pickup_type, 6);
        sViewsWithIds.put(R.id.discount_tv, 7);
        sViewsWithIds.put(R.id.wish_list_image, 8);
    }
    /**
     * Routes clicks to _internalCallbackOnClick with source id 1. The same instance is reattached
     * on every full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // 0x1: eventInteface, 0x2: savedItem, 0x4: all bindings
    private long mDirtyFlags = -1L;

    public SearchSavedItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 9 slots, enough for the highest index, 8, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchSavedItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which slot feeds which field: slot 0 is the root FrameLayout, 1 the image,
        // 2 the name, 3 the price, 4 the special price and 5 the stock view. For example,
        // bindings[7] becomes discountTv.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        // These six views were found through their tags, and clearing the tags frees them.
        // setRootTag then records this binding on the root view.
        this.nameTv.setTag(null);
        this.newArrivalsMainView.setTag(null);
        this.priceTv.setTag(null);
        this.productImage.setTag(null);
        this.specialPriceTv.setTag(null);
        this.stock.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.elsaria.sangeethacare.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, so the click listener and the item-driven views are set
        // even if no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough for a full pass: every
                // block that sets a view tests a mask containing that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is pending, including one set by a setter that no pass
            // has handled yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one passed to notifyPropertyChanged in the setters. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (15 == variableId) {
            setEventInteface((com.elsaria.sangeethacare.m_commerce.saveForLaterItem.EventInterface) variable);
        }
        else if (36 == variableId) {
            setSavedItem((com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.DataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventInteface(@Nullable com.elsaria.sangeethacare.m_commerce.saveForLaterItem.EventInterface EventInteface) {
        // The handler is stored under bit 0x1, which no block in executeBindings tests. A new
        // handler therefore changes no view and takes effect at the next click.
        this.mEventInteface = EventInteface;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSavedItem(@Nullable com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.DataItem SavedItem) {
        // Bit 0x2 is inside the 0x6 mask, so the next pass recomputes the image, name, prices and
        // visibilities.
        this.mSavedItem = SavedItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor passed a local field count of 0, so no observed
        // field exists to report a change.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventInteface
        com.elsaria.sangeethacare.m_commerce.saveForLaterItem.EventInterface eventInteface = mEventInteface;
        // savedItem
        com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.DataItem savedItem = mSavedItem;
        // eventInteface != null
        boolean eventIntefaceJavaLangObjectNull = false;
        // savedItem != null
        boolean savedItemJavaLangObjectNull = false;

        // A click is ignored while either the handler or the item is null. sourceId is not
        // checked, since this layout registers only callback 1.
        eventIntefaceJavaLangObjectNull = (eventInteface) != (null);
        if (eventIntefaceJavaLangObjectNull) {
            savedItemJavaLangObjectNull = (savedItem) != (null);
            if (savedItemJavaLangObjectNull) {
                eventInteface.moveToProductDetails(savedItem.getProductCode());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A setter that runs during the pass then
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String savedItemImage = null;
        boolean productStatusJavaLangStringR1Int1010 = false;
        java.lang.String savedItemName = null;
        java.lang.String savedItemSpecialPrice = null;
        int specialPriceTvVISIBLESpecialPriceTvGONE = 0;
        java.lang.String savedItemProductStatus = null;
        boolean specialPriceTvJavaLangStringSpecialPriceTvEmpty = false;
        int specialPriceTvVISIBLESpecialPriceTvGONE1 = 0;
        com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.DataItem savedItem = mSavedItem;
        java.lang.String javaLangStringInrSavedItemSpecialPrice = null;
        java.lang.String javaLangStringInrSavedItemPrice = null;
        java.lang.String specialPriceTvText = null;
        java.lang.String priceTvText = null;

        // Runs when bit 0x2 or 0x4 is set. A null item leaves every string null and both
        // conditions false.
        if ((dirtyFlags & 0x6L) != 0) {

                if (savedItem != null) {
                    // read savedItem.image
                    savedItemImage = savedItem.getImage();
                    // read savedItem.productStatus
                    savedItemProductStatus = savedItem.getProductStatus();
                    // read savedItem.specialPrice
                    savedItemSpecialPrice = savedItem.getSpecialPrice();
                    // read savedItem.name
                    savedItemName = savedItem.getName();
                }

                if (savedItemProductStatus != null) {
                    // read savedItem.productStatus.equals("1")
                    productStatusJavaLangStringR1Int1010 = savedItemProductStatus.equals("1");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(productStatusJavaLangStringR1Int1010) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read TextUtils.isEmpty(savedItem.specialPrice)
                specialPriceTvJavaLangStringSpecialPriceTvEmpty = android.text.TextUtils.isEmpty(savedItemSpecialPrice);
            if((dirtyFlags & 0x6L) != 0) {
                if(specialPriceTvJavaLangStringSpecialPriceTvEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read productStatus.equals("1") ? GONE : VISIBLE
                specialPriceTvVISIBLESpecialPriceTvGONE1 = ((productStatusJavaLangStringR1Int1010) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(savedItem.specialPrice) ? GONE : VISIBLE
                specialPriceTvVISIBLESpecialPriceTvGONE = ((specialPriceTvJavaLangStringSpecialPriceTvEmpty) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x6L) != 0) {
                // Chooses which price strings to build. An empty special price sets 0x20 and 0x80,
                // otherwise 0x40 and 0x100 are set; either pair passes both the 0xc0 and the 0x120
                // tests, so both strings are always built.
                if(specialPriceTvJavaLangStringSpecialPriceTvEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0xc0L) != 0) {
                // read ("₹ " + savedItem.specialPrice)
                javaLangStringInrSavedItemSpecialPrice = "\u20b9 " + savedItemSpecialPrice;
        }

        if ((dirtyFlags & 0x120L) != 0) {
                // read ("₹ " + savedItem.price)
                javaLangStringInrSavedItemPrice = "\u20b9 " + ((savedItem != null) ? (savedItem.getPrice()) : (null));
        }

        // Without a special price, priceTv gets the regular price, and the hidden specialPriceTv
        // gets the special-price text.
        if ((dirtyFlags & 0x6L) != 0) {
            // with a special price, priceTv shows it and specialPriceTv shows the regular price
            if(specialPriceTvJavaLangStringSpecialPriceTvEmpty) {
                specialPriceTvText = javaLangStringInrSavedItemSpecialPrice;
                priceTvText = javaLangStringInrSavedItemPrice;
            }
            else {
                specialPriceTvText = javaLangStringInrSavedItemPrice;
                priceTvText = javaLangStringInrSavedItemSpecialPrice;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Loading the image is handed to a static method on the product-search DataItem. It
            // receives the view and the image string, which is null when the item is null.
            com.elsaria.sangeethacare.m_commerce.model.productSearch.DataItem.wishListImage(this.productImage, savedItemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialPriceTv, specialPriceTvText);
            this.specialPriceTv.setVisibility(specialPriceTvVISIBLESpecialPriceTvGONE);
            this.stock.setVisibility(specialPriceTvVISIBLESpecialPriceTvGONE1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full pass attaches the listener. Later changes to the item or handler keep
            // it, because the listener reads the current fields when clicked.
            this.newArrivalsMainView.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, savedItemName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Set after the swap above has decided which price this view shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, priceTvText);
        }
    }
}
