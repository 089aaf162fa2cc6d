/*
 * Declares the typed view references and the view-model slot for the csh_quote_fragment layout,
 * leaving the binding logic to a concrete subclass that implements setViewModel. Callers get an
 * instance through an inflate overload, which inflates R.layout.csh_quote_fragment, or through
 * bind on an already inflated view. The non-deprecated forms supply DataBindingUtil's default
 * component. The constructor receives every view and included-layout binding already resolved and
 * stores them in public final fields, so they cannot be reassigned during the binding's life.
 */
package in.dortavel.quote_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.quote_detail.R;

/**
 * Abstract binding class for the csh_quote_fragment layout with its known views.
 */
public abstract class CshQuoteFragmentBinding extends ViewDataBinding {

	/**
	 * Takes every view and included binding already resolved from the layout. localFieldCount goes
	 * to ViewDataBinding and gives the number of observable field slots the concrete binding uses;
	 * the activity binding passes 5 for its cases 0 to 4.
	 */
	protected CshQuoteFragmentBinding(Object bindingComponent, View root
		, int localFieldCount
, in.dortavel.quote_detail.databinding.CshViewQuoteDetailsCardBinding cardDeviceInfo
, android.widget.LinearLayout cecContainer
, androidx.constraintlayout.widget.ConstraintLayout clOtp
, androidx.constraintlayout.widget.ConstraintLayout clService
, com.google.android.material.card.MaterialCardView cvQr
, com.google.android.material.card.MaterialCardView exchangeCard
, android.webkit.WebView exchangeMessage
, in.dortavel.quote_detail.databinding.CshViewExpiredQuoteCardBinding expiredCard
, in.dortavel.quote_detail.databinding.CshViewIssueQuoteDetailsCardBinding issueCardDeviceInfo
, android.widget.ImageView ivQrCode
, android.widget.LinearLayout otpCodeLayout
, androidx.constraintlayout.widget.ConstraintLayout productdetail
, androidx.core.widget.NestedScrollView scrollView
, android.widget.TextView titleMsgText
, android.widget.TextView tvCecCode
, android.widget.TextView tvCecCodeTitle
, android.widget.TextView tvCecValidity
, android.widget.TextView tvCecValidityMessage
, android.widget.TextView tvFreePickup
, android.widget.TextView tvNoHaggling
, android.widget.TextView tvOtpFor
, android.widget.TextView tvOtpTime
, android.widget.ProgressBar tvOtpTimeSeekBar
, android.widget.TextView tvSafe
, in.dortavel.quote_detail.databinding.CshViewQuoteAddPromocodeBinding viewPromoCode
, in.dortavel.quote_detail.databinding.CshViewQuoteSpecialOffersBinding viewSpecialOffer
, in.dortavel.quote_detail.databinding.CshViewZeroQuoteCardBinding zeroCard
) {
		super(bindingComponent, root, localFieldCount);
		this.cardDeviceInfo = cardDeviceInfo;
		this.cecContainer = cecContainer;
		this.clOtp = clOtp;
		this.clService = clService;
		this.cvQr = cvQr;
		this.exchangeCard = exchangeCard;
		this.exchangeMessage = exchangeMessage;
		this.expiredCard = expiredCard;
		this.issueCardDeviceInfo = issueCardDeviceInfo;
		this.ivQrCode = ivQrCode;
		this.otpCodeLayout = otpCodeLayout;
		this.productdetail = productdetail;
		this.scrollView = scrollView;
		this.titleMsgText = titleMsgText;
		this.tvCecCode = tvCecCode;
		this.tvCecCodeTitle = tvCecCodeTitle;
		this.tvCecValidity = tvCecValidity;
		this.tvCecValidityMessage = tvCecValidityMessage;
		this.tvFreePickup = tvFreePickup;
		this.tvNoHaggling = tvNoHaggling;
		this.tvOtpFor = tvOtpFor;
		this.tvOtpTime = tvOtpTime;
		this.tvOtpTimeSeekBar = tvOtpTimeSeekBar;
		this.tvSafe = tvSafe;
		this.viewPromoCode = viewPromoCode;
		this.viewSpecialOffer = viewSpecialOffer;
		this.zeroCard = zeroCard;
	}

