/*
 * Declares the binding for the csh_fragment_cec_qr_otp layout, which has a title and a Material
 * text input for an exchange code in addition to a pin field, header, hint, info icon and verify
 * button. References to the root and eight child views are set once by the constructor and kept in
 * final fields, alongside a viewModel variable. The static inflate overloads fill in
 * DataBindingUtil's default component where it is omitted and end in inflateInternal with this
 * layout id, and bind casts the generic result to this type.
 */
package in.dortavel.cec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.dortavel.cec.R;
import in.dortavel.cec.ui.CecCViewModel;
import in.dortavel.cec.ui.PinEntryView;

public abstract class CshFragmentCecQrOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerifyOtp;

  @NonNull
  public final TextInputEditText etOtpExchangeCode;

  @NonNull
  public final TextInputLayout etOtpExchangeCodeItl;

  @NonNull
  public final PinEntryView etPin;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout home;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel is called; getViewModel returns the stored reference.
   */
  @Bindable
  protected CecCViewModel mViewModel;

  /**
   * Nine view arguments, again in alphabetical field order, so the subclass must keep that order
   * when it passes the mapped views.
   */
  protected CshFragmentCecQrOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerifyOtp, TextInputEditText etOtpExchangeCode,
      TextInputLayout etOtpExchangeCodeItl, PinEntryView etPin, TextView header, TextView hintText,
      ConstraintLayout home, ImageView infoIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyOtp = btnVerifyOtp;
    this.etOtpExchangeCode = etOtpExchangeCode;
    this.etOtpExchangeCodeItl = etOtpExchangeCodeItl;
    this.etPin = etPin;
    this.header = header;
    this.hintText = hintText;
    this.home = home;
    this.infoIcon = infoIcon;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CecCViewModel viewModel);

  @Nullable
  public CecCViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshFragmentCecQrOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshFragmentCecQrOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshFragmentCecQrOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshFragmentCecQrOtpBinding>inflateInternal(inflater, R.layout.csh_fragment_cec_qr_otp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshFragmentCecQrOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout params of the root element are not applied until
    // the caller attaches the view.
    return ViewDataBinding.<CshFragmentCecQrOtpBinding>inflateInternal(inflater, R.layout.csh_fragment_cec_qr_otp, null, false, component);
  }

  public static CshFragmentCecQrOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshFragmentCecQrOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast relies on the mapper returning this layout's binding class
    // for R.layout.csh_fragment_cec_qr_otp.
    return (CshFragmentCecQrOtpBinding)bind(component, view, R.layout.csh_fragment_cec_qr_otp);
  }
}
