/*
 * Holds typed references to the views of the csh_order_history_shimmer_card layout, which is a
 * card wrapped in a ShimmerFrameLayout, together with an OrderDetailViewModel variable. Static
 * factories either inflate that layout or attach to a view that already holds it. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, and the shorter forms supply DataBindingUtil's default component. The constructor
 * only stores the views it is handed. The concrete subclass finds those views in the inflated tree
 * and decides how the view model is applied.
 */
package in.dortavel.order_creation.databinding;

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

import com.facebook.shimmer.ShimmerFrameLayout;

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel;

public abstract class CshOrderHistoryShimmerCardBinding extends ViewDataBinding {

    /**
     * Each view field is final and non-null, and is set once in the constructor from the view the
     * subclass found at that field's index.
     */
    @NonNull
    public final TextView btn1;

    @NonNull
    public final TextView btn2;

    @NonNull
    public final View divider1;

    @NonNull
    public final ImageView ivDevice;

    @NonNull
    public final ConstraintLayout layOrderDetail;

    /**
     * The Facebook Shimmer library's container, which animates a shimmer highlight across the
     * placeholder views inside it.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final TextView tvOrderScheduleDate;

    @NonNull
    public final TextView tvServiceNumberText;

    @NonNull
    public final TextView tvServiceNumberValue;

    @NonNull
    public final TextView tvServiceType;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected OrderDetailViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields this binding may register.
     * The shimmer card subclass passes 0.
     */
    protected CshOrderHistoryShimmerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btn1, TextView btn2, View divider1, ImageView ivDevice, ConstraintLayout layOrderDetail,
            ShimmerFrameLayout shimmerViewContainer, TextView tvOrderScheduleDate, TextView tvServiceNumberText,
            TextView tvServiceNumberValue, TextView tvServiceType, TextView tvStatus, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.divider1 = divider1;
        this.ivDevice = ivDevice;
        this.layOrderDetail = layOrderDetail;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvOrderScheduleDate = tvOrderScheduleDate;
        this.tvServiceNumberText = tvServiceNumberText;
        this.tvServiceNumberValue = tvServiceNumberValue;
        this.tvServiceType = tvServiceType;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    /**
     * Each subclass decides whether assigning the view model also marks the binding dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

    @Nullable
    public OrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the card is added to root. With root null, the layout parameters from
     * the XML root are not applied, as with LayoutInflater.
     */
    @NonNull
    public static CshOrderHistoryShimmerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller must add the returned root to a container itself.
     */
    @NonNull
    public static CshOrderHistoryShimmerCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is needed because inflateInternal returns the general ViewDataBinding type.
     * _bindingComponent may be null.
     */
    @NonNull
    @Deprecated
    public static CshOrderHistoryShimmerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (CshOrderHistoryShimmerCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.csh_order_history_shimmer_card, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CshOrderHistoryShimmerCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (CshOrderHistoryShimmerCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.csh_order_history_shimmer_card, null, false, _bindingComponent);
    }

    /**
     * Attaches to a view that was already inflated from this layout, using the default component.
     */
    public static CshOrderHistoryShimmerCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshOrderHistoryShimmerCardBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Throws ClassCastException if the binding found for the view is not of this type.
        return (CshOrderHistoryShimmerCardBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.csh_order_history_shimmer_card);
    }
}
