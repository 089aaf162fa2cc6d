/*
 * Base type for the OTP login screen's binding. It keeps the nine views the layout exposes and the
 * LoginViewModel in mLoginModel, and leaves setLoginModel to CshCoreFragmentLoginOtpBindingImpl.
 * The static inflate overloads build the views from R.layout.csh_core_fragment_login_otp, while
 * bind wraps a view already inflated from that layout. Each overload without a component forwards
 * with DataBindingUtil.getDefaultComponent().
 */
package in.dortavel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.core.R;
import in.dortavel.core.module.login.data.LoginViewModel;

public abstract class CshCoreFragmentLoginOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerifyOtp;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final TextView otpTime;

  @NonNull
  public final ConstraintLayout resend;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final TextView tvChangeMobile;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView txtEnterOtp;

  @NonNull
  public final TextView txtOtpToYourNumber;

  @Bindable
  protected LoginViewModel mLoginModel;

  /**
   * _localFieldCount is the number of LiveData registration slots, and the implementation passes
   * 3. The view fields are filled in a fixed order from the arguments.
   */
  protected CshCoreFragmentLoginOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnVerifyOtp, EditText etOtp, TextView otpTime,
      ConstraintLayout resend, TextView resendOtp, TextView tvChangeMobile, TextView tvMobileNo,
      TextView txtEnterOtp, TextView txtOtpToYourNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyOtp = btnVerifyOtp;
    this.etOtp = etOtp;
    this.otpTime = otpTime;
    this.resend = resend;
    this.resendOtp = resendOtp;
    this.tvChangeMobile = tvChangeMobile;
    this.tvMobileNo = tvMobileNo;
    this.txtEnterOtp = txtEnterOtp;
    this.txtOtpToYourNumber = txtOtpToYourNumber;
  }

  public abstract void setLoginModel(@Nullable LoginViewModel loginModel);

  @Nullable
  public LoginViewModel getLoginModel() {
    return mLoginModel;
  }

  @NonNull
  public static CshCoreFragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshCoreFragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a container and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshCoreFragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshCoreFragmentLoginOtpBinding>inflateInternal(inflater, R.layout.csh_core_fragment_login_otp, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CshCoreFragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshCoreFragmentLoginOtpBinding>inflateInternal(inflater, R.layout.csh_core_fragment_login_otp, root, attachToRoot, component);
  }

  /**
   * Takes a view already inflated from csh_core_fragment_login_otp and uses the default component.
   */
  public static CshCoreFragmentLoginOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshCoreFragmentLoginOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<CshCoreFragmentLoginOtpBinding>bind(component, view, R.layout.csh_core_fragment_login_otp);
  }
}
