/*
 * Holds typed references to the views of the csh_order_details_arrival_card layout, plus the
 * OrderDetailViewModel the card shows. The static inflate and bind methods go through
 * ViewDataBinding with the default component when none is given, and return the concrete subclass.
 * That subclass supplies setViewModel and turns the view model's values into view updates.
 */
package in.dortavel.order_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel;

public abstract class CshOrderDetailsArrivalCardBinding extends ViewDataBinding {
    @NonNull
    public final View bottomGuideline;
    @NonNull
    public final ConstraintLayout layFeDetails;
    @NonNull
    public final ConstraintLayout layRescheduleShowOtp;
    @NonNull
    public final Button orderBtnCancel;
    @NonNull
    public final Button orderBtnFeedback;
    @NonNull
    public final Button orderBtnReschedule;
    @NonNull
    public final TextView tvArrivalAddressHead;
    @NonNull
    public final TextView tvArrivalAddressValue;
    @NonNull
    public final TextView tvArrivalHead;
    @NonNull
    public final TextView tvArrivalValue;
    /**
     * Read by getViewModel and written only by the subclass's setViewModel. It is null until a
     * view model is set.
     */
    @Bindable
    protected OrderDetailViewModel mViewModel;

    /**
     * The subclass passes the views it pulls out of its bindings array. _localFieldCount is the
     * number of observable fields it watches; the subclass passes 10.
     */
    protected CshOrderDetailsArrivalCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomGuideline, ConstraintLayout layFeDetails, ConstraintLayout layRescheduleShowOtp, Button orderBtnCancel, Button orderBtnFeedback, Button orderBtnReschedule, TextView tvArrivalAddressHead, TextView tvArrivalAddressValue, TextView tvArrivalHead, TextView tvArrivalValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGuideline = bottomGuideline;
        this.layFeDetails = layFeDetails;
        this.layRescheduleShowOtp = layRescheduleShowOtp;
        this.orderBtnCancel = orderBtnCancel;
        this.orderBtnFeedback = orderBtnFeedback;
        this.orderBtnReschedule = orderBtnReschedule;
        this.tvArrivalAddressHead = tvArrivalAddressHead;
        this.tvArrivalAddressValue = tvArrivalAddressValue;
        this.tvArrivalHead = tvArrivalHead;
        this.tvArrivalValue = tvArrivalValue;
    }

    /**
     * Returns null if no view model has been set yet.
     */
    @Nullable
    public OrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model and schedule a rebind so the card reflects it.
     */
    public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

    /**
     * Inflates the arrival card layout with the default binding component. When attachToRoot is
     * true the new view is added to root.
     */
    @NonNull
    public static CshOrderDetailsArrivalCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the two-argument form, and each passes
     * R.layout.csh_order_details_arrival_card to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static CshOrderDetailsArrivalCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CshOrderDetailsArrivalCardBinding>inflateInternal(inflater, R.layout.csh_order_details_arrival_card, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must add the returned root view to a hierarchy
     * itself.
     */
    @NonNull
    public static CshOrderDetailsArrivalCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CshOrderDetailsArrivalCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false for attach, so the inflated view is left detached.
        return ViewDataBinding.<CshOrderDetailsArrivalCardBinding>inflateInternal(inflater, R.layout.csh_order_details_arrival_card, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static CshOrderDetailsArrivalCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshOrderDetailsArrivalCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view against the arrival card layout id and casts the result to
        // this type.
        return (CshOrderDetailsArrivalCardBinding)bind(component, view, R.layout.csh_order_details_arrival_card);
    }

}
