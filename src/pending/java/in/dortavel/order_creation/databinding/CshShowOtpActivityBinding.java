/*
 * Typed entry point for the OTP screen layout, whose single bound view is a frame container. It
 * also holds the ShowOTPViewModel variable that getViewModel returns, and concrete subclasses
 * supply setViewModel. The static inflate and bind methods build or wrap the view tree for that
 * layout. The overloads that take no component fall back to the default binding component.
 */
package in.dortavel.order_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.xpress.data.ShowOTPViewModel;

public abstract class CshShowOtpActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected ShowOTPViewModel mViewModel;

  protected CshShowOtpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable ShowOTPViewModel viewModel);

  @Nullable
  public ShowOTPViewModel getViewModel() {
    // Returns whatever the last setViewModel stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static CshShowOtpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not pick one; root and attachToRoot keep their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshShowOtpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshShowOtpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_show_otp_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshShowOtpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_show_otp_activity, null, false, component);
  }

  public static CshShowOtpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshShowOtpActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the OTP layout.
    return (CshShowOtpActivityBinding)bind(component, view, R.layout.csh_show_otp_activity);
  }
}
