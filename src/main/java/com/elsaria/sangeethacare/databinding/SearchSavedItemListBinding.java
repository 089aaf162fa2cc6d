/*
 * Declares the typed binding for the search_saved_item_list layout. Final fields hold nine of its
 * views, and two @Bindable fields hold an event handler and a saved item that a subclass turns
 * into view state. Callers get an instance from the static inflate or bind methods, which end in
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is given, they
 * use DataBindingUtil's default component. The setters are abstract, so the work of updating views
 * happens in the subclass, and the getters return the stored fields.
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
import com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.DataItem;
import com.elsaria.sangeethacare.m_commerce.saveForLaterItem.EventInterface;

public abstract class SearchSavedItemListBinding extends ViewDataBinding {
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
  public final AppCompatTextView stock;

  @NonNull
  public final AppCompatImageView wishListImage;

  /**
   * The subclass reads this only when the root view is clicked, so assigning it alone refreshes no
   * view.
   */
  @Bindable
  protected EventInterface mEventInteface;

  /**
   * Supplies the name, image, prices, stock visibility and product code for the row. While it is
   * null, the subclass leaves those views with empty text.
   */
  @Bindable
  protected DataItem mSavedItem;

  /**
   * Receives views the subclass has already located. The parameter order is the positional
   * contract that the subclass's super call must follow.
   */
  protected SearchSavedItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView discountTv, AppCompatTextView nameTv, FrameLayout newArrivalsMainView,
      AppCompatTextView pickupType, AppCompatTextView priceTv, AppCompatImageView productImage,
      AppCompatTextView specialPriceTv, AppCompatTextView stock, AppCompatImageView wishListImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountTv = discountTv;
    this.nameTv = nameTv;
    this.newArrivalsMainView = newArrivalsMainView;
    this.pickupType = pickupType;
    this.priceTv = priceTv;
    this.productImage = productImage;
    this.specialPriceTv = specialPriceTv;
    this.stock = stock;
    this.wishListImage = wishListImage;
  }

  /**
   * The subclass implements this by storing the value, marking it dirty and requesting a rebind.
   */
  public abstract void setEventInteface(@Nullable EventInterface eventInteface);

  @Nullable
  public EventInterface getEventInteface() {
    return mEventInteface;
  }

  /**
   * The subclass implements this the same way, but with a dirty bit that makes the next pass
   * recompute every item-driven view.
   */
  public abstract void setSavedItem(@Nullable DataItem savedItem);

  @Nullable
  public DataItem getSavedItem() {
    return mSavedItem;
  }

  @NonNull
  public static SearchSavedItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so any binding adapters it supplies also apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchSavedItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchSavedItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SearchSavedItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The cast relies on inflateInternal creating the binding
    // registered for search_saved_item_list.
    return (SearchSavedItemListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_saved_item_list, root, attachToRoot, component);
  }

  public static SearchSavedItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchSavedItemListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view was built from
    // search_saved_item_list.
    return (SearchSavedItemListBinding)bind(component, view, R.layout.search_saved_item_list);
  }
}
