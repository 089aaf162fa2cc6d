/*
 * Typed handle for the saved_item_layout row, which has an item image, name, price, special-price
 * and stock text, a selection RadioButton, a delete icon, and remove and save-for-later text
 * controls. It carries two bindable values, an EventInterface and a DataItem. The static inflate
 * and bind methods build or wrap the view tree through ViewDataBinding and cast the result to this
 * type. Both setters are abstract, so a subclass decides how the item fills the views and how the
 * interface is tied to the controls.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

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

public abstract class SavedItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cartItemIv;

  @NonNull
  public final AppCompatTextView cartItemProductNameTv;

  @NonNull
  public final ImageView deleteSavedItem;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final RadioButton rbCheckSavedItem;

  @NonNull
  public final AppCompatTextView removeBtn;

  @NonNull
  public final AppCompatTextView saveForLater;

  @NonNull
  public final AppCompatTextView specialPrice;

  @NonNull
  public final AppCompatTextView stock;

  /**
   * Bindable receiver for the row's events, read through getEventInteface; it stays null until a
   * subclass setter stores one.
   */
  @Bindable
  protected EventInterface mEventInteface;

  /**
   * The saved item shown in this row; it is held apart from the event value, so either can be null
   * while the other is set.
   */
  @Bindable
  protected DataItem mSavedItem;

  /**
   * A subclass must pass the nine views in this parameter order, which follows the field names
   * alphabetically; each reference is stored unchanged.
   */
  protected SavedItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cartItemIv, AppCompatTextView cartItemProductNameTv,
      ImageView deleteSavedItem, AppCompatTextView price, RadioButton rbCheckSavedItem,
      AppCompatTextView removeBtn, AppCompatTextView saveForLater, AppCompatTextView specialPrice,
      AppCompatTextView stock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartItemIv = cartItemIv;
    this.cartItemProductNameTv = cartItemProductNameTv;
    this.deleteSavedItem = deleteSavedItem;
    this.price = price;
    this.rbCheckSavedItem = rbCheckSavedItem;
    this.removeBtn = removeBtn;
    this.saveForLater = saveForLater;
    this.specialPrice = specialPrice;
    this.stock = stock;
  }

  public abstract void setEventInteface(@Nullable EventInterface EventInteface);

  @Nullable
  public EventInterface getEventInteface() {
    return mEventInteface;
  }

  public abstract void setSavedItem(@Nullable DataItem SavedItem);

  @Nullable
  public DataItem getSavedItem() {
    return mSavedItem;
  }

  @NonNull
  public static SavedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; the row joins root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SavedItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.saved_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SavedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return (SavedItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.saved_item_layout, null, false, component);
  }

  public static SavedItemLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from saved_item_layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding made for saved_item_layout is a subclass of this type.
    return (SavedItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.saved_item_layout);
  }
}
