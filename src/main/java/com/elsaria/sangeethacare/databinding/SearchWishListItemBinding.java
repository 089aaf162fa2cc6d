/*
 * Declares the typed binding for the search_wish_list_item layout. Final fields hold eight of its
 * views, and two @Bindable fields hold a delete handler and a wish-list item that a subclass turns
 * into view state. The static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * bind with that layout id. When no component is given, they fall back to DataBindingUtil's
 * default component. The setters are abstract, and the getters return the stored fields.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.wishListItems.DataItem;
import com.elsaria.sangeethacare.m_commerce.wishListItems.DeleteWishList;

public abstract class SearchWishListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView discountTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final FrameLayout newArrivalsMainView;

  @NonNull
  public final AppCompatTextView pickupType;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView specialPriceTv;

  @NonNull
  public final AppCompatImageView wishListImage;

  /**
   * The subclass reads this only when the root view is clicked, so assigning it alone updates no
   * view.
   */
  @Bindable
  protected DeleteWishList mDeleteWishList;

  /**
   * Supplies the image, name, prices and special-price visibility, plus the product code that is
   * sent on a click.
   */
  @Bindable
  protected DataItem mWishListItems;

  /**
   * Receives views the subclass has already located. The parameter order is the positional
   * contract for the subclass's super call.
   */
  protected SearchWishListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView discountTv, AppCompatTextView nameTv, FrameLayout newArrivalsMainView,
      AppCompatTextView pickupType, AppCompatTextView priceTv, AppCompatImageView productImage,
      AppCompatTextView specialPriceTv, AppCompatImageView wishListImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountTv = discountTv;
    this.nameTv = nameTv;
    this.newArrivalsMainView = newArrivalsMainView;
    this.pickupType = pickupType;
    this.priceTv = priceTv;
    this.productImage = productImage;
    this.specialPriceTv = specialPriceTv;
    this.wishListImage = wishListImage;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setDeleteWishList(@Nullable DeleteWishList deleteWishList);

  @Nullable
  public DeleteWishList getDeleteWishList() {
    return mDeleteWishList;
  }

  /**
   * The subclass sets the dirty bit that makes the next pass recompute every item-driven view.
   */
  public abstract void setWishListItems(@Nullable DataItem wishListItems);

  @Nullable
  public DataItem getWishListItems() {
    return mWishListItems;
  }

  @NonNull
  public static SearchWishListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so its binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchWishListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchWishListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SearchWishListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The cast relies on inflateInternal creating the binding
    // registered for search_wish_list_item.
    return (SearchWishListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_wish_list_item, root, attachToRoot, component);
  }

  public static SearchWishListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchWishListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from search_wish_list_item.
    return (SearchWishListItemBinding)bind(component, view, R.layout.search_wish_list_item);
  }
}
