/*
 * Binds the order history layout, which has one FrameLayout container, to an optional
 * OrderDetailViewModel. Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * the csh_activity_order_history layout. The bind overloads wrap an already inflated view of that
 * layout. Both return a concrete subclass that implements setViewModel, and the view model stays
 * null until setViewModel is called.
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

public abstract class CshActivityOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected OrderDetailViewModel mViewModel;

  protected CshActivityOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument form with the default component, which every caller-facing
    // overload shares.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and attachToRoot is false, so the root's layout_ attributes are not
    // applied until the caller adds the view to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshActivityOrderHistoryBinding>inflateInternal(inflater, R.layout.csh_activity_order_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshActivityOrderHistoryBinding>inflateInternal(inflater, R.layout.csh_activity_order_history, null, false, component);
  }

  /**
   * Expects the root view of a csh_activity_order_history layout; the cast in the two-argument
   * form relies on that.
   */
  public static CshActivityOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshActivityOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (CshActivityOrderHistoryBinding)bind(component, view, R.layout.csh_activity_order_history);
  }
}
