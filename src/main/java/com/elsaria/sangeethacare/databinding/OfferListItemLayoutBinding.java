/*
 * Binds one offer item layout: a card, a copy-code chip and a description text, plus a nullable
 * offer variable. Callers create it through inflate or bind and then pass an offer to setOffer.
 * The concrete subclass stores the offer and schedules a binding pass that refreshes the views.
 * getOffer returns whatever was last set. All inflate overloads reach inflateInternal with the
 * offer_list_item_layout id.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.offer.DataItem;

public abstract class OfferListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cartItemCv;

  @NonNull
  public final Chip copyCode;

  @NonNull
  public final AppCompatTextView desc;

  /**
   * Holds the last offer passed to setOffer, and stays null until one is set.
   */
  @Bindable
  protected DataItem mOffer;

  /**
   * The three views are found before construction and never reassigned.
   */
  protected OfferListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cartItemCv, Chip copyCode, AppCompatTextView desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartItemCv = cartItemCv;
    this.copyCode = copyCode;
    this.desc = desc;
  }

  /**
   * Implementations must store the offer in mOffer, because getOffer reads only that field.
   */
  public abstract void setOffer(@Nullable DataItem offer);

  @Nullable
  public DataItem getOffer() {
    return mOffer;
  }

  @NonNull
  public static OfferListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfferListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the layout's root are not resolved against any
    // container.
    return ViewDataBinding.<OfferListItemLayoutBinding>inflateInternal(inflater, R.layout.offer_list_item_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static OfferListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated card layout to root, so root must not be null.
    return ViewDataBinding.<OfferListItemLayoutBinding>inflateInternal(inflater, R.layout.offer_list_item_layout, root, attachToRoot, component);
  }

  public static OfferListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated offer_list_item_layout, and the result is cast to this
    // type.
    return (OfferListItemLayoutBinding)bind(component, view, R.layout.offer_list_item_layout);
  }
}
