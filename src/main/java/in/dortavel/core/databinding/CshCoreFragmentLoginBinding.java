/*
 * Exposes the views of the mobile number login form together with a bindable LoginViewModel. The
 * views are the card, the continue button, the number input, the header image and the labels. The
 * inflate and bind calls create the concrete binding through ViewDataBinding with the default
 * binding component. The model is set through the abstract setLoginModel and read back through
 * getLoginModel.
 */
package in.dortavel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.core.R;
import in.dortavel.core.module.login.data.LoginViewModel;

/**
 * Binding for csh_core_fragment_login: the mobile number form. Each view field refers to a view
 * found in that layout and is set once, in the constructor.
 */
public abstract class CshCoreFragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMobileNum;

  @NonNull
  public final Button continueSignUp;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final ImageView ivLoginHead;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView txtEnterPhoneNumber;

  @NonNull
  public final TextView txtLogin;

  /**
   * Null until setLoginModel is called; getLoginModel returns it unchanged, so callers must handle
   * null.
   */
  @Bindable
  protected LoginViewModel mLoginModel;

  protected CshCoreFragmentLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardMobileNum, Button continueSignUp, EditText etMobileNo,
      ImageView ivLoginHead, TextView tvCountryCode, TextView txtEnterPhoneNumber,
      TextView txtLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMobileNum = cardMobileNum;
    this.continueSignUp = continueSignUp;
    this.etMobileNo = etMobileNo;
    this.ivLoginHead = ivLoginHead;
    this.tvCountryCode = tvCountryCode;
    this.txtEnterPhoneNumber = txtEnterPhoneNumber;
    this.txtLogin = txtLogin;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored; a null model is allowed.
   */
  public abstract void setLoginModel(@Nullable LoginViewModel loginModel);

  @Nullable
  public LoginViewModel getLoginModel() {
    return mLoginModel;
  }

  @NonNull
  public static CshCoreFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the returned view stays unattached and root is used only for its
    // layout params.
    return ViewDataBinding.<CshCoreFragmentLoginBinding>inflateInternal(inflater, R.layout.csh_core_fragment_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshCoreFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CshCoreFragmentLoginBinding bind(@NonNull View view) {
    // The typed generic call returns this binding type without a cast. The view must come from
    // csh_core_fragment_login.
    return ViewDataBinding.<CshCoreFragmentLoginBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.csh_core_fragment_login);
  }
}
