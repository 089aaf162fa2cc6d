/*
 * Gives typed access to the csh_activity_order_history layout: a FrameLayout named container plus
 * a bindable OrderDetailViewModel variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the short forms supply
 * DataBindingUtil's default component. bind wraps a view already inflated from the layout. The
 * generated subclass passes the located container in through the constructor and implements
 * setViewModel, whose value getViewModel reads back through mViewModel.
 */
package in.dortavel.order_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel;

public abstract class CshActivityOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Written only by the subclass's setViewModel and null until a model is set.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  protected CshActivityOrderHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters to the inflated
    // root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_activity_order_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_activity_order_history, null, false, component);
  }

  public static CshActivityOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshActivityOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose binding tag marks this layout.
    return (CshActivityOrderHistoryBinding)ViewDataBinding.bind(component, view, R.layout.csh_activity_order_history);
  }

  /**
   * Also reached through setVariable when the id is BR.viewModel.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel paramOrderDetailViewModel);
}
