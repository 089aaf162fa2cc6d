/*
 * Holds typed references to the views of the activity_my_wish_list layout, including nested
 * bindings for the toolbar and the empty-state view, plus one bindable wish list variable. Static
 * inflate and bind overloads without a component supply DataBindingUtil's default component and
 * pass R.layout.activity_my_wish_list to ViewDataBinding, which builds the concrete subclass. The
 * wish list is set through the abstract setter and read back unchanged by getWishList.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.wishListItems.WishListItems;

public abstract class ActivityMyWishListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addCartWishList;

  @NonNull
  public final LinearLayout cartMainView;

  @NonNull
  public final AppCompatButton clearAll;

  @NonNull
  public final ProgressBar loadingBarCart;

  /**
   * Nested binding object for the empty wish list view, not a plain View.
   */
  @NonNull
  public final NoWishlistViewBinding noItemViewId;

  /**
   * Nested binding object for the included toolbar layout.
   */
  @NonNull
  public final ToolbarCartBinding toolbarCart;

  @NonNull
  public final RecyclerView wishListRecyclerView;

  /**
   * Stays null until setWishList stores a value.
   */
  @Bindable
  protected WishListItems mWishList;

  /**
   * _localFieldCount tells the superclass how many observed fields to track; the views arrive
   * already located and are stored in parameter order.
   */
  protected ActivityMyWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addCartWishList, LinearLayout cartMainView, AppCompatButton clearAll,
      ProgressBar loadingBarCart, NoWishlistViewBinding noItemViewId, ToolbarCartBinding toolbarCart,
      RecyclerView wishListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartWishList = addCartWishList;
    this.cartMainView = cartMainView;
    this.clearAll = clearAll;
    this.loadingBarCart = loadingBarCart;
    this.noItemViewId = noItemViewId;
    this.toolbarCart = toolbarCart;
    this.wishListRecyclerView = wishListRecyclerView;
  }

  public abstract void setWishList(@Nullable WishListItems WishList);

  @Nullable
  public WishListItems getWishList() {
    return mWishList;
  }

  @NonNull
  public static ActivityMyWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyWishListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides where the root view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWishListBinding>inflateInternal(inflater, R.layout.activity_my_wish_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityMyWishListBinding>inflateInternal(inflater, R.layout.activity_my_wish_list, null, false, component);
  }

  public static ActivityMyWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWishListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_my_wish_list tree for the cast to hold.
    return (ActivityMyWishListBinding)bind(component, view, R.layout.activity_my_wish_list);
  }
}
