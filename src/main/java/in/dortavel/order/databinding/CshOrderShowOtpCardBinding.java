/*
 * Holds the views and factory methods for the OTP card layout, exposing its orderBtnShowOtp Button
 * and tvDesc TextView as final fields set once in the constructor. The shorter inflate and bind
 * overloads supply DataBindingUtil.getDefaultComponent. They pass R.layout.csh_order_show_otp_card
 * to inflateInternal or ViewDataBinding.bind. A subclass implements setViewModel and writes the
 * protected Bindable model field.
 */
package in.dortavel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order.R;
import in.dortavel.order.data.OrderDetailViewModel;

public abstract class CshOrderShowOtpCardBinding extends ViewDataBinding {
  @NonNull
  public final Button orderBtnShowOtp;

  @NonNull
  public final TextView tvDesc;

  /**
   * Null until a subclass stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * _localFieldCount goes up to ViewDataBinding to size its observed-field slots; the two views
   * are fixed here for the life of the binding.
   */
  protected CshOrderShowOtpCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button orderBtnShowOtp, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderBtnShowOtp = orderBtnShowOtp;
    this.tvDesc = tvDesc;
  }

  /**
   * Implementations decide whether storing the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshOrderShowOtpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshOrderShowOtpCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshOrderShowOtpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshOrderShowOtpCardBinding>inflateInternal(inflater, R.layout.csh_order_show_otp_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshOrderShowOtpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout parameters are not applied.
    return ViewDataBinding.<CshOrderShowOtpCardBinding>inflateInternal(inflater, R.layout.csh_order_show_otp_card, null, false, component);
  }

  public static CshOrderShowOtpCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshOrderShowOtpCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from the OTP card layout.
    return (CshOrderShowOtpCardBinding)bind(component, view, R.layout.csh_order_show_otp_card);
  }
}
