/*
 * Gives typed, public handles to the order details screen's views: address, price and status text,
 * item and order lists, review card, rate button and loading bar. It also keeps a bindable
 * OrderDetailsResponse whose setter is left to a subclass. The toolbar is exposed as a nested
 * CustomToolbarLayoutBinding instead of a View, so its views are reached through that binding's
 * own fields. The constructor stores each argument once in the final field of the same name. The
 * static inflate and bind methods without a component pass DataBindingUtil's default component to
 * overloads that target R.layout.order_details_layout.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderDetailsResponse;

public abstract class OrderDetailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView billingAddress;
    @NonNull
    public final AppCompatTextView billingAddressTv;
    /**
     * A binding, not a view: toolbar views are reached through customToolbar's fields.
     */
    @NonNull
    public final CustomToolbarLayoutBinding customToolbar;
    @NonNull
    public final AppCompatTextView discount;
    @NonNull
    public final RelativeLayout discountRl;
    @NonNull
    public final AppCompatTextView grand;
    @NonNull
    public final RecyclerView itemRecyclerView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final NestedScrollView orderDetailsViewId;
    @NonNull
    public final AppCompatTextView orderIdTvOrderDetails;
    @NonNull
    public final RecyclerView orderRecyclerView;
    @NonNull
    public final CardView orderReviewCard;
    @NonNull
    public final CardView orderStatus;
    @NonNull
    public final AppCompatTextView orderstatusInfo;
    @NonNull
    public final AppCompatButton rateOrder;
    @NonNull
    public final AppCompatTextView shippingAddress;
    @NonNull
    public final AppCompatTextView shippingAddressTv;
    @NonNull
    public final AppCompatTextView shippingPrice;
    @NonNull
    public final AppCompatTextView tax;
    @NonNull
    public final AppCompatTextView txtOrderTrack;
    @NonNull
    public final AppCompatTextView txtReviewAdded;
    @NonNull
    public final AppCompatTextView txtorderstatus;
    /**
     * Null until setOrderDetails stores a response; getOrderDetails returns whatever was last
     * stored.
     */
    @Bindable
    protected OrderDetailsResponse mOrderDetails;

    /**
     * Many parameters share the type AppCompatTextView, so a subclass that passes them out of
     * order compiles and then writes to the wrong fields. The order here must match the order in
     * which the subclass passes its views.
     */
    protected OrderDetailsLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView billingAddress, AppCompatTextView billingAddressTv,
        CustomToolbarLayoutBinding customToolbar, AppCompatTextView discount,
        RelativeLayout discountRl, AppCompatTextView grand, RecyclerView itemRecyclerView,
        LinearLayout linearLayout, ProgressBar loading, NestedScrollView orderDetailsViewId,
        AppCompatTextView orderIdTvOrderDetails, RecyclerView orderRecyclerView,
        CardView orderReviewCard, CardView orderStatus, AppCompatTextView orderstatusInfo,
        AppCompatButton rateOrder, AppCompatTextView shippingAddress,
        AppCompatTextView shippingAddressTv, AppCompatTextView shippingPrice, AppCompatTextView tax,
        AppCompatTextView txtOrderTrack, AppCompatTextView txtReviewAdded,
        AppCompatTextView txtorderstatus) {
        // The local field count goes to the base class before the fields are set, as a Java super
        // call must come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.billingAddress = billingAddress;
        this.billingAddressTv = billingAddressTv;
        this.customToolbar = customToolbar;
        this.discount = discount;
        this.discountRl = discountRl;
        this.grand = grand;
        this.itemRecyclerView = itemRecyclerView;
        this.linearLayout = linearLayout;
        this.loading = loading;
        this.orderDetailsViewId = orderDetailsViewId;
        this.orderIdTvOrderDetails = orderIdTvOrderDetails;
        this.orderRecyclerView = orderRecyclerView;
        this.orderReviewCard = orderReviewCard;
        this.orderStatus = orderStatus;
        this.orderstatusInfo = orderstatusInfo;
        this.rateOrder = rateOrder;
        this.shippingAddress = shippingAddress;
        this.shippingAddressTv = shippingAddressTv;
        this.shippingPrice = shippingPrice;
        this.tax = tax;
        this.txtOrderTrack = txtOrderTrack;
        this.txtReviewAdded = txtReviewAdded;
        this.txtorderstatus = txtorderstatus;
    }

    /**
     * Abstract so that the binding class for the layout decides how a new response reaches the
     * views.
     */
    public abstract void setOrderDetails(@Nullable OrderDetailsResponse OrderDetails);

    @Nullable
    public OrderDetailsResponse getOrderDetails() {
        return mOrderDetails;
    }

    @NonNull
    public static OrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the caller must add the returned root view to the screen.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrderDetailsLayoutBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout into root (attached only if attachToParent is true)
        // and returns the binding, typed by the explicit type argument.
        return ViewDataBinding.<OrderDetailsLayoutBinding>inflateInternal(inflater, R.layout.order_details_layout, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static OrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attach, so the new view is returned without being
        // added anywhere.
        return ViewDataBinding.<OrderDetailsLayoutBinding>inflateInternal(inflater, R.layout.order_details_layout, null, false, component);
    }

    @Deprecated
    public static OrderDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here lets the base class build the matching binding, which is then
        // cast to this type.
        return (OrderDetailsLayoutBinding)bind(component, view, R.layout.order_details_layout);
    }
}
