/*
 * Binds the QR verification screen layout to an optional ShowOTPViewModel. It exposes nine text
 * and image views, plus the root ConstraintLayout named linearLayout, as final fields assigned
 * once in the constructor from views the concrete subclass has already looked up. The inflate
 * overloads all finish in inflateInternal with csh_fragment_qr_verfication1, and bind wraps an
 * already inflated view of that layout. setViewModel is abstract, and getViewModel returns
 * whatever the subclass last stored, or null.
 */
package in.dortavel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order.R;
import in.dortavel.order.xpress.data.ShowOTPViewModel;

public abstract class CshFragmentQrVerfication1Binding extends ViewDataBinding {
  @NonNull
  public final TextView headText;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvOtp;

  @NonNull
  public final TextView tvOtpText;

  @NonNull
  public final TextView tvPaymentHint;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTimer;

  @Bindable
  protected ShowOTPViewModel mViewModel;

  protected CshFragmentQrVerfication1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headText, ImageView imgQr, ConstraintLayout linearLayout,
      TextView textView, TextView tvModelName, TextView tvOtp, TextView tvOtpText,
      TextView tvPaymentHint, TextView tvService, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headText = headText;
    this.imgQr = imgQr;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.tvModelName = tvModelName;
    this.tvOtp = tvOtp;
    this.tvOtpText = tvOtpText;
    this.tvPaymentHint = tvPaymentHint;
    this.tvService = tvService;
    this.tvTimer = tvTimer;
  }

  public abstract void setViewModel(@Nullable ShowOTPViewModel viewModel);

  @Nullable
  public ShowOTPViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshFragmentQrVerfication1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the root to the given parent
    // right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshFragmentQrVerfication1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshFragmentQrVerfication1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshFragmentQrVerfication1Binding>inflateInternal(inflater, R.layout.csh_fragment_qr_verfication1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshFragmentQrVerfication1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root view itself.
    return ViewDataBinding.<CshFragmentQrVerfication1Binding>inflateInternal(inflater, R.layout.csh_fragment_qr_verfication1, null, false, component);
  }

  /**
   * The view must be the root of this layout.
   */
  public static CshFragmentQrVerfication1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshFragmentQrVerfication1Binding bind(@NonNull View view, @Nullable Object component) {
    return (CshFragmentQrVerfication1Binding)bind(component, view, R.layout.csh_fragment_qr_verfication1);
  }
}
