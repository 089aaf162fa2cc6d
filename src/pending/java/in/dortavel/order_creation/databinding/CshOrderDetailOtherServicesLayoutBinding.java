/*
 * Declares the typed view holder for the csh_order_detail_other_services_layout layout: a title
 * TextView and a RecyclerView, plus a bindable order-detail view model. Every static inflate and
 * bind overload ends in the library's inflateInternal or bind with that layout id. When the caller
 * gives no binding component, the default one is supplied. A concrete subclass provides
 * setViewModel and the rebinding.
 */
package in.dortavel.order_creation.databinding;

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

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel;

public abstract class CshOrderDetailOtherServicesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerOtherServices;

  @NonNull
  public final TextView title;

  /**
   * Returned by getViewModel; it stays null until a subclass's setViewModel stores one.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  protected CshOrderDetailOtherServicesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerOtherServices, TextView title) {
    // There are no included layouts here, so unlike CshOrderDetailFragmentBinding nothing is
    // passed to setContainedBinding.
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
  public static CshOrderDetailOtherServicesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to its
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshOrderDetailOtherServicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets LayoutInflater take layout params from it even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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

  public static CshOrderDetailOtherServicesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshOrderDetailOtherServicesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this layout, since the library picks the
    // binding class from the layout id.
    return (CshOrderDetailOtherServicesLayoutBinding)bind(component, view, R.layout.csh_order_detail_other_services_layout);
  }
}
