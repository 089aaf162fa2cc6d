/*
 * Fills one order-summary row from a CartDataItem: product image, name, a "Qty:" line and two
 * rupee-prefixed price labels. Setting the item through setOrderSummery or setVariable, or calling
 * invalidateAll, marks a dirty bit and requests a rebind. executeBindings later reads and clears
 * those bits under the object's lock and pushes the values to the views. The two price labels swap
 * roles depending on whether the item has a special price, and the second label is hidden when it
 * has none. Only the item's getters are read and no change inside the item is observed, so the
 * item must be set again to refresh the row.
 */
package com.elsaria.sangeethacare.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.orderSummery.CartDataItem;

public class OrderSummeryItemLayoutBindingImpl extends OrderSummeryItemLayoutBinding  {
    /**
     * Views reached by id rather than by a binding expression; their ids map to slots 6 to 10 of
     * the array filled by mapBindings, after the root and the five bound views in slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vasPlanSummary, 6);
        sViewsWithIds.put(R.id.selectProtectionPlan, 7);
        sViewsWithIds.put(R.id.headerVasSelected, 8);
        sViewsWithIds.put(R.id.vasSelectedLayout, 9);
        sViewsWithIds.put(R.id.vasSummaryRecycler, 10);
    }
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Bit 0x1 means the item changed and 0x2 means everything must rebind; the constructor's
     * invalidateAll replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Quantity text view from slot 3, kept here because the base constructor takes no parameter
     * for it.
     */
    @NonNull
    private final AppCompatTextView mboundView3;

    public OrderSummeryItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count: the root, five bound views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrderSummeryItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.github.florent37.expansionpanel.ExpansionHeader) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Tags on the bound views are cleared once they are mapped, and the root is then tagged
        // with this binding.
        this.cartItemCv.setTag(null);
        this.cartItemIv.setTag(null);
        this.cartItemProductNameTv.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.price.setTag(null);
        this.specialPrice.setTag(null);
        setRootTag(root);
        // Forces a full first bind so every view is filled even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 25 is the same id this class passes to notifyPropertyChanged for the item; any other id
        // leaves the binding unchanged and returns false, while a value of the wrong type fails
        // the cast with a ClassCastException.
        if (25 == variableId) {
            setOrderSummery((com.elsaria.sangeethacare.m_commerce.model.orderSummery.CartDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderSummery(@Nullable com.elsaria.sangeethacare.m_commerce.model.orderSummery.CartDataItem OrderSummery) {
        this.mOrderSummery = OrderSummery;
        synchronized(this) {
            // Or-ing the bit in keeps a pending full rebind (0x2) from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passed a field count of 0), so there
        // is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter running during this pass re-marks
        // the binding for the next one instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderSummeryImage = null;
        java.lang.String stringOfSpecialPriceOrderSummery = null;
        java.lang.String concatenateTxt = null;
        CartDataItem orderSummery = mOrderSummery;
        java.lang.String orderSummeryName = null;
        java.lang.String orderSummeryQuantity = null;
        boolean specialPriceIsEmptyOrderSummeryJavaLangStringEmpty = false;
        boolean specialPriceIsNotEmpty = false;
        int specialPriceVisibility = 0;
        java.lang.String formatterTxt2 = null;
        java.lang.String rupeeSpecialPrice = null;
        java.lang.String stringOfTotalAmountOrderSummery = null;
        java.lang.String stringOfPriceOrderSummery = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every value stays null, so the texts are cleared, the quantity
                // line reads "Qty:null" and the special price counts as empty.
                if (orderSummery != null) {
                    // read OrderSummery.image
                    orderSummeryImage = orderSummery.getImage();
                    // read OrderSummery.special_price
                    stringOfSpecialPriceOrderSummery = orderSummery.getSpecialPrice();
                    // read OrderSummery.name
                    orderSummeryName = orderSummery.getName();
                    // read OrderSummery.quantity
                    orderSummeryQuantity = orderSummery.getQuantity();
                }

                specialPriceIsEmptyOrderSummeryJavaLangStringEmpty = TextUtils.isEmpty(stringOfSpecialPriceOrderSummery);
                concatenateTxt = "Qty:";
                // read "Qty:" + OrderSummery.quantity
                formatterTxt2 = concatenateTxt + orderSummeryQuantity;
            if((dirtyFlags & 0x3L) != 0) {
                if(specialPriceIsEmptyOrderSummeryJavaLangStringEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                specialPriceIsNotEmpty = !specialPriceIsEmptyOrderSummeryJavaLangStringEmpty;
                // special price is hidden when empty
                specialPriceVisibility = specialPriceIsEmptyOrderSummeryJavaLangStringEmpty ? View.GONE : View.VISIBLE;
            // These bits and the pair just below choose which price strings are built next: an
            // empty special price selects 0x10 and 0x4, a filled one 0x20 and 0x8.
            if ((dirtyFlags & 0x3L) != 0) {
                if (specialPriceIsEmptyOrderSummeryJavaLangStringEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if(specialPriceIsEmptyOrderSummeryJavaLangStringEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // After any rebind either 0x4 or 0x20 is set, so this string is always built; a null
        // special price makes it "₹ null".
        if ((dirtyFlags & 0x24L) != 0) {
                // read "₹ " + OrderSummery.special_price
                rupeeSpecialPrice = "₹ " + stringOfSpecialPriceOrderSummery;
        }

        // Built only when the special price is empty, since only then does the price label show
        // the total amount.
        if ((dirtyFlags & 0x10L) != 0) {
                // read "₹ " + OrderSummery.total_amount
                stringOfTotalAmountOrderSummery = "₹ " + (orderSummery != null ? orderSummery.getTotalAmount() : null);
        }
        // Built only when a special price exists, since only then does the special-price label
        // show the regular price.
        if ((dirtyFlags & 0x8L) != 0) {
                // read "₹ " + OrderSummery.price
                stringOfPriceOrderSummery = "₹ " + (orderSummery != null ? orderSummery.getPrice() : null);
        }
        // Example: price "500", special price "450" and total "900" give a price label of "₹ 450"
        // and a visible special label of "₹ 500"; with an empty special price the price label
        // shows "₹ 900" and the special label is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            // with a special price, the price field shows it and the special price field shows the regular price
            if(!specialPriceIsNotEmpty) {
                // With no special price the hidden special label still gets the rupee string of
                // the empty special price.
                stringOfPriceOrderSummery = rupeeSpecialPrice;
            }
            if(specialPriceIsNotEmpty) {
                stringOfTotalAmountOrderSummery = rupeeSpecialPrice;
            }

            // Image loading goes through the static productImage adapter declared on CartDataItem,
            // which receives a null path when the item is null.
            com.elsaria.sangeethacare.m_commerce.model.orderSummery.CartDataItem.productImage(this.cartItemIv, orderSummeryImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartItemProductNameTv, orderSummeryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, formatterTxt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, stringOfTotalAmountOrderSummery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialPrice, stringOfPriceOrderSummery);
            this.specialPrice.setVisibility(specialPriceVisibility);
        }
    }
}
