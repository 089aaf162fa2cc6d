/*
 * Base binding for csh_payment_list_activity, which exposes one FrameLayout named container. The
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal with this layout. Both bind overloads go through
 * ViewDataBinding.bind and cast the result.
 */
package in.dortavel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;

/**
 * Base binding for csh_payment_list_activity.
 */
public abstract class CshPaymentListActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The concrete binding calls this with the container already found and cast; _localFieldCount
   * goes to ViewDataBinding.
   */
  protected CshPaymentListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static CshPaymentListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshPaymentListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshPaymentListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<CshPaymentListActivityBinding>inflateInternal(inflater, in.dortavel.payment.R.layout.csh_payment_list_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshPaymentListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view.
    return ViewDataBinding.<CshPaymentListActivityBinding>inflateInternal(inflater, in.dortavel.payment.R.layout.csh_payment_list_activity, null, false, component);
  }

  public static CshPaymentListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshPaymentListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from csh_payment_list_activity.
    return (CshPaymentListActivityBinding)bind(component, view, in.dortavel.payment.R.layout.csh_payment_list_activity);
  }
}
