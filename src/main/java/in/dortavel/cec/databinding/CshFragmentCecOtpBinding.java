/*
 * Declares the binding for the csh_fragment_cec_otp layout: references to the ConstraintLayout
 * root and five child views, including a PinEntryView, plus a viewModel variable. The views are
 * handed in by a subclass constructor and kept in final fields. The static inflate overloads reach
 * inflateInternal with R.layout.csh_fragment_cec_otp, and bind casts the generic
 * ViewDataBinding.bind result.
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

import in.dortavel.cec.R;
import in.dortavel.cec.ui.CecCViewModel;
import in.dortavel.cec.ui.PinEntryView;

public abstract class CshFragmentCecOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerifyOtp;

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

  /**
   * Written by setViewModel and read by getViewModel; it is null until a view model is set.
   */
  @Bindable
  protected CecCViewModel mViewModel;

  /**
   * The view arguments come in alphabetical order of field names, not view order, so the subclass
   * must pass each view in its matching position.
   */
  protected CshFragmentCecOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerifyOtp, PinEntryView etPin, TextView header, TextView hintText,
      ConstraintLayout home, ImageView infoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyOtp = btnVerifyOtp;
    this.etPin = etPin;
    this.header = header;
    this.hintText = hintText;
    this.home = home;
    this.infoIcon = infoIcon;
  }

  public abstract void setViewModel(@Nullable CecCViewModel viewModel);

  @Nullable
  public CecCViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshFragmentCecOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, like the other short overloads here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshFragmentCecOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshFragmentCecOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshFragmentCecOtpBinding>inflateInternal(inflater, R.layout.csh_fragment_cec_otp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshFragmentCecOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false: the root is returned unattached.
    return ViewDataBinding.<CshFragmentCecOtpBinding>inflateInternal(inflater, R.layout.csh_fragment_cec_otp, null, false, component);
  }

  public static CshFragmentCecOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshFragmentCecOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding for the given view to this type.
    return (CshFragmentCecOtpBinding)bind(component, view, R.layout.csh_fragment_cec_otp);
  }
}
