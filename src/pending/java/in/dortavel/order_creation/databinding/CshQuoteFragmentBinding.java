/*
 * Declares the typed handle for the quote-fragment layout: public references to its containers,
 * text views, QR and OTP views, and seven included-layout bindings, plus a bindable
 * QuoteViewModel. Instances come from the inflate and bind overloads, which all resolve to
 * R.layout.csh_quote_fragment. The concrete subclass implements setViewModel and the rebinding.
 * The constructor stores each view and links every included binding to this one as soon as it is
 * assigned.
 */
package in.dortavel.order_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.quote.data.QuoteViewModel;

public abstract class CshQuoteFragmentBinding extends ViewDataBinding {
  /**
   * A binding for an included layout, like expiredCard, issueCardDeviceInfo,
   * layoutCustomerStories, viewPromoCode, viewSpecialOffer and zeroCard; these seven are the
   * fields the constructor passes to setContainedBinding.
   */
  @NonNull
  public final CshViewQuoteDetailsCardBinding cardDeviceInfo;

  @NonNull
  public final LinearLayout cecContainer;

  @NonNull
  public final ConstraintLayout clOtp;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final CardView cvQr;

  @NonNull
  public final CardView exchangeCard;

  @NonNull
  public final TextView exchangeCardTitle;

  /**
   * Included-layout binding, so its own views are reached through this object rather than as
   * direct fields here.
   */
  @NonNull
  public final CshViewExpiredQuoteCardBinding expiredCard;

  @NonNull
  public final FrameLayout fmDeviceReport;

  @NonNull
  public final CshViewIssueQuoteDetailsCardBinding issueCardDeviceInfo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final CshLayoutCustomerStoriesBinding layoutCustomerStories;

  @NonNull
  public final LinearLayout otpCodeLayout;

  @NonNull
  public final ConstraintLayout productdetail;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCecCode;

  @NonNull
  public final TextView tvCecValidity;

  @NonNull
  public final TextView tvFreePickup;

  @NonNull
  public final TextView tvNoHaggling;

  @NonNull
  public final TextView tvOtpFor;

  @NonNull
  public final TextView tvOtpTime;

  @NonNull
  public final TextView tvQrHelp;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final CshViewQuoteAddPromocodeBinding viewPromoCode;

  @NonNull
  public final CshViewQuoteSpecialOffersBinding viewSpecialOffer;

  @NonNull
  public final CshViewZeroQuoteCardBinding zeroCard;

  /**
   * Read back by getViewModel; assignment and rebinding come from the subclass's setViewModel.
   */
  @Bindable
  protected QuoteViewModel viewModel;

  /**
   * Parameters follow the same alphabetical order as the field declarations, so a subclass must
   * pass its views in exactly this order; _localFieldCount tells the superclass how many
   * observable slots the subclass uses.
   */
  protected CshQuoteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CshViewQuoteDetailsCardBinding cardDeviceInfo, LinearLayout cecContainer,
      ConstraintLayout clOtp, ConstraintLayout clService, CardView cvQr, CardView exchangeCard,
      TextView exchangeCardTitle, CshViewExpiredQuoteCardBinding expiredCard,
      FrameLayout fmDeviceReport, CshViewIssueQuoteDetailsCardBinding issueCardDeviceInfo,
      ImageView ivQrCode, CshLayoutCustomerStoriesBinding layoutCustomerStories,
      LinearLayout otpCodeLayout, ConstraintLayout productdetail, NestedScrollView scrollView,
      TextView tvCecCode, TextView tvCecValidity, TextView tvFreePickup, TextView tvNoHaggling,
      TextView tvOtpFor, TextView tvOtpTime, TextView tvQrHelp, TextView tvSafe,
      CshViewQuoteAddPromocodeBinding viewPromoCode,
      CshViewQuoteSpecialOffersBinding viewSpecialOffer, CshViewZeroQuoteCardBinding zeroCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDeviceInfo = cardDeviceInfo;
    // Each included binding is linked right after it is stored, so it is attached to this binding
    // before any rebind can run.
    setContainedBinding(this.cardDeviceInfo);
    this.cecContainer = cecContainer;
    this.clOtp = clOtp;
    this.clService = clService;
    this.cvQr = cvQr;
    this.exchangeCard = exchangeCard;
    this.exchangeCardTitle = exchangeCardTitle;
    this.expiredCard = expiredCard;
    setContainedBinding(this.expiredCard);
    this.fmDeviceReport = fmDeviceReport;
    this.issueCardDeviceInfo = issueCardDeviceInfo;
    setContainedBinding(this.issueCardDeviceInfo);
    this.ivQrCode = ivQrCode;
    this.layoutCustomerStories = layoutCustomerStories;
    setContainedBinding(this.layoutCustomerStories);
    this.otpCodeLayout = otpCodeLayout;
    this.productdetail = productdetail;
    this.scrollView = scrollView;
    this.tvCecCode = tvCecCode;
    this.tvCecValidity = tvCecValidity;
    this.tvFreePickup = tvFreePickup;
    this.tvNoHaggling = tvNoHaggling;
    this.tvOtpFor = tvOtpFor;
    this.tvOtpTime = tvOtpTime;
    this.tvQrHelp = tvQrHelp;
    this.tvSafe = tvSafe;
    this.viewPromoCode = viewPromoCode;
    setContainedBinding(this.viewPromoCode);
    this.viewSpecialOffer = viewSpecialOffer;
    setContainedBinding(this.viewSpecialOffer);
    this.zeroCard = zeroCard;
    setContainedBinding(this.zeroCard);
  }

  /**
   * Abstract so the subclass can store the model, mark its dirty state and request a rebind
   * together.
   */
  public abstract void setViewModel(@Nullable QuoteViewModel viewModel);

  @Nullable
  public QuoteViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CshQuoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates to the two-argument form, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshQuoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed through unchanged; with false the root is inflated against the
    // parent but not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshQuoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflation path ends here or in the next overload, using the same layout resource.
    return ViewDataBinding.<CshQuoteFragmentBinding>inflateInternal(inflater, R.layout.csh_quote_fragment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CshQuoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<CshQuoteFragmentBinding>inflateInternal(inflater, R.layout.csh_quote_fragment, null, false, component);
  }

  public static CshQuoteFragmentBinding bind(@NonNull View view) {
    // Uses the default binding component, like the inflate overloads without a component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshQuoteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the given view and this layout; the view should be the root of
    // a csh_quote_fragment layout for the cast to hold.
    return (CshQuoteFragmentBinding)ViewDataBinding.bind(component, view, R.layout.csh_quote_fragment);
  }
}
