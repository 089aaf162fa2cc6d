/*
 * Holds typed references to every view of the csh_dialog_fragment_price_breakup layout: a heading
 * and close icon, five dividers, and text and value rows for base price and service charge, the
 * latter with a separate free text. It also covers So and Po entries, each with a remove text and
 * its own ConstraintLayout, a total row and a description. The binding declares no variable, so
 * any text or visibility change has to be made through these fields. Instances come from the
 * inflate overloads, which inflate the layout resource, or from bind on a view already inflated
 * from it. Overloads without a component forward DataBindingUtil's default one.
 */
package in.dortavel.quote_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.quote_detail.R;

public abstract class CshDialogFragmentPriceBreakupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCross;

  /**
   * The five dividers are plain View instances, since they are only placed and never given text.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * The So and Po amounts each have a ConstraintLayout field besides their text views, so they can
   * be reached as one view as well as piece by piece.
   */
  @NonNull
  public final ConstraintLayout layBreakupPoAmount;

  @NonNull
  public final ConstraintLayout layBreakupSoAmount;

  @NonNull
  public final TextView tvBreakupBasePriceText;

  @NonNull
  public final TextView tvBreakupBasePriceValue;

  @NonNull
  public final TextView tvBreakupDescription;

  @NonNull
  public final TextView tvBreakupHead;

  @NonNull
  public final TextView tvBreakupPoRemove;

  @NonNull
  public final TextView tvBreakupPoText;

  @NonNull
  public final TextView tvBreakupPoValue;

  /**
   * Kept apart from the service charge value text, so the free text and the amount are independent
   * views.
   */
  @NonNull
  public final TextView tvBreakupServiceChargeFree;

  @NonNull
  public final TextView tvBreakupServiceChargeText;

  @NonNull
  public final TextView tvBreakupServiceChargeValue;

  @NonNull
  public final TextView tvBreakupSoRemove;

  @NonNull
  public final TextView tvBreakupSoText;

  @NonNull
  public final TextView tvBreakupSoValue;

  @NonNull
  public final TextView tvBreakupTotalAmountText;

  @NonNull
  public final TextView tvBreakupTotalAmountValue;

  /**
   * Parameters follow field-name order, not layout order, so each view must be passed to the
   * parameter of its own name. The subclass does this by choosing slot numbers.
   */
  protected CshDialogFragmentPriceBreakupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCross, View divider1, View divider2, View divider3,
      View divider4, View divider5, ConstraintLayout layBreakupPoAmount,
      ConstraintLayout layBreakupSoAmount, TextView tvBreakupBasePriceText,
      TextView tvBreakupBasePriceValue, TextView tvBreakupDescription, TextView tvBreakupHead,
      TextView tvBreakupPoRemove, TextView tvBreakupPoText, TextView tvBreakupPoValue,
      TextView tvBreakupServiceChargeFree, TextView tvBreakupServiceChargeText,
      TextView tvBreakupServiceChargeValue, TextView tvBreakupSoRemove, TextView tvBreakupSoText,
      TextView tvBreakupSoValue, TextView tvBreakupTotalAmountText,
      TextView tvBreakupTotalAmountValue) {
    // The subclass passes zero local fields because nothing observable is bound in this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCross = btnCross;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.layBreakupPoAmount = layBreakupPoAmount;
    this.layBreakupSoAmount = layBreakupSoAmount;
    this.tvBreakupBasePriceText = tvBreakupBasePriceText;
    this.tvBreakupBasePriceValue = tvBreakupBasePriceValue;
    this.tvBreakupDescription = tvBreakupDescription;
    this.tvBreakupHead = tvBreakupHead;
    this.tvBreakupPoRemove = tvBreakupPoRemove;
    this.tvBreakupPoText = tvBreakupPoText;
    this.tvBreakupPoValue = tvBreakupPoValue;
    this.tvBreakupServiceChargeFree = tvBreakupServiceChargeFree;
    this.tvBreakupServiceChargeText = tvBreakupServiceChargeText;
    this.tvBreakupServiceChargeValue = tvBreakupServiceChargeValue;
    this.tvBreakupSoRemove = tvBreakupSoRemove;
    this.tvBreakupSoText = tvBreakupSoText;
    this.tvBreakupSoValue = tvBreakupSoValue;
    this.tvBreakupTotalAmountText = tvBreakupTotalAmountText;
    this.tvBreakupTotalAmountValue = tvBreakupTotalAmountValue;
  }

  @NonNull
  public static CshDialogFragmentPriceBreakupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then the overload with no parent, so the view comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshDialogFragmentPriceBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshDialogFragmentPriceBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource. attachToRoot true adds the view to root; false uses root
    // only for layout parameters.
    return ViewDataBinding.<CshDialogFragmentPriceBreakupBinding>inflateInternal(inflater, R.layout.csh_dialog_fragment_price_breakup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshDialogFragmentPriceBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<CshDialogFragmentPriceBreakupBinding>inflateInternal(inflater, R.layout.csh_dialog_fragment_price_breakup, null, false, component);
  }

  public static CshDialogFragmentPriceBreakupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshDialogFragmentPriceBreakupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from csh_dialog_fragment_price_breakup.
    return (CshDialogFragmentPriceBreakupBinding)bind(component, view, R.layout.csh_dialog_fragment_price_breakup);
  }
}
