/*
 * Declares the view references and the bindable view model for the order-history layout, along
 * with static inflate and bind helpers that all resolve to the layout csh_order_history_fragment;
 * a subclass supplies setViewModel and the binding logic.
 */
package in.dortavel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.dortavel.order.R;
import in.dortavel.order.data.OrderDetailViewModel;

public abstract class CshOrderHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final CshFragmentNoOrderBinding noOrderCard;

  @NonNull
  public final RecyclerView orderHistoryList;

  @NonNull
  public final SwipeRefreshLayout orderHistoryListContainer;

  @NonNull
  public final ProgressBar progressOrderHistory;

  /**
   * The subclass's setViewModel writes this field and marks the binding dirty; getViewModel
   * returns it as stored, null until a model is set.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * The views are passed in once and kept in final fields, so each reference stays fixed for the
   * life of the binding; _localFieldCount sizes the observable slots the subclass uses.
   */
  protected CshOrderHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, View divider, LinearLayout header, CshFragmentNoOrderBinding noOrderCard,
      RecyclerView orderHistoryList, SwipeRefreshLayout orderHistoryListContainer,
      ProgressBar progressOrderHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.divider = divider;
    this.header = header;
    this.noOrderCard = noOrderCard;
    this.orderHistoryList = orderHistoryList;
    this.orderHistoryListContainer = orderHistoryListContainer;
    this.progressOrderHistory = progressOrderHistory;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static CshOrderHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static CshOrderHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default component.
   */
  public static CshOrderHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshOrderHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate variants taking a component end here, passing this layout's id so the base
    // class builds the matching binding.
    return ViewDataBinding.<CshOrderHistoryFragmentBinding>inflateInternal(inflater, R.layout.csh_order_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshOrderHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshOrderHistoryFragmentBinding>inflateInternal(inflater, R.layout.csh_order_history_fragment, null, false, component);
  }

  @Deprecated
  public static CshOrderHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind and casts the result to this type.
    return (CshOrderHistoryFragmentBinding)bind(component, view, R.layout.csh_order_history_fragment);
  }
}
