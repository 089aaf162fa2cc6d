/*
 * Holds typed references to the views of the activity_my_cart layout, plus two bindable variables:
 * a checkout handler and a cart list. It also offers static factories that inflate or bind that
 * layout. The overloads without a component fill in DataBindingUtil's default component, then hand
 * R.layout.activity_my_cart to ViewDataBinding.inflateInternal or bind, which build the concrete
 * subclass. Callers set the two variables through the abstract setters. The subclass stores them
 * in the protected fields, and the getters read them back.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.cart.CartInterface;
import com.elsaria.sangeethacare.m_commerce.model.cartList.CartList;

public abstract class ActivityMyCartBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final RelativeLayout cartMainView;

  @NonNull
  public final AppCompatButton cartProceedBtn;

  @NonNull
  public final RecyclerView cartRecyclerView;

  @NonNull
  public final AppCompatTextView cartTotalTv;

  /**
   * This is the binding object of an included toolbar layout, not a plain View; the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final CustomToolbarLayoutCartBinding customToolbarCart;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ProgressBar loadingBarCart;

  /**
   * This is the nested binding object of the included empty-state layout, not a plain View.
   */
  @NonNull
  public final NoItemsViewBinding noItemViewId;

  @NonNull
  public final AppCompatTextView shippingCharge;

  @NonNull
  public final AppCompatTextView shippingChargeTv;

  @NonNull
  public final AppCompatTextView subTotalCartLeftTv;

  @NonNull
  public final AppCompatTextView subTotalCartTv;

  @NonNull
  public final AppCompatTextView subtotalTv;

  /**
   * The subclass's setCheckOut writes this field; getCheckOut returns it as is, so it may be null.
   */
  @Bindable
  protected CartInterface mCheckOut;

  /**
   * Supplies the data behind the cart total text; it stays null until setCartList stores a value.
   */
  @Bindable
  protected CartList mCartList;

  /**
   * _localFieldCount tells the superclass how many observed fields to track; the remaining
   * arguments are views and nested bindings already located in the layout, stored in parameter
   * order.
   */
  protected ActivityMyCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView bottomSheet, RelativeLayout cartMainView, AppCompatButton cartProceedBtn,
      RecyclerView cartRecyclerView, AppCompatTextView cartTotalTv,
      CustomToolbarLayoutCartBinding customToolbarCart, LinearLayout linear,
      ProgressBar loadingBarCart, NoItemsViewBinding noItemViewId, AppCompatTextView shippingCharge,
      AppCompatTextView shippingChargeTv, AppCompatTextView subTotalCartLeftTv,
      AppCompatTextView subTotalCartTv, AppCompatTextView subtotalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.cartMainView = cartMainView;
    this.cartProceedBtn = cartProceedBtn;
    this.cartRecyclerView = cartRecyclerView;
    this.cartTotalTv = cartTotalTv;
    this.customToolbarCart = customToolbarCart;
    this.linear = linear;
    this.loadingBarCart = loadingBarCart;
    this.noItemViewId = noItemViewId;
    this.shippingCharge = shippingCharge;
    this.shippingChargeTv = shippingChargeTv;
    this.subTotalCartLeftTv = subTotalCartLeftTv;
    this.subTotalCartTv = subTotalCartTv;
    this.subtotalTv = subtotalTv;
  }

  /**
   * The subclass implements this and also marks the binding dirty, so a later pass sees the new
   * value.
   */
  public abstract void setCheckOut(@Nullable CartInterface CheckOut);

  @Nullable
  public CartInterface getCheckOut() {
    return mCheckOut;
  }

  public abstract void setCartList(@Nullable CartList CartList);

  @Nullable
  public CartList getCartList() {
    return mCartList;
  }

  @NonNull
  public static ActivityMyCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and no attachment, so layout params from a container are not applied to the
   * root.
   */
  @NonNull
  public static ActivityMyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; either way the binding returned
    // is built for R.layout.activity_my_cart.
    return ViewDataBinding.<ActivityMyCartBinding>inflateInternal(inflater, R.layout.activity_my_cart, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCartBinding>inflateInternal(inflater, R.layout.activity_my_cart, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static ActivityMyCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_my_cart tree; the layout id lets
    // the base class pick the matching binding.
    return (ActivityMyCartBinding)bind(component, view, R.layout.activity_my_cart);
  }
}
