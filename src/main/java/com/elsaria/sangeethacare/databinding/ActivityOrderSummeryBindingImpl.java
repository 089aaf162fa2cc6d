/*
 * Maps the order summary layout's views and two included layouts into the base binding, and
 * forwards binding duties to the included ones. sIncludes places the custom_toolbar_layout binding
 * at slot 7 and the no_items_view binding at slot 11 under the root. sViewsWithIds fills the other
 * slots from 1 to 20. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding and then on both child bindings. The orderSummery variable sets dirty
 * bit 0x1, and a full invalidate sets bit 0x2.
 */
package com.elsaria.sangeethacare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elsaria.sangeethacare.BR;
import com.elsaria.sangeethacare.R;

/**
 * Binds activity_order_summery: the root at slot 0, the views with ids at the slots after it, and each included layout's binding.
 */
public class ActivityOrderSummeryBindingImpl extends ActivityOrderSummeryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 21, matching the bindings array; setIncludes for index 0 says both includes sit
        // directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
            new String[] {"custom_toolbar_layout", "no_items_view"},
            new int[] {7, 11},
            new int[] {R.layout.custom_toolbar_layout, R.layout.no_items_view});
        // Slots 7 and 11 are missing from this table because the include table above already fills
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.cart_main_view, 2);
        sViewsWithIds.put(R.id.cartTotalTv, 3);
        sViewsWithIds.put(R.id.continue_button, 4);
        sViewsWithIds.put(R.id.couponAmount, 5);
        sViewsWithIds.put(R.id.couponAmountTv, 6);
        sViewsWithIds.put(R.id.discountLayout, 8);
        sViewsWithIds.put(R.id.linear, 9);
        sViewsWithIds.put(R.id.loading_bar_cart, 10);
        sViewsWithIds.put(R.id.shipping_charge, 12);
        sViewsWithIds.put(R.id.shipping_charge_tv, 13);
        sViewsWithIds.put(R.id.shippingPrice, 14);
        sViewsWithIds.put(R.id.shippingPriceTv, 15);
        sViewsWithIds.put(R.id.sub_total_cart_left_tv, 16);
        sViewsWithIds.put(R.id.subTotalCartTv, 17);
        sViewsWithIds.put(R.id.subtotal_tv, 18);
        sViewsWithIds.put(R.id.summeryRecyclerView, 19);
        sViewsWithIds.put(R.id.viewMoreOffers, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityOrderSummeryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is slot 0 plus slots 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityOrderSummeryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 11 are cast to the child binding types rather than views; the other casts
        // follow the base constructor's order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (CustomToolbarLayoutBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (NoItemsViewBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // Registers each included binding as contained by this one, so their rebind requests go
        // through this binding.
        setContainedBinding(this.customToolbar);
        setContainedBinding(this.noItemViewId);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates both children as well, so a full invalidate also redraws the toolbar and the
        // empty-state view.
        customToolbar.invalidateAll();
        noItemViewId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's own flags or either child's bindings still need to run; own
        // flags are checked first, under the lock.
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        if (noItemViewId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.orderSummery is accepted; any other id returns false and the value is ignored.
        if (BR.orderSummery == variableId) {
            setOrderSummery((com.elsaria.sangeethacare.m_commerce.model.orderSummery.OrderSummery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderSummery(@Nullable com.elsaria.sangeethacare.m_commerce.model.orderSummery.OrderSummery OrderSummery) {
        // The value is stored in the base class field before bit 0x1 is ORed in and the rebind is
        // requested.
        this.mOrderSummery = OrderSummery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderSummery);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives both included bindings the same lifecycle owner as this one.
        customToolbar.setLifecycleOwner(lifecycleOwner);
        noItemViewId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first; then each child's pending bindings run in turn, the
            // toolbar before the empty-state view.
            mDirtyFlags = 0;
        }
        // The layout has no binding expressions; only the included bindings run.
        executeBindingsOn(customToolbar);
        executeBindingsOn(noItemViewId);
    }
}