	/**
	 * Several members are bindings of included layouts rather than views (cardDeviceInfo,
	 * expiredCard, issueCardDeviceInfo, viewPromoCode, viewSpecialOffer, zeroCard); their inner
	 * views are reached through these bindings, and getRoot gives the included view itself.
	 */
	@NonNull
	public final in.dortavel.quote_detail.databinding.CshViewQuoteDetailsCardBinding cardDeviceInfo;
	@NonNull
	public final android.widget.LinearLayout cecContainer;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout clOtp;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout clService;
	@NonNull
	public final com.google.android.material.card.MaterialCardView cvQr;
	@NonNull
	public final com.google.android.material.card.MaterialCardView exchangeCard;
	@NonNull
	public final android.webkit.WebView exchangeMessage;
	@NonNull
	public final in.dortavel.quote_detail.databinding.CshViewExpiredQuoteCardBinding expiredCard;
	@NonNull
	public final in.dortavel.quote_detail.databinding.CshViewIssueQuoteDetailsCardBinding issueCardDeviceInfo;
	@NonNull
	public final android.widget.ImageView ivQrCode;
	@NonNull
	public final android.widget.LinearLayout otpCodeLayout;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout productdetail;
	@NonNull
	public final androidx.core.widget.NestedScrollView scrollView;
	@NonNull
	public final android.widget.TextView titleMsgText;
	@NonNull
	public final android.widget.TextView tvCecCode;
	@NonNull
	public final android.widget.TextView tvCecCodeTitle;
	@NonNull
	public final android.widget.TextView tvCecValidity;
	@NonNull
	public final android.widget.TextView tvCecValidityMessage;
	@NonNull
	public final android.widget.TextView tvFreePickup;
	@NonNull
	public final android.widget.TextView tvNoHaggling;
	@NonNull
	public final android.widget.TextView tvOtpFor;
	@NonNull
	public final android.widget.TextView tvOtpTime;
	@NonNull
	public final android.widget.ProgressBar tvOtpTimeSeekBar;
	@NonNull
	public final android.widget.TextView tvSafe;
	@NonNull
	public final in.dortavel.quote_detail.databinding.CshViewQuoteAddPromocodeBinding viewPromoCode;
	@NonNull
	public final in.dortavel.quote_detail.databinding.CshViewQuoteSpecialOffersBinding viewSpecialOffer;
	@NonNull
	public final in.dortavel.quote_detail.databinding.CshViewZeroQuoteCardBinding zeroCard;
	@Bindable
	protected in.dortavel.quote_detail.quote.data.QuoteViewModel mViewModel;

	/**
	 * Implemented by the concrete binding; in the activity binding the matching method stores the
	 * model, marks it dirty and requests a rebind.
	 */
	public abstract void setViewModel(@Nullable in.dortavel.quote_detail.quote.data.QuoteViewModel viewModel);

	@Nullable
	public in.dortavel.quote_detail.quote.data.QuoteViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static CshQuoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CshQuoteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (CshQuoteFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.csh_quote_fragment, null, false, component);
	}

	@NonNull
	public static CshQuoteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CshQuoteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (CshQuoteFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.csh_quote_fragment, root, attachToRoot, component);
	}

	/**
	 * Binds a view inflated elsewhere, for example by setContentView or a fragment's own
	 * inflation, using the default component.
	 */
	public static CshQuoteFragmentBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CshQuoteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
		// Resolves against R.layout.csh_quote_fragment, and the cast assumes the view was inflated
		// from that layout.
		return (CshQuoteFragmentBinding)bind(component, view, R.layout.csh_quote_fragment);
	}

}
