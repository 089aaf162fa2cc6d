/*
 * Holds the views of the cart_item_recycler_layout row and its two bindable variables, a
 * CartInterface and a CartDataItem. Callers get an instance from an inflate overload, which
 * inflates the layout, or from bind, which wraps a view already inflated from it. The view fields
 * are set once by the constructor, while the two variables are written through abstract setters
 * that the concrete subclass implements and read back through the getters here.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.cart.CartInterface;
import com.elsaria.sangeethacare.m_commerce.model.cartList.CartDataItem;

public abstract class CartItemRecyclerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cartItemCv;

  @NonNull
  public final AppCompatImageView headerVasSelected;

  @NonNull
  public final ExpansionHeader selectProtectionPlan;

  @NonNull
  public final RecyclerView vasCartListRecycler;

  @NonNull
  public final ExpansionLayout vasSelectedLayout;

  /**
   * Written only by the subclass's setCartInteface; getCartInteface returns it as is, so it stays
   * null until a value is set.
   */
  @Bindable
  protected CartInterface mCartInteface;

  @Bindable
  protected CartDataItem mCartListItem;

  /**
   * Receives views the subclass has already found and cast; _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected CartItemRecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cartItemCv, AppCompatImageView headerVasSelected, ExpansionHeader selectProtectionPlan,
      RecyclerView vasCartListRecycler, ExpansionLayout vasSelectedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartItemCv = cartItemCv;
    this.headerVasSelected = headerVasSelected;
    this.selectProtectionPlan = selectProtectionPlan;
    this.vasCartListRecycler = vasCartListRecycler;
    this.vasSelectedLayout = vasSelectedLayout;
  }

  public abstract void setCartInteface(@Nullable CartInterface cartInteface);

  @Nullable
  public CartInterface getCartInteface() {
    return mCartInteface;
  }

  public abstract void setCartListItem(@Nullable CartDataItem cartListItem);

  @Nullable
  public CartDataItem getCartListItem() {
    return mCartListItem;
  }

  @NonNull
  public static CartItemRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so the result is the same as
    // calling the four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartItemRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding attached to the new view.
    return ViewDataBinding.<CartItemRecyclerLayoutBinding>inflateInternal(inflater, R.layout.cart_item_recycler_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CartItemRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartItemRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and no parent layout params
    // are applied.
    return ViewDataBinding.<CartItemRecyclerLayoutBinding>inflateInternal(inflater, R.layout.cart_item_recycler_layout, null, false, component);
  }

  public static CartItemRecyclerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartItemRecyclerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding resolve the binding class for this layout; the cast
    // assumes the view was inflated from cart_item_recycler_layout.
    return (CartItemRecyclerLayoutBinding)bind(component, view, R.layout.cart_item_recycler_layout);
  }
}
