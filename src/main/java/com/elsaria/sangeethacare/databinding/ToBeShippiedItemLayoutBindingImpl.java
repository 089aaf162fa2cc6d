/*
 * Fills an order item card: an image view and five text views are driven by an OrderDetailsItem,
 * while six id'd views are only exposed as fields. setOrderDetailsItem stores the item, sets dirty
 * bit 0x1, notifies property 24 and requests a rebind. executeBindings later snapshots and clears
 * the flags under the lock, reads name, price, unit price, quantity, tax and image, builds
 * labelled strings and applies them to the views. invalidateAll sets bit 0x2, and the mask 0x3
 * gates the work so either bit triggers it.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.accessories.DataItem;
import com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderDetailsItem;

public class ToBeShippiedItemLayoutBindingImpl extends ToBeShippiedItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.vasOrderDetailsPlan, 8);
        sViewsWithIds.put(R.id.vasOrderDetailsProtectionPlan, 9);
        sViewsWithIds.put(R.id.headerVasOrderDetailsPlan, 10);
        sViewsWithIds.put(R.id.vasOrderDetailsLayout, 11);
        sViewsWithIds.put(R.id.vasOrdersListRecycler, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public ToBeShippiedItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 7 for the root and the data-bound views, plus 6 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ToBeShippiedItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are passed in the superclass parameter order: 10, 7, 11, 8, 9, 12.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.github.florent37.expansionpanel.ExpansionHeader) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each captured view has its tag cleared, and setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Ensures a first binding pass runs even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "rebind everything". The assignment drops 0x1, but 0x2 still
                // falls inside the 0x3 mask, so the views are still refreshed.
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
        // 24 is the id routed to setOrderDetailsItem, and the same id is used in
        // notifyPropertyChanged.
        if (24 == variableId) {
            setOrderDetailsItem((OrderDetailsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetailsItem(@Nullable OrderDetailsItem OrderDetailsItem) {
        // Stores the item, then sets bit 0x1 under the lock, so hasPendingBindings returns true
        // until the next pass.
        this.mOrderDetailsItem = OrderDetailsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for property 24 that the item changed.
        notifyPropertyChanged(24);
        // Schedules executeBindings instead of running it here. That pass reads mOrderDetailsItem
        // when it executes, so it uses the latest stored item.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A set arriving mid-pass sets
            // the bits again and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderDetailsItem orderDetailsItem = mOrderDetailsItem;
        java.lang.String orderDetailsItemPrice = null;
        java.lang.String stringValueOfOrderDetailsItemPrice = null;
        java.lang.String orderDetailsItemName = null;
        java.lang.String orderDetailsItemUnitPrice = null;
        java.lang.String stringValueOfOrderDetailsItemUnitPrice = null;
        java.lang.String orderDetailsItemQuantity = null;
        java.lang.String stringValueOfOrderDetailsItemQuantity = null;
        java.lang.String orderDetailsItemTax = null;
        java.lang.String stringValueOfOrderDetailsItemTax = null;
        java.lang.String orderDetailsItemImage = null;

        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 = 2, which is
        // nonzero, so the values are built.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all six reads stay null, and the steps below still run.
                if (orderDetailsItem != null) {
                    // read orderDetailsItem.price
                    orderDetailsItemPrice = orderDetailsItem.getPrice();
                    // read orderDetailsItem.name
                    orderDetailsItemName = orderDetailsItem.getName();
                    // read orderDetailsItem.unitPrice
                    orderDetailsItemUnitPrice = orderDetailsItem.getUnitPrice();
                    // read orderDetailsItem.quantity
                    orderDetailsItemQuantity = orderDetailsItem.getQuantity();
                    // read orderDetailsItem.tax
                    orderDetailsItemTax = orderDetailsItem.getTax();
                    // read orderDetailsItem.image
                    orderDetailsItemImage = orderDetailsItem.getImage();
                }

                stringValueOfOrderDetailsItemPrice = ("Total Price: \u20b9 ") + (orderDetailsItemPrice);
                stringValueOfOrderDetailsItemUnitPrice = ("Unit price: \u20b9 ") + (orderDetailsItemUnitPrice);
                stringValueOfOrderDetailsItemQuantity = ("Qty: ") + (orderDetailsItemQuantity);
                stringValueOfOrderDetailsItemTax = ("Tax: \u20b9 ") + (orderDetailsItemTax);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // DataItem.loadImage receives the image value, which is null when no item is set.
            DataItem.loadImage(this.mboundView1, orderDetailsItemImage);
            // The name is shown as is, with no label, unlike the four other text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderDetailsItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfOrderDetailsItemQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfOrderDetailsItemUnitPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfOrderDetailsItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfOrderDetailsItemTax);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OrderDetailsItem
    flag mapping end*/
}
