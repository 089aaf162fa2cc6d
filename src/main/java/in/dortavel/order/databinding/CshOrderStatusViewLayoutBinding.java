/*
 * Declares the typed view references and the view-model slot for the order status layout, plus
 * static factories that inflate or bind that layout. Each overload without a component passes
 * DataBindingUtil's default component to a component-taking overload. That overload calls
 * inflateInternal, or bind, with R.layout.csh_order_status_view_layout. A concrete subclass
 * supplies setViewModel and the code that pushes values into these views.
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

public abstract class CshOrderStatusViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerOrderStatus;

  @NonNull
  public final TextView tvSeeProgress;

  @NonNull
  public final TextView tvStatusHead;

  @NonNull
  public final TextView tvStatusValue;

  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the status implementation passes 3.
   */
  protected CshOrderStatusViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerOrderStatus, TextView tvSeeProgress,
      TextView tvStatusHead, TextView tvStatusValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerOrderStatus = recyclerOrderStatus;
    this.tvSeeProgress = tvSeeProgress;
    this.tvStatusHead = tvStatusHead;
    this.tvStatusValue = tvStatusValue;
  }

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshOrderStatusViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that inflates with no parent and attachToRoot false, so the caller must
    // add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshOrderStatusViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshOrderStatusViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, but the binding still refers to
    // the layout's own top view.
    return ViewDataBinding.<CshOrderStatusViewLayoutBinding>inflateInternal(inflater, R.layout.csh_order_status_view_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshOrderStatusViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshOrderStatusViewLayoutBinding>inflateInternal(inflater, R.layout.csh_order_status_view_layout, null, false, component);
  }

  public static CshOrderStatusViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshOrderStatusViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the top view inflated from csh_order_status_view_layout, since the result
    // is cast to this binding type.
    return (CshOrderStatusViewLayoutBinding)bind(component, view, R.layout.csh_order_status_view_layout);
  }
}
