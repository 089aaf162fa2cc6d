/*
 * Base binding for the order-detail activity layout: it holds the FrameLayout container and the
 * view model, and its static factories inflate or bind that layout. The overloads without a
 * component fill in DataBindingUtil's default component. They then fall through to the deprecated
 * overloads, which are the only ones that call into ViewDataBinding.
 */
package in.dortavel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order.R;
import in.dortavel.order.data.OrderDetailViewModel;

public abstract class CshOrderDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Bindable, so a subclass's setViewModel can notify observers of this property; only subclasses
   * write it.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  protected CshOrderDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Left to the subclass, which decides whether setting a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If parent is given, it supplies layout params for the inflated root; attachToParent decides
    // whether the root is also added to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_order_detail_activity, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CshOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_order_detail_activity, null, false, component);
  }

  public static CshOrderDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshOrderDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated csh_order_detail_activity layout, since the layout
    // id is what picks the binding that is returned.
    return (CshOrderDetailActivityBinding)ViewDataBinding.bind(component, view, R.layout.csh_order_detail_activity);
  }
}
