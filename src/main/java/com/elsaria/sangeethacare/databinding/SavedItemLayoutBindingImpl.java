/*
 * Binds one saved-for-later item row: it puts a DataItem's image, name, prices and stock status
 * into the row's views and routes two taps to an EventInterface. Each setter stores its variable,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, then recomputes only the values the bits select. The two click
 * listeners are fixed objects, attached on a full rebind, and they read mSavedItem and
 * mEventInteface only when tapped, so replacing either variable needs no re-attachment.
 */
package com.elsaria.sangeethacare.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.generated.callback.OnClickListener;
import com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.DataItem;
import com.elsaria.sangeethacare.m_commerce.saveForLaterItem.EventInterface;

public class SavedItemLayoutBindingImpl extends SavedItemLayoutBinding implements com.elsaria.sangeethacare.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions still get fixed places in the bindings
        // array: these three ids land in slots 8, 9 and 10 of the 11 that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rbCheckSavedItem, 8);
        sViewsWithIds.put(R.id.deleteSavedItem, 9);
        sViewsWithIds.put(R.id.remove_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // bit 0: eventInteface, bit 1: savedItem, bit 2: full rebind; higher bits select derived values
    private long mDirtyFlags = -1L;

    public SavedItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SavedItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget type the base constructor expects. Slots 8 to 10 are the
        // id-only views registered in the static block, and slots 0 and 1 are kept here as the row
        // root and its inner layout.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3],
                (ImageView) bindings[9], (AppCompatTextView) bindings[5], (RadioButton) bindings[8],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4]);
        this.cartItemIv.setTag(null);
        this.cartItemProductNameTv.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.price.setTag(null);
        this.saveForLater.setTag(null);
        this.specialPrice.setTag(null);
        this.stock.setTag(null);
        setRootTag(root);
        mCallback6 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 2);
        // Starting with a full-rebind request makes the first executeBindings fill every view and
        // attach both listeners, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with the full-rebind value 4. That value reaches every section
        // of executeBindings, either directly through masks 6 and 4 or through the price bits
        // those sections derive.
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one whose change updates no view, counts as pending work
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. A wrong object type for a known id fails the cast.
        if (15 == variableId) {
            setEventInteface((EventInterface) variable);
        }
        else if (36 == variableId) {
            setSavedItem((DataItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventInteface(@Nullable EventInterface eventInteface) {
        // Only bit value 1 is marked. executeBindings recomputes nothing for it alone, because the
        // listeners read the handler at tap time.
        this.mEventInteface = eventInteface;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setSavedItem(@Nullable DataItem savedItem) {
        // Bit value 2 falls inside mask 6, so a new item, including null, redraws every data view
        // on the next bind.
        this.mSavedItem = savedItem;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(36);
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
            // Taking and zeroing the flags in one locked step means a setter that runs during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.DataItem dataItem = mSavedItem;
        java.lang.String dataItemGetImage = null;
        java.lang.String dataItemGetProductStatus = null;
        java.lang.String dataItemGetSpecialPrice = null;
        java.lang.String dataItemGetName = null;
        boolean productStatusIsOne = false;
        boolean specialPriceEmpty = false;
        boolean hasSpecialPrice = false;
        int stockVisibility = 0;
        int specialPriceVisibility = 0;
        java.lang.String specialPriceText = null;
        java.lang.String priceText = null;
        java.lang.String priceViewText = null;
        java.lang.String specialPriceViewText = null;

        if ((dirtyFlags & 6L) != 0) {
            // A null item leaves every read value null, so the text views get null text and both
            // checks below take their empty branches.
            if (dataItem != null) {
                // read dataItem.image
                dataItemGetImage = dataItem.getImage();
                // read dataItem.productStatus
                dataItemGetProductStatus = dataItem.getProductStatus();
                // read dataItem.specialPrice
                dataItemGetSpecialPrice = dataItem.getSpecialPrice();
                // read dataItem.name
                dataItemGetName = dataItem.getName();
            }

            // read dataItem.productStatus.equals("1")
            productStatusIsOne = (dataItemGetProductStatus != null) ? (dataItemGetProductStatus.equals("1")) : false;

            if ((dirtyFlags & 6L) != 0) {
                if (productStatusIsOne) {
                        dirtyFlags |= 1024L;
                }
                else {
                        dirtyFlags |= 512L;
                }
            }

            // read TextUtils.isEmpty(dataItem.specialPrice)
            specialPriceEmpty = TextUtils.isEmpty(dataItemGetSpecialPrice);
            if ((dirtyFlags & 6L) != 0) {
                if (specialPriceEmpty) {
                        dirtyFlags |= 16L;
                }
                else {
                        dirtyFlags |= 8L;
                }
            }

            // The stock view is hidden only when the status equals "1"; a null or any other status
            // shows it. The special-price view is hidden when that price is null or empty.
            stockVisibility = (productStatusIsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            specialPriceVisibility = (specialPriceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read !TextUtils.isEmpty(dataItem.specialPrice)
            hasSpecialPrice = !specialPriceEmpty;

            // Bits 64 and 256 (a special price exists) or 32 and 128 (none) choose which price
            // strings get built below: 0xc0 tests 64 or 128, and 0x120 tests 32 or 256. With
            // special price "499" and price "599", bits 64 and 256 are set, so both strings are
            // built.
            if ((dirtyFlags & 6L) != 0) {
                if (hasSpecialPrice) {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 256L;
                }
                else {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 128L;
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // read ("\u20B9 ")+(dataItem.specialPrice)
            specialPriceText = ("\u20B9 ")+(dataItemGetSpecialPrice);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // read ("\u20B9 ")+(dataItem.price)
            priceText = ("\u20B9 ")+((dataItem != null) ? dataItem.getPrice() : null);
        }
        if ((dirtyFlags & 6L) != 0) {
            // With a special price the two views swap roles. In the 499/599 example, price shows
            // the prefix plus 499 and specialPrice shows the prefix plus 599. Without a special
            // price, price shows the regular price and specialPrice is hidden.
            priceViewText = (hasSpecialPrice) ? (specialPriceText) : (priceText);
            specialPriceViewText = (hasSpecialPrice) ? (priceText) : (specialPriceText);
        }

        if ((dirtyFlags & 6L) != 0) {
            // The image string goes to DataItem.itemImage, a static helper on the model, rather
            // than to a stock adapter.
            com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.DataItem.itemImage(this.cartItemIv, dataItemGetImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartItemProductNameTv, dataItemGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceViewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialPrice, specialPriceViewText);
            this.specialPrice.setVisibility(specialPriceVisibility);
            this.stock.setVisibility(stockVisibility);
        }
        if ((dirtyFlags & 4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback6);
            this.saveForLater.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // A tap on the inner row layout opens product details by product code. It is ignored
            // while either the handler or the item is null.
            case 1: {
                com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.DataItem dataItem = mSavedItem;
                boolean hasDataItem = false;
                com.elsaria.sangeethacare.m_commerce.saveForLaterItem.EventInterface eventInteface = mEventInteface;

                hasDataItem = (dataItem) != (null);
                if (eventInteface != null && hasDataItem) {
                    eventInteface.moveToProductDetails(dataItem.getProductCode());
                }
                break;
            }
            // A tap on saveForLater passes the item's cart id to addToCart, with the same two null
            // checks.
            case 2: {
                com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.DataItem dataItem = mSavedItem;
                boolean hasDataItem = false;
                com.elsaria.sangeethacare.m_commerce.saveForLaterItem.EventInterface eventInteface = mEventInteface;

                hasDataItem = (dataItem) != (null);
                if (eventInteface != null && hasDataItem) {
                    eventInteface.addToCart(dataItem.getCartId());
                }
                break;
            }
        }
    }
}
