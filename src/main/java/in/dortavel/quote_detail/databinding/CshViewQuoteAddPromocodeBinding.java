/*
 * Holds typed references to the views of the promo-code card layout, together with the
 * QuoteViewModel bound to it. Its static factories either inflate that layout or attach to a view
 * that is already inflated. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.csh_view_quote_add_promocode, and the overloads without a component pass
 * DataBindingUtil's default one. Subclasses implement setViewModel, so assigning a new model is
 * their job, including scheduling the rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.quote_detail.R;
import in.dortavel.quote_detail.quote.data.QuoteViewModel;

public abstract class CshViewQuoteAddPromocodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPromo;
    @NonNull
    public final ConstraintLayout layoutPromoCode;
    @NonNull
    public final ConstraintLayout layoutPromoCodeApplied;
    @NonNull
    public final TextView tvApplied;
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final TextView tvHeadPromoCode;
    @NonNull
    public final TextView tvHeadPromoCodeApplied;
    @NonNull
    public final TextView tvRemove;
    /**
     * Written only by the subclass's setViewModel and read back by getViewModel; it stays null
     * until a model is supplied.
     */
    @Bindable
    protected QuoteViewModel mViewModel;

    /**
     * Receives views the subclass has already located in the inflated hierarchy; _localFieldCount
     * tells the base class how many observable fields the subclass tracks.
     */
    protected CshViewQuoteAddPromocodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivPromo, ConstraintLayout layoutPromoCode, ConstraintLayout layoutPromoCodeApplied,
        TextView tvApplied, TextView tvApply, TextView tvHeadPromoCode,
        TextView tvHeadPromoCodeApplied, TextView tvRemove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPromo = ivPromo;
        this.layoutPromoCode = layoutPromoCode;
        this.layoutPromoCodeApplied = layoutPromoCodeApplied;
        this.tvApplied = tvApplied;
        this.tvApply = tvApply;
        this.tvHeadPromoCode = tvHeadPromoCode;
        this.tvHeadPromoCodeApplied = tvHeadPromoCodeApplied;
        this.tvRemove = tvRemove;
    }

    public abstract void setViewModel(@Nullable QuoteViewModel viewModel);

    @Nullable
    public QuoteViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CshViewQuoteAddPromocodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one; the four-argument overload
        // does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CshViewQuoteAddPromocodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; otherwise root, if given, only
        // supplies layout parameters.
        return ViewDataBinding.<CshViewQuoteAddPromocodeBinding>inflateInternal(inflater, R.layout.csh_view_quote_add_promocode, root, attachToRoot, component);
    }

    @NonNull
    public static CshViewQuoteAddPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CshViewQuoteAddPromocodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<CshViewQuoteAddPromocodeBinding>inflateInternal(inflater, R.layout.csh_view_quote_add_promocode, null, false, component);
    }

    public static CshViewQuoteAddPromocodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshViewQuoteAddPromocodeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of a hierarchy inflated from
        // csh_view_quote_add_promocode.
        return (CshViewQuoteAddPromocodeBinding)bind(component, view, R.layout.csh_view_quote_add_promocode);
    }
}
