/*
 * Gives typed access to every view of the csh_order_details_view_card layout and to the
 * OrderDetailViewModel bound to it. All six static entry points end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, so the layout
 * file and this class must stay in step. The no-component overloads pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the view fields through the
 * protected constructor and must implement setViewModel. Callers read the fields directly instead
 * of looking views up by id.
 */
package in.dortavel.order_creation.databinding;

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

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel;

public abstract class CshOrderDetailsViewCardBinding extends ViewDataBinding {

  /**
   * Each view field below is final and assigned exactly once in the constructor, so it points at
   * the same view for the whole life of the binding and is never null once construction ends.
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

  @NonNull
  public final Button btnChangePaymentMode;

  @NonNull
  public final Button btnDownloadInvoice;

  /**
   * The card that wraps the order detail content; the price breakup, payment mode and service
   * number views sit alongside it in this one layout.
   */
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
   * Shimmer container from the Facebook shimmer library; it is held here like any other view and
   * is started or stopped by whoever owns the binding.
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
   * Arguments are positional, so a subclass must pass the views in exactly this order; swapping
   * two of the same type, such as two TextViews, would compile and silently misbind them.
   * _localFieldCount is the number of observable slots the base class reserves.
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
    // The base ViewDataBinding must be set up with the root and slot count before any field is
    // stored, as Java requires super to run first.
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
   * Subclasses store the model and schedule a rebind; passing null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
   * container and must be added by the caller.
   */
  @NonNull
  public static CshOrderDetailsViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new root is added to root, yet the binding for the inflated layout
   * is still what comes back.
   */
  @NonNull
  public static CshOrderDetailsViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the non-deprecated overload above forwards to; a null
   * component is accepted.
   */
  @NonNull
  @Deprecated
  public static CshOrderDetailsViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshOrderDetailsViewCardBinding>inflateInternal(inflater, in.dortavel.order_creation.R.layout.csh_order_details_view_card, root, attachToRoot, component);
  }

  /**
   * Parentless variant taking a component, used by the single-argument inflate.
   */
  @NonNull
  @Deprecated
  public static CshOrderDetailsViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshOrderDetailsViewCardBinding>inflateInternal(inflater, in.dortavel.order_creation.R.layout.csh_order_details_view_card, null, false, component);
  }

  /**
   * For a view already inflated from this layout, binds it using the default component.
   */
  public static CshOrderDetailsViewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshOrderDetailsViewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (CshOrderDetailsViewCardBinding)bind(component, view, in.dortavel.order_creation.R.layout.csh_order_details_view_card);
  }
}
