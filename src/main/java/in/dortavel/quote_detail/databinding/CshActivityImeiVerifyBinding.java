/*
 * Holds typed references to the views of the csh_activity_imei_verify layout (the verify button,
 * the root container, the IMEI input field and its wrapping input layout) plus a bindable
 * QuoteViewModel slot. Callers get an instance from an inflate overload, which inflates the layout
 * and builds the binding in one step, or from bind on a view already inflated from that layout.
 * Every overload without a component argument fills in DataBindingUtil's default component and
 * forwards. The model is read through getViewModel but written only through the abstract
 * setViewModel, so the subclass decides what a new model triggers.
 */
package in.dortavel.quote_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.dortavel.quote_detail.R;
import in.dortavel.quote_detail.quote.data.QuoteViewModel;

public abstract class CshActivityImeiVerifyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnVerifyImei;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText etImei;

  @NonNull
  public final TextInputLayout inImei;

  @Bindable
  protected QuoteViewModel mViewModel;

  protected CshActivityImeiVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView btnVerifyImei, ConstraintLayout container, TextInputEditText etImei,
      TextInputLayout inImei) {
    // The local field count tells the base class how many observable sources the subclass may
    // register for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyImei = btnVerifyImei;
    this.container = container;
    this.etImei = etImei;
    this.inImei = inImei;
  }

  @NonNull
  public static CshActivityImeiVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshActivityImeiVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshActivityImeiVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the same layout resource. With attachToRoot true the new view is added to
    // root; with false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<CshActivityImeiVerifyBinding>inflateInternal(inflater, R.layout.csh_activity_imei_verify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshActivityImeiVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshActivityImeiVerifyBinding>inflateInternal(inflater, R.layout.csh_activity_imei_verify, null, false, component);
  }

  public static CshActivityImeiVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshActivityImeiVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view through the layout id. The cast relies on view
    // having been inflated from csh_activity_imei_verify.
    return (CshActivityImeiVerifyBinding)bind(component, view, R.layout.csh_activity_imei_verify);
  }

  @Nullable
  public QuoteViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable QuoteViewModel viewModel);
}
