/*
 * Declares typed references to the views of the order details card layout,
 * R.layout.csh_order_details_view_card, together with the view model slot and the static factories
 * that create the binding. Each public view field is final and set once by the protected
 * constructor from the matching argument, so the parameter order must stay aligned with the fields
 * it feeds. A concrete subclass supplies the views and implements setViewModel. The inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, using DataBindingUtil's default component when none is given.
 */
package in.dortavel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.dortavel.order.R;
import in.dortavel.order.data.OrderDetailViewModel;

/**
 * Abstract, so it can only be created through a concrete subclass that maps the layout's views;
 * callers hold this type and reach the views through the fields.
 */
public abstract class CshOrderDetailsViewCardBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only in the constructor, so each one points at the same
   * view for the life of the binding.
   */
  @NonNull
  public final View breakupDivider1;

  @NonNull
  public final View breakupDivider2;

  @NonNull
  public final View breakupDivider3;

  @NonNull
  public final View breakupDivider4;

  @NonNull
  public final View breakupDivider5;

  /**
   * Buttons, the CardView and the ShimmerFrameLayout are typed fields, so callers use them without
   * casting.
   */
  @NonNull
  public final Button btnChangePaymentMode;

  @NonNull
  public final Button btnDownloadInvoice;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ConstraintLayout layBreakupPoAmount;

  @NonNull
  public final ConstraintLayout layBreakupSoAmount;

  @NonNull
  public final ConstraintLayout layInnerPriceBreakup;

  @NonNull
  public final ConstraintLayout layLessDetails;

  @NonNull
  public final ConstraintLayout layOrderDetail;

  @NonNull
  public final ConstraintLayout layPriceBreakup;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so that library must be on the classpath
   * for this class to load.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvBreakupBasePriceText;

  @NonNull
  public final TextView tvBreakupBasePriceValue;

  @NonNull
  public final TextView tvBreakupPoText;

  @NonNull
  public final TextView tvBreakupPoValue;

  @NonNull
  public final TextView tvBreakupServiceChargeFree;

  @NonNull
  public final TextView tvBreakupServiceChargeText;

  @NonNull
  public final TextView tvBreakupServiceChargeValue;

  @NonNull
  public final TextView tvBreakupSoText;

  @NonNull
  public final TextView tvBreakupSoValue;

  @NonNull
  public final TextView tvBreakupTotalAmountText;

  @NonNull
  public final TextView tvBreakupTotalAmountValue;

  @NonNull
  public final TextView tvOrderScheduleDate;

  @NonNull
  public final TextView tvPaymentModeText;

  @NonNull
  public final TextView tvPaymentModeValue;

  @NonNull
  public final TextView tvPriceBreakup;

  @NonNull
  public final TextView tvResendVoucher;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSellPriceValue;

  @NonNull
  public final TextView tvServiceNumberText;

  @NonNull
  public final TextView tvServiceNumberValue;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadedImages;

  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass uses;
   * the view arguments follow the same order as the fields.
   */
  protected CshOrderDetailsViewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View breakupDivider1, View breakupDivider2, View breakupDivider3, View breakupDivider4,
      View breakupDivider5, Button btnChangePaymentMode, Button btnDownloadInvoice,
      CardView cvCard, View divider1, View divider2, ImageView ivDevice,
      ConstraintLayout layBreakupPoAmount, ConstraintLayout layBreakupSoAmount,
      ConstraintLayout layInnerPriceBreakup, ConstraintLayout layLessDetails,
      ConstraintLayout layOrderDetail, ConstraintLayout layPriceBreakup,
      ShimmerFrameLayout shimmerViewContainer, TextView tvBreakupBasePriceText,
      TextView tvBreakupBasePriceValue, TextView tvBreakupPoText, TextView tvBreakupPoValue,
      TextView tvBreakupServiceChargeFree, TextView tvBreakupServiceChargeText,
      TextView tvBreakupServiceChargeValue, TextView tvBreakupSoText, TextView tvBreakupSoValue,
      TextView tvBreakupTotalAmountText, TextView tvBreakupTotalAmountValue,
      TextView tvOrderScheduleDate, TextView tvPaymentModeText, TextView tvPaymentModeValue,
      TextView tvPriceBreakup, TextView tvResendVoucher, TextView tvSellPrice,
      TextView tvSellPriceValue, TextView tvServiceNumberText, TextView tvServiceNumberValue,
      TextView tvServiceType, TextView tvTitle, TextView tvUploadedImages) {
    // super runs first, as Java requires, before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.breakupDivider1 = breakupDivider1;
    this.breakupDivider2 = breakupDivider2;
    this.breakupDivider3 = breakupDivider3;
    this.breakupDivider4 = breakupDivider4;
    this.breakupDivider5 = breakupDivider5;
    this.btnChangePaymentMode = btnChangePaymentMode;
    this.btnDownloadInvoice = btnDownloadInvoice;
    this.cvCard = cvCard;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivDevice = ivDevice;
    this.layBreakupPoAmount = layBreakupPoAmount;
    this.layBreakupSoAmount = layBreakupSoAmount;
    this.layInnerPriceBreakup = layInnerPriceBreakup;
    this.layLessDetails = layLessDetails;
    this.layOrderDetail = layOrderDetail;
    this.layPriceBreakup = layPriceBreakup;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvBreakupBasePriceText = tvBreakupBasePriceText;
    this.tvBreakupBasePriceValue = tvBreakupBasePriceValue;
    this.tvBreakupPoText = tvBreakupPoText;
    this.tvBreakupPoValue = tvBreakupPoValue;
    this.tvBreakupServiceChargeFree = tvBreakupServiceChargeFree;
    this.tvBreakupServiceChargeText = tvBreakupServiceChargeText;
    this.tvBreakupServiceChargeValue = tvBreakupServiceChargeValue;
    this.tvBreakupSoText = tvBreakupSoText;
    this.tvBreakupSoValue = tvBreakupSoValue;
    this.tvBreakupTotalAmountText = tvBreakupTotalAmountText;
    this.tvBreakupTotalAmountValue = tvBreakupTotalAmountValue;
    this.tvOrderScheduleDate = tvOrderScheduleDate;
    this.tvPaymentModeText = tvPaymentModeText;
    this.tvPaymentModeValue = tvPaymentModeValue;
    this.tvPriceBreakup = tvPriceBreakup;
    this.tvResendVoucher = tvResendVoucher;
    this.tvSellPrice = tvSellPrice;
    this.tvSellPriceValue = tvSellPriceValue;
    this.tvServiceNumberText = tvServiceNumberText;
    this.tvServiceNumberValue = tvServiceNumberValue;
    this.tvServiceType = tvServiceType;
    this.tvTitle = tvTitle;
    this.tvUploadedImages = tvUploadedImages;
  }

  /**
   * Left to the concrete binding, which decides how the view model reaches the views.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and no parent, going through the two-argument overload further
   * down.
   */
  @NonNull
  public static CshOrderDetailsViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with DataBindingUtil's default component filled in.
   */
  @NonNull
  public static CshOrderDetailsViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshOrderDetailsViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true the inflated tree is added to
    // it; with false the caller adds the view itself.
    return ViewDataBinding.<CshOrderDetailsViewCardBinding>inflateInternal(inflater, R.layout.csh_order_details_view_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshOrderDetailsViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<CshOrderDetailsViewCardBinding>inflateInternal(inflater, R.layout.csh_order_details_view_card, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static CshOrderDetailsViewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshOrderDetailsViewCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows the result to
    // this type.
    return (CshOrderDetailsViewCardBinding)bind(component, view, R.layout.csh_order_details_view_card);
  }
}
