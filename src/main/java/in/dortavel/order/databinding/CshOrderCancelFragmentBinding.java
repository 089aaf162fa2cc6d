/*
 * Binds the order cancel layout to an optional OrderDetailViewModel, exposing the confirm button,
 * the scroll container and a nested binding for the included reason card. The nested field is
 * itself a binding object, so the card's views are reached through reasonViewCard rather than
 * directly. The static inflate overloads all finish in inflateInternal with
 * csh_order_cancel_fragment. bind wraps an already inflated view of that layout into the concrete
 * subclass, which implements setViewModel.
 */
package in.dortavel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order.R;
import in.dortavel.order.data.OrderDetailViewModel;

public abstract class CshOrderCancelFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOrderCancelConfirm;

  @NonNull
  public final CshOrderReasonCancelViewCardBinding reasonViewCard;

  @NonNull
  public final NestedScrollView scrollReasonView;

  /**
   * Null until setViewModel is called; getViewModel returns this field as it is.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  protected CshOrderCancelFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOrderCancelConfirm,
      CshOrderReasonCancelViewCardBinding reasonViewCard, NestedScrollView scrollReasonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderCancelConfirm = btnOrderCancelConfirm;
    this.reasonViewCard = reasonViewCard;
    this.scrollReasonView = scrollReasonView;
  }

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshOrderCancelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root right away; false uses root, if any, only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshOrderCancelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshOrderCancelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshOrderCancelFragmentBinding>inflateInternal(inflater, R.layout.csh_order_cancel_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshOrderCancelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have nothing to apply to until the caller adds
    // the view to one.
    return ViewDataBinding.<CshOrderCancelFragmentBinding>inflateInternal(inflater, R.layout.csh_order_cancel_fragment, null, false, component);
  }

  /**
   * The view must be the root of this layout.
   */
  public static CshOrderCancelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshOrderCancelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CshOrderCancelFragmentBinding)bind(component, view, R.layout.csh_order_cancel_fragment);
  }
}
