/*
 * Declares the abstract binding for the csh_order_cancel_fragment layout. It exposes the confirm
 * button, the scroll view and the binding of an included reason card, and holds a bindable
 * OrderDetailViewModel. The static inflate and bind overloads resolve this layout id through
 * ViewDataBinding, using the default component when none is given.
 */
package in.dortavel.order_creation.databinding;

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

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel;

public abstract class CshOrderCancelFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOrderCancelConfirm;

  /**
   * Binding of the included card layout. It is a binding rather than a view, so its own variables
   * can be set from here.
   */
  @NonNull
  public final CshOrderReasonCancelViewCardBinding reasonViewCard;

  @NonNull
  public final NestedScrollView scrollReasonView;

  /**
   * Assigned by the subclass's setViewModel. The subclass forwards it to reasonViewCard.
   */
  @Bindable
  protected OrderDetailViewModel viewModel;

  protected CshOrderCancelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOrderCancelConfirm, CshOrderReasonCancelViewCardBinding reasonViewCard,
      NestedScrollView scrollReasonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderCancelConfirm = btnOrderCancelConfirm;
    this.reasonViewCard = reasonViewCard;
    // Registers this binding as the container of the card's binding, so the card's rebinds are
    // coordinated with this one.
    setContainedBinding(this.reasonViewCard);
    this.scrollReasonView = scrollReasonView;
  }

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CshOrderCancelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; parent and attachToParent pass through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshOrderCancelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshOrderCancelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects the concrete binding class built for the inflated tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_order_cancel_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CshOrderCancelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_order_cancel_fragment, null, false, component);
  }

  public static CshOrderCancelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshOrderCancelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (CshOrderCancelFragmentBinding)ViewDataBinding.bind(component, view, R.layout.csh_order_cancel_fragment);
  }
}
