/*
 * Declares the typed handle for the csh_core_fragment_signup layout. Twelve public final fields
 * hold its widgets, and a protected @Bindable field holds the LoginViewModel. The static inflate
 * and bind entry points turn the layout resource, or an already inflated view, into an instance
 * through ViewDataBinding. A concrete subclass passes the views in constructor order and
 * implements setLoginModel, which is the only way the model changes; getLoginModel only returns
 * the field.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.core.R;
import in.dortavel.core.module.login.data.LoginViewModel;

public abstract class CshCoreFragmentSignupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbReferral;

  @NonNull
  public final Button continueSignUp;

  @NonNull
  public final EditText emailId;

  @NonNull
  public final EditText etReferralCode;

  @NonNull
  public final CardView layMobileNo;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final ConstraintLayout referral;

  @NonNull
  public final TextView tvChangeMobile;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtSignup;

  @NonNull
  public final EditText userName;

  @Bindable
  protected LoginViewModel mLoginModel;

  /**
   * The view arguments must come in the same order the subclass casts its bindings array.
   * _localFieldCount tells the base class how many observed fields it has to track.
   */
  protected CshCoreFragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbReferral, Button continueSignUp, EditText emailId,
      EditText etReferralCode, CardView layMobileNo, TextView mobileNo,
      ConstraintLayout referral, TextView tvChangeMobile, TextView tvCountryCode,
      TextView txtDetails, TextView txtSignup, EditText userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbReferral = cbReferral;
    this.continueSignUp = continueSignUp;
    this.emailId = emailId;
    this.etReferralCode = etReferralCode;
    this.layMobileNo = layMobileNo;
    this.mobileNo = mobileNo;
    this.referral = referral;
    this.tvChangeMobile = tvChangeMobile;
    this.tvCountryCode = tvCountryCode;
    this.txtDetails = txtDetails;
    this.txtSignup = txtSignup;
    this.userName = userName;
  }

  /**
   * Abstract so that the subclass can both store the model and mark the model-dependent bindings
   * dirty, which a plain setter could not do.
   */
  public abstract void setLoginModel(@Nullable LoginViewModel loginModel);

  @Nullable
  public LoginViewModel getLoginModel() {
    return mLoginModel;
  }

  @NonNull
  public static CshCoreFragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default DataBindingComponent taken from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshCoreFragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null parent and attachToRoot
    // false. The root view therefore gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshCoreFragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates csh_core_fragment_signup and returns its binding cast to this type.
    return ViewDataBinding.<CshCoreFragmentSignupBinding>inflateInternal(inflater, R.layout.csh_core_fragment_signup, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CshCoreFragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<CshCoreFragmentSignupBinding>inflateInternal(inflater, R.layout.csh_core_fragment_signup, root, attachToRoot, component);
  }

  public static CshCoreFragmentSignupBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from the signup layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshCoreFragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    return (CshCoreFragmentSignupBinding)bind(component, view, R.layout.csh_core_fragment_signup);
  }
}
