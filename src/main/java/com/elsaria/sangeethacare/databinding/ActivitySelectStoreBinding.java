/*
 * Holds typed references to the views of the activity_select_store layout, two of which are nested
 * bindings for included layouts, plus one bindable OrderSummery value. It also offers static
 * factories that build or attach such a binding. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind, keyed by this layout's id, and uses DataBindingUtil's
 * default component when none is given. A concrete subclass supplies setOrderSummery and the
 * update logic, so callers get instances only through these factories.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.orderSummery.OrderSummery;

public abstract class ActivitySelectStoreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cartMainView;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * Nested binding for an included layout rather than a plain view, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final CustomToolbarLayoutBinding customToolbar;

  @NonNull
  public final ProgressBar loadingBarCart;

  @NonNull
  public final NoItemsViewBinding noItemViewId;

  @NonNull
  public final RecyclerView storeRecyclerView;

  /**
   * Backing field read by getOrderSummery; it changes only through the subclass's setOrderSummery
   * and may be null.
   */
  @Bindable
  protected OrderSummery mOrderSummery;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will watch; the
   * view arguments arrive already resolved from the inflated hierarchy.
   */
  protected ActivitySelectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cartMainView, AppCompatButton continueButton,
      CustomToolbarLayoutBinding customToolbar, ProgressBar loadingBarCart,
      NoItemsViewBinding noItemViewId, RecyclerView storeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartMainView = cartMainView;
    this.continueButton = continueButton;
    this.customToolbar = customToolbar;
    this.loadingBarCart = loadingBarCart;
    this.noItemViewId = noItemViewId;
    this.storeRecyclerView = storeRecyclerView;
  }

  public abstract void setOrderSummery(@Nullable OrderSummery orderSummery);

  @Nullable
  public OrderSummery getOrderSummery() {
    return mOrderSummery;
  }

  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectStoreBinding>inflateInternal(inflater, R.layout.activity_select_store, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectStoreBinding>inflateInternal(inflater, R.layout.activity_select_store, root, attachToRoot, component);
  }

  public static ActivitySelectStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_select_store, because the base bind
    // picks the binding class from that layout id.
    return (ActivitySelectStoreBinding)bind(component, view, R.layout.activity_select_store);
  }
}
