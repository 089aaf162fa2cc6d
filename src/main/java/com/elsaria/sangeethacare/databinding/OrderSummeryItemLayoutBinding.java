/*
 * Declares the views of order_summery_item_layout, including an expansion header and layout, a
 * recycler and price texts, along with one bindable CartDataItem. It also provides the same
 * inflate and bind helpers, which resolve the default component and cast the result. The item is
 * read through getOrderSummery and written only through the abstract setOrderSummery, so a
 * concrete subclass decides how a new item reaches the views.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.orderSummery.CartDataItem;

public abstract class OrderSummeryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cartItemCv;

  @NonNull
  public final AppCompatImageView cartItemIv;

  @NonNull
  public final AppCompatTextView cartItemProductNameTv;

  @NonNull
  public final AppCompatImageView headerVasSelected;

  /**
   * Bindable item that this class never assigns; it stays null until a subclass stores one.
   */
  @Bindable
  protected CartDataItem mOrderSummery;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final ExpansionHeader selectProtectionPlan;

  @NonNull
  public final AppCompatTextView specialPrice;

  @NonNull
  public final LinearLayout vasPlanSummary;

  @NonNull
  public final ExpansionLayout vasSelectedLayout;

  @NonNull
  public final RecyclerView vasSummaryRecycler;

  /**
   * Each view is stored as given, in the order the subclass passes them in after finding them.
   */
  protected OrderSummeryItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cartItemCv, AppCompatImageView cartItemIv,
      AppCompatTextView cartItemProductNameTv, AppCompatImageView headerVasSelected,
      AppCompatTextView price, ExpansionHeader selectProtectionPlan, AppCompatTextView specialPrice,
      LinearLayout vasPlanSummary, ExpansionLayout vasSelectedLayout, RecyclerView vasSummaryRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartItemCv = cartItemCv;
    this.cartItemIv = cartItemIv;
    this.cartItemProductNameTv = cartItemProductNameTv;
    this.headerVasSelected = headerVasSelected;
    this.price = price;
    this.selectProtectionPlan = selectProtectionPlan;
    this.specialPrice = specialPrice;
    this.vasPlanSummary = vasPlanSummary;
    this.vasSelectedLayout = vasSelectedLayout;
    this.vasSummaryRecycler = vasSummaryRecycler;
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static OrderSummeryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderSummeryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static OrderSummeryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking forms pass R.layout.order_summery_item_layout to the ViewDataBinding
   * helpers and cast the result to this type.
   */
  @Deprecated
  public static OrderSummeryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderSummeryItemLayoutBinding)bind(component, view, R.layout.order_summery_item_layout);
  }

  @Deprecated
  @NonNull
  public static OrderSummeryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderSummeryItemLayoutBinding)inflateInternal(inflater, R.layout.order_summery_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderSummeryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return (OrderSummeryItemLayoutBinding)inflateInternal(inflater, R.layout.order_summery_item_layout, null, false, component);
  }

  /**
   * Returns the current mOrderSummery, which is null before any item is set.
   */
  @Nullable
  public CartDataItem getOrderSummery() {
    return mOrderSummery;
  }

  /**
   * The only declared way to supply the item; how it reaches the views is left to the subclass.
   */
  public abstract void setOrderSummery(@Nullable CartDataItem orderSummery);
}
