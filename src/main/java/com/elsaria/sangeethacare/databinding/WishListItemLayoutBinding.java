/*
 * Declares the typed view holder for the wish list row layout: each view the layout exposes is
 * kept in a final field, and two bindable variables carry the row's item and the handler for its
 * actions. Subclasses supply the setters that store those variables and schedule a rebind. The
 * static inflate and bind helpers all resolve to the same layout resource, using the default
 * binding component when none is given.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.wishListItems.DataItem;
import com.elsaria.sangeethacare.m_commerce.wishListItems.DeleteWishList;

public abstract class WishListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addCart;

  @NonNull
  public final CardView cartItemCv;

  @NonNull
  public final AppCompatImageView cartItemIv;

  @NonNull
  public final ProgressBar cartItemPBar;

  @NonNull
  public final AppCompatTextView cartItemProductNameTv;

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final ImageView deleteItem;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final RadioButton rbCheckItem;

  @NonNull
  public final AppCompatTextView specialPrice;

  @NonNull
  public final AppCompatTextView stock;

  /**
   * Handler whose methods the row's click listeners call; it is read when a click happens rather
   * than being copied into any view.
   */
  @Bindable
  protected DeleteWishList mDeleteWishList;

  /**
   * Item whose name, image, prices and product status fill the row; with null, the text views
   * receive null and the price views fall back as the implementing class describes.
   */
  @Bindable
  protected DataItem mWishListItems;

  /**
   * Receives views already located in the inflated hierarchy and stores them; _localFieldCount
   * goes to the base class, which sizes its tracking of observable fields with it.
   */
  protected WishListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addCart, CardView cartItemCv, AppCompatImageView cartItemIv,
      ProgressBar cartItemPBar, AppCompatTextView cartItemProductNameTv, AppCompatTextView delete,
      ImageView deleteItem, AppCompatTextView price, RadioButton rbCheckItem,
      AppCompatTextView specialPrice, AppCompatTextView stock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCart = addCart;
    this.cartItemCv = cartItemCv;
    this.cartItemIv = cartItemIv;
    this.cartItemPBar = cartItemPBar;
    this.cartItemProductNameTv = cartItemProductNameTv;
    this.delete = delete;
    this.deleteItem = deleteItem;
    this.price = price;
    this.rbCheckItem = rbCheckItem;
    this.specialPrice = specialPrice;
    this.stock = stock;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind; getDeleteWishList only
   * returns the stored value.
   */
  public abstract void setDeleteWishList(@Nullable DeleteWishList deleteWishList);

  @Nullable
  public DeleteWishList getDeleteWishList() {
    return mDeleteWishList;
  }

  public abstract void setWishListItems(@Nullable DataItem wishListItems);

  @Nullable
  public DataItem getWishListItems() {
    return mWishListItems;
  }

  /**
   * When attachToRoot is true the inflated row is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static WishListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WishListItemLayoutBinding>inflateInternal(inflater, R.layout.wish_list_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static WishListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WishListItemLayoutBinding>inflateInternal(inflater, R.layout.wish_list_item_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static WishListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WishListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding goes through the layout id, so the view must come from wish_list_item_layout for the
    // cast to hold.
    return (WishListItemLayoutBinding)bind(component, view, R.layout.wish_list_item_layout);
  }
}
