/*
 * Exposes the three views of diagno_layout_payment_dialog, which are the amount text and the pay
 * and cancel buttons, along with the static ways to obtain a binding for that layout: inflate
 * builds a new view tree with the default binding component, and bind wraps a tree that is already
 * inflated.
 */
package sdk.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for diagno_layout_payment_dialog: the amount to pay for the report and the pay and cancel buttons.
 */
public abstract class PaymentDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.Button payButton;

  @NonNull
  public final android.widget.Button cancelButton;

  /**
   * Subclasses pass in the views they found; each field is final, so it is set once here.
   */
  protected PaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView amountText, android.widget.Button payButton, android.widget.Button cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.payButton = payButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static PaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PaymentDialogBinding>inflateInternal(inflater, in.dortavel.diagno.R.layout.diagno_layout_payment_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add the view.
    return inflate(inflater, null, false);
  }

  public static PaymentDialogBinding bind(@NonNull View view) {
    // view must be the root of diagno_layout_payment_dialog, since the result is cast to this
    // type.
    return (PaymentDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, in.dortavel.diagno.R.layout.diagno_layout_payment_dialog);
  }
}
