/*
 * Declares the views of the other-services layout (a RecyclerView and a title TextView), its
 * bindable view model, and the static ways to get a binding for it. Every inflate overload ends in
 * inflateInternal with R.layout.csh_order_detail_other_services_layout, and both bind overloads
 * call the base bind with that same layout. Overloads that take no component use DataBindingUtil's
 * default component.
 */
package in.dortavel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.order.R;
import in.dortavel.order.data.OrderDetailViewModel;

public abstract class CshOrderDetailOtherServicesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerOtherServices;

  @NonNull
  public final TextView title;

  /**
   * Backs getViewModel. The implementing class's setViewModel writes it and also marks the binding
   * dirty.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register. The view references
   * arrive already resolved from the subclass.
   */
  protected CshOrderDetailOtherServicesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerOtherServices, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerOtherServices = recyclerOtherServices;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshOrderDetailOtherServicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshOrderDetailOtherServicesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated with a null root and is not attached, as the
    // overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshOrderDetailOtherServicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshOrderDetailOtherServicesLayoutBinding>inflateInternal(inflater, R.layout.csh_order_detail_other_services_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshOrderDetailOtherServicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshOrderDetailOtherServicesLayoutBinding>inflateInternal(inflater, R.layout.csh_order_detail_other_services_layout, null, false, component);
  }

  /**
   * Shorthand that supplies the default binding component.
   */
  public static CshOrderDetailOtherServicesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshOrderDetailOtherServicesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CshOrderDetailOtherServicesLayoutBinding)bind(component, view, R.layout.csh_order_detail_other_services_layout);
  }
}
