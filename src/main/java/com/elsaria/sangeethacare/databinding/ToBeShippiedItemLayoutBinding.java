/*
 * Gives typed access to the to_be_shippied_item_layout views: six id'd views are public final
 * fields, and an OrderDetailsItem is held as a bindable variable whose setter a subclass supplies.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource, and
 * the short forms substitute DataBindingUtil's default component. The bind overloads wrap an
 * existing view in the same way. A caller inflates or binds first, then calls setOrderDetailsItem
 * to push data into the views.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderDetailsItem;

public abstract class ToBeShippiedItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView headerVasOrderDetailsPlan;

  @NonNull
  public final LinearLayout linearLayout;

  @Bindable
  protected OrderDetailsItem mOrderDetailsItem;

  @NonNull
  public final ExpansionLayout vasOrderDetailsLayout;

  @NonNull
  public final LinearLayout vasOrderDetailsPlan;

  @NonNull
  public final ExpansionHeader vasOrderDetailsProtectionPlan;

  @NonNull
  public final RecyclerView vasOrdersListRecycler;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its observable-field tracking. The
   * view references are assigned once here and cannot change afterwards.
   */
  protected ToBeShippiedItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView headerVasOrderDetailsPlan, LinearLayout linearLayout,
      ExpansionLayout vasOrderDetailsLayout, LinearLayout vasOrderDetailsPlan,
      ExpansionHeader vasOrderDetailsProtectionPlan, RecyclerView vasOrdersListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerVasOrderDetailsPlan = headerVasOrderDetailsPlan;
    this.linearLayout = linearLayout;
    this.vasOrderDetailsLayout = vasOrderDetailsLayout;
    this.vasOrderDetailsPlan = vasOrderDetailsPlan;
    this.vasOrderDetailsProtectionPlan = vasOrderDetailsProtectionPlan;
    this.vasOrdersListRecycler = vasOrdersListRecycler;
  }

  @Nullable
  public OrderDetailsItem getOrderDetailsItem() {
    return mOrderDetailsItem;
  }

  /**
   * The subclass decides how storing an item marks the views dirty and schedules a rebind.
   */
  public abstract void setOrderDetailsItem(@Nullable OrderDetailsItem orderDetailsItem);

  @NonNull
  public static ToBeShippiedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToBeShippiedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToBeShippiedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and attachToRoot false returns the inflated root without adding it
    // anywhere.
    return ViewDataBinding.<ToBeShippiedItemLayoutBinding>inflateInternal(inflater, R.layout.to_be_shippied_item_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ToBeShippiedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root is used only
    // to produce layout params for the new view.
    return ViewDataBinding.<ToBeShippiedItemLayoutBinding>inflateInternal(inflater, R.layout.to_be_shippied_item_layout, root, attachToRoot, component);
  }

  public static ToBeShippiedItemLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a to_be_shippied_item_layout hierarchy for the binding to
    // match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToBeShippiedItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's resource id.
    return (ToBeShippiedItemLayoutBinding)bind(component, view, R.layout.to_be_shippied_item_layout);
  }
}
