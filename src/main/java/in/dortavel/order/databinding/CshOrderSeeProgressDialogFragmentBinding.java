/*
 * Holds the views and factory methods for the progress dialog layout: the btnCross ImageView, the
 * recyclerOrderSubStatus RecyclerView and the tvHead TextView. The inflate and bind overloads
 * without a component supply DataBindingUtil.getDefaultComponent. They reach inflateInternal or
 * ViewDataBinding.bind with R.layout.csh_order_see_progress_dialog_fragment. The view model sits
 * in a protected Bindable field that only a subclass writes.
 */
package in.dortavel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.order.R;
import in.dortavel.order.data.OrderDetailViewModel;

public abstract class CshOrderSeeProgressDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCross;

  @NonNull
  public final RecyclerView recyclerOrderSubStatus;

  @NonNull
  public final TextView tvHead;

  /**
   * Null until a subclass stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * The view arguments are assigned once to the final fields. _localFieldCount goes to
   * ViewDataBinding to size its observed-field slots.
   */
  protected CshOrderSeeProgressDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCross, RecyclerView recyclerOrderSubStatus,
      TextView tvHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCross = btnCross;
    this.recyclerOrderSubStatus = recyclerOrderSubStatus;
    this.tvHead = tvHead;
  }

  /**
   * Each subclass decides whether storing the model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshOrderSeeProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshOrderSeeProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshOrderSeeProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the same layout id, so root and attachToRoot behave as
    // in a plain LayoutInflater call.
    return ViewDataBinding.<CshOrderSeeProgressDialogFragmentBinding>inflateInternal(inflater, R.layout.csh_order_see_progress_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshOrderSeeProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so parent layout parameters are not applied to the root.
    return ViewDataBinding.<CshOrderSeeProgressDialogFragmentBinding>inflateInternal(inflater, R.layout.csh_order_see_progress_dialog_fragment, null, false, component);
  }

  public static CshOrderSeeProgressDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshOrderSeeProgressDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from the progress dialog layout.
    return (CshOrderSeeProgressDialogFragmentBinding)bind(component, view, R.layout.csh_order_see_progress_dialog_fragment);
  }
}
