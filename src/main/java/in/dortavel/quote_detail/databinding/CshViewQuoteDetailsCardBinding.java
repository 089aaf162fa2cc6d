/*
 * Holds typed references to the views of the quote details card and to the QuoteViewModel bound to
 * it. The views include the device image, title, price, sold-count and campaign texts, a dotted
 * divider and a shimmer container. As with the other bindings, each static inflate or bind
 * overload ends in ViewDataBinding with R.layout.csh_view_quote_details_card, and the shorter
 * overloads supply DataBindingUtil's default component. The concrete subclass implements
 * setViewModel, so which of these views receive model data depends on that implementation, not on
 * this class.
 */
package in.dortavel.quote_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import in.dortavel.quote_detail.R;
import in.dortavel.quote_detail.quote.data.QuoteViewModel;

public abstract class CshViewQuoteDetailsCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvCard;
    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View dividerDotted;
    @NonNull
    public final ImageView ivDevice;
    @NonNull
    public final ConstraintLayout layImgInfo;
    @NonNull
    public final ConstraintLayout layInfo;
    /**
     * Typed as the Shimmer library's ShimmerFrameLayout, so callers can start or stop its shimmer
     * effect directly.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final TextView tvCampaignAmount;
    @NonNull
    public final TextView tvCampaignMessage;
    @NonNull
    public final TextView tvCurrentPrice;
    @NonNull
    public final TextView tvDeviceReport;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSellingPrice;
    @NonNull
    public final TextView tvSold;
    @NonNull
    public final TextView tvSoldCount;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
     */
    @Bindable
    protected QuoteViewModel mViewModel;

    /**
     * The parameter order must match the order in which the subclass passes views: swapping two
     * TextView arguments still compiles but binds the wrong views.
     */
    protected CshViewQuoteDetailsCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cvCard, View dividerDotted, ImageView ivDevice,
        ConstraintLayout layImgInfo, ConstraintLayout layInfo,
        ShimmerFrameLayout shimmerViewContainer, TextView tvCampaignAmount,
        TextView tvCampaignMessage, TextView tvCurrentPrice, TextView tvDeviceReport,
        TextView tvPrice, TextView tvSellingPrice, TextView tvSold, TextView tvSoldCount,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCard = cvCard;
        this.dividerDotted = dividerDotted;
        this.ivDevice = ivDevice;
        this.layImgInfo = layImgInfo;
        this.layInfo = layInfo;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvCampaignAmount = tvCampaignAmount;
        this.tvCampaignMessage = tvCampaignMessage;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvDeviceReport = tvDeviceReport;
        this.tvPrice = tvPrice;
        this.tvSellingPrice = tvSellingPrice;
        this.tvSold = tvSold;
        this.tvSoldCount = tvSoldCount;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable QuoteViewModel viewModel);

    @Nullable
    public QuoteViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CshViewQuoteDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CshViewQuoteDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the card is added to root; otherwise root, if given, only
        // supplies layout parameters.
        return ViewDataBinding.<CshViewQuoteDetailsCardBinding>inflateInternal(inflater, R.layout.csh_view_quote_details_card, root, attachToRoot, component);
    }

    @NonNull
    public static CshViewQuoteDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CshViewQuoteDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<CshViewQuoteDetailsCardBinding>inflateInternal(inflater, R.layout.csh_view_quote_details_card, null, false, component);
    }

    public static CshViewQuoteDetailsCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshViewQuoteDetailsCardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of a hierarchy inflated from
        // csh_view_quote_details_card.
        return (CshViewQuoteDetailsCardBinding)bind(component, view, R.layout.csh_view_quote_details_card);
    }
}
