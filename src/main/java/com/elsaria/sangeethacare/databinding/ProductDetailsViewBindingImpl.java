/*
 * Fills the product details views from a Data object. setProduct and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * object lock, then reads the nested ProductDetails once. It writes the name, the price text and
 * three visibility states. Bit 0x1 (product changed) and bit 0x2 (full invalidate) decide whether
 * any work happens. Higher bits are set only inside executeBindings, to record which way each
 * condition went.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;

public class ProductDetailsViewBindingImpl extends ProductDetailsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 to 4 are not listed, so those
     * views are found through their layout tags, and the constructor clears those tags afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.over_view_desc_section, 5);
        sViewsWithIds.put(R.id.product_price, 6);
        sViewsWithIds.put(R.id.saved_amt_tv_product_details, 7);
        sViewsWithIds.put(R.id.prebookPrice, 8);
        sViewsWithIds.put(R.id.checkEMIAvailability, 9);
        sViewsWithIds.put(R.id.checkEMI, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Slot 3 view with no public field; its visibility follows the stock status check in
     * executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ProductDetailsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index from 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProductDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange
        // returns false. Arguments follow the superclass constructor order, not slot order:
        // checkEMI comes from slot 10 and prodNameTv from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Tags used to find the views bound by expressions are cleared once those views are
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.prodNameTv.setTag(null);
        this.specialPrice.setTag(null);
        this.storePickupText.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Comes last so the first binding pass is scheduled only after every view field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is replaced; 0x2 alone still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings resets the field to 0 at the start of
            // each pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the only variable id this binding accepts; any other id is ignored and reported as
        // false.
        if (27 == variableId) {
            setProduct((com.elsaria.sangeethacare.m_commerce.model.productDetails.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.elsaria.sangeethacare.m_commerce.model.productDetails.Data Product) {
        // Stores the product, marks bit 0x1 under the lock, tells property listeners through
        // notifyPropertyChanged, then schedules executeBindings.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
            // Copying and clearing under the lock means a change made during the pass sets fresh
            // bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productProductStockStatus = null;
        com.elsaria.sangeethacare.m_commerce.model.productDetails.ProductDetails productProductDetails = null;
        java.lang.String specialPriceSpecialPrice = null;
        boolean productProductDetailsPickupTypeEquals1 = false;
        java.lang.String concatSpecialPriceCom = null;
        java.lang.String concatPriceConcat = null;
        boolean productProductDetailsProductStockStatusEquals2 = false;
        java.lang.String productProductDetailsProductName = null;
        boolean specialPriceSpecialPriceIsEmpty = false;
        int specialPriceSpecialPriceIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String specialPriceText = null;
        java.lang.String pickupType = null;
        // Read once into a local, so the whole pass works from a single product reference.
        com.elsaria.sangeethacare.m_commerce.model.productDetails.Data product = mProduct;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null product or null details leaves every string null, so each check below
                // comes out false or empty and the dependent views end GONE.
                if (product != null) {
                    // read product.productDetails
                    productProductDetails = product.getProductDetails();
                }

                if (productProductDetails != null) {
                    // read product.productDetails.productStockStatus
                    productProductStockStatus = productProductDetails.getProductStockStatus();
                    // read product.productDetails.specialPrice
                    specialPriceSpecialPrice = productProductDetails.getSpecialPrice();
                    // read product.productDetails.pickupType
                    pickupType = productProductDetails.getPickupType();
                    // read product.productDetails.productName
                    productProductDetailsProductName = productProductDetails.getProductName();
                }

                // read ("1").equals(product.productDetails.pickupType)
                productProductDetailsPickupTypeEquals1 = ("1").equals(pickupType);
            // The constant-first equals is null-safe. Bits 0x20 and 0x10 record the pickupType
            // result, and 0x80/0x40 and 0x8/0x4 do the same for stock status and empty special
            // price. Of these bits, only 0x100 and 0x200 are read again below.
            if((dirtyFlags & 0x3L) != 0) {
                if(productProductDetailsPickupTypeEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

                // read ("2").equals(product.productDetails.productStockStatus)
                productProductDetailsProductStockStatusEquals2 = ("2").equals(productProductStockStatus);
            if((dirtyFlags & 0x3L) != 0) {
                if(productProductDetailsProductStockStatusEquals2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

                // read TextUtils.isEmpty(product.productDetails.specialPrice)
                specialPriceSpecialPriceIsEmpty = android.text.TextUtils.isEmpty(specialPriceSpecialPrice);
            if((dirtyFlags & 0x3L) != 0) {
                if(specialPriceSpecialPriceIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

                // read TextUtils.isEmpty(product.productDetails.specialPrice) ? View.GONE : View.VISIBLE
                specialPriceSpecialPriceIsEmptyViewGONEViewVISIBLE = ((specialPriceSpecialPriceIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // 0x200: show the price, 0x100: show the special price
            if((dirtyFlags & 0x3L) != 0) {
                // Exactly one of 0x200 and 0x100 is set in each pass, so only the string for the
                // chosen branch is built.
                if(!specialPriceSpecialPriceIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        // Example: specialPrice is "", so the empty check is true and 0x100 is set. The text
        // becomes the fixed prefix plus the empty string, and the view is set GONE below.
        if ((dirtyFlags & 0x100L) != 0) {
            concatSpecialPriceCom = "\u20b9 " + specialPriceSpecialPrice;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Example: specialPrice "499" and price "599". The empty check is false and 0x200 is
            // set, so the specialPrice view is visible and shows the prefix followed by "599".
            // String concatenation renders a null price as the text "null".
            concatPriceConcat = "\u20b9 " + (productProductDetails != null ? productProductDetails.getPrice() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Picks the string built by whichever branch ran; the other one stays null.
            specialPriceText = ((specialPriceSpecialPriceIsEmpty) ? (concatSpecialPriceCom) : (concatPriceConcat));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView3 is shown only when productStockStatus is exactly "2", and
            // storePickupText only when pickupType is exactly "1".
            this.mboundView3.setVisibility(((productProductDetailsProductStockStatusEquals2) ? (View.VISIBLE) : (View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prodNameTv, productProductDetailsProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialPrice, specialPriceText);
            this.specialPrice.setVisibility(specialPriceSpecialPriceIsEmptyViewGONEViewVISIBLE);
            this.storePickupText.setVisibility(((productProductDetailsPickupTypeEquals1) ? (View.VISIBLE) : (View.GONE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
