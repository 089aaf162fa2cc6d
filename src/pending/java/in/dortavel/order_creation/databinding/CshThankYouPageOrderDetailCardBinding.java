/*
 * Exposes the order-detail card on the thank-you page as a typed holder: five dividers, the
 * payment-mode container and eleven text views, plus a bindable OrderDetailViewModel reference.
 * Instances come from the inflate and bind factories, which all resolve the same layout id and
 * return the concrete subclass built for it. A caller then hands a view model to setViewModel, and
 * the subclass stores it, schedules a rebind and copies the view model's values into the views.
 * getViewModel returns null until setViewModel, or setVariable with the viewModel id, has been
 * called.
 */
package in.dortavel.order_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel;

public abstract class CshThankYouPageOrderDetailCardBinding extends ViewDataBinding {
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
     * Container for the payment-mode row; the view model drives its visibility, not its text.
     */
    @NonNull
    public final ConstraintLayout layPaymentMode;
    @NonNull
    public final TextView tvEmailText;
    @NonNull
    public final TextView tvEmailValue;
    @NonNull
    public final TextView tvPaymentModeText;
    @NonNull
    public final TextView tvPaymentModeValue;
    @NonNull
    public final TextView tvSellingPriceText;
    @NonNull
    public final TextView tvSellingPriceValue;
    @NonNull
    public final TextView tvServiceDetails;
    @NonNull
    public final TextView tvServiceNumText;
    @NonNull
    public final TextView tvServiceNumValue;
    @NonNull
    public final TextView tvStatusText;
    @NonNull
    public final TextView tvStatusValue;
    /**
     * Read by the subclass during each binding pass; it is marked bindable so that replacing the
     * whole view model can be announced through notifyPropertyChanged.
     */
    @Bindable
    protected OrderDetailViewModel mViewModel;

    /**
     * Receives each child view already resolved from the inflated hierarchy; _localFieldCount is
     * the number of observable slots the subclass tracks, which is nine in the implementation
     * shown.
     */
    protected CshThankYouPageOrderDetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    View divider1, View divider2, View divider3, View divider4,
                                                    View divider5, ConstraintLayout layPaymentMode, TextView tvEmailText,
                                                    TextView tvEmailValue, TextView tvPaymentModeText,
                                                    TextView tvPaymentModeValue, TextView tvSellingPriceText,
                                                    TextView tvSellingPriceValue, TextView tvServiceDetails,
                                                    TextView tvServiceNumText, TextView tvServiceNumValue,
                                                    TextView tvStatusText, TextView tvStatusValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.layPaymentMode = layPaymentMode;
        this.tvEmailText = tvEmailText;
        this.tvEmailValue = tvEmailValue;
        this.tvPaymentModeText = tvPaymentModeText;
        this.tvPaymentModeValue = tvPaymentModeValue;
        this.tvSellingPriceText = tvSellingPriceText;
        this.tvSellingPriceValue = tvSellingPriceValue;
        this.tvServiceDetails = tvServiceDetails;
        this.tvServiceNumText = tvServiceNumText;
        this.tvServiceNumValue = tvServiceNumValue;
        this.tvStatusText = tvStatusText;
        this.tvStatusValue = tvStatusValue;
    }

    /**
     * Wraps an already inflated view, which must come from the thank-you order detail card layout.
     */
    public static CshThankYouPageOrderDetailCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshThankYouPageOrderDetailCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (CshThankYouPageOrderDetailCardBinding) bind(component, view,
                R.layout.csh_thank_you_page_order_detail_card);
    }

    @NonNull
    public static CshThankYouPageOrderDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CshThankYouPageOrderDetailCardBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CshThankYouPageOrderDetailCardBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                                @Nullable Object component) {
        // The inflate overloads with a parent argument end here; the cast holds because the layout
        // id selects this binding type.
        return (CshThankYouPageOrderDetailCardBinding) inflateInternal(inflater,
                R.layout.csh_thank_you_page_order_detail_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CshThankYouPageOrderDetailCardBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        // Passes no parent, so the card is created detached and its top view gets no layout
        // parameters from a container.
        return (CshThankYouPageOrderDetailCardBinding) inflateInternal(inflater,
                R.layout.csh_thank_you_page_order_detail_card, null, false, component);
    }

    @Nullable
    public OrderDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implementations must store the value and mark the whole card for rebinding; the one shown
     * also sends a property-change notice.
     */
    public abstract void setViewModel(@Nullable OrderDetailViewModel mViewModel);
}
