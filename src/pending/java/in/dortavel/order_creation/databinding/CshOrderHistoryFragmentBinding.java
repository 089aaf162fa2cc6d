/*
 * Declares the typed handle for the order-history screen layout. It has one public final field per
 * view with an id, including the nested binding of the included no-order card, and a bindable view
 * model slot that subclasses fill in through setViewModel. Every static inflate and bind method
 * resolves to R.layout.csh_order_history_fragment. The short forms pass DataBindingUtil's default
 * component, and ViewDataBinding builds the concrete instance.
 */
package in.dortavel.order_creation.databinding;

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

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel;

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
   * Holds the model given to setViewModel; it stays null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  protected CshOrderHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, View divider, LinearLayout header, CshFragmentNoOrderBinding noOrderCard,
      RecyclerView orderHistoryList, SwipeRefreshLayout orderHistoryListContainer,
      ProgressBar progressOrderHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.divider = divider;
    this.header = header;
    this.noOrderCard = noOrderCard;
    // Marks the included card's binding as contained in this one, so the card is rebound as part
    // of this binding's passes instead of on its own.
    setContainedBinding(this.noOrderCard);
    this.orderHistoryList = orderHistoryList;
    this.orderHistoryListContainer = orderHistoryListContainer;
    this.progressOrderHistory = progressOrderHistory;
  }

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshOrderHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies DataBindingUtil's default binding component; the four-argument
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshOrderHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshOrderHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root (which may be
    // null) is only used for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_order_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshOrderHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_order_history_fragment, null, false, component);
  }

  public static CshOrderHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshOrderHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated csh_order_history_fragment layout for the cast to
    // this type to hold.
    return (CshOrderHistoryFragmentBinding)bind(component, view, R.layout.csh_order_history_fragment);
  }
}
