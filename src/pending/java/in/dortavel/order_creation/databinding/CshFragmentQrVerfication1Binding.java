/*
 * Gives typed access to the ten views of csh_fragment_qr_verfication1 and a bindable
 * ShowOTPViewModel reference, along with static factories to inflate the layout or bind to an
 * existing view from it. The concrete subclass fills the view fields through the protected
 * constructor and implements setViewModel. The two short overloads supply DataBindingUtil's
 * default component and delegate to the deprecated forms, which pass the layout id to
 * ViewDataBinding. The views are reached only through the public final fields.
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

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.xpress.data.ShowOTPViewModel;

public abstract class CshFragmentQrVerfication1Binding extends ViewDataBinding {
    @NonNull
    public final TextView headText;

    @NonNull
    public final ImageView imgQr;

    @NonNull
    public final ConstraintLayout linearLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvModelName;

    @NonNull
    public final TextView tvOtp;

    @NonNull
    public final TextView tvOtpText;

    @NonNull
    public final TextView tvPaymentHint;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvTimer;

    @Bindable
    protected ShowOTPViewModel viewModel;

    /**
     * The parameter order is alphabetical by field name, and the subclass must cast its array
     * slots to match it exactly.
     */
    protected CshFragmentQrVerfication1Binding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView headText, ImageView imgQr, ConstraintLayout linearLayout,
            TextView textView, TextView tvModelName, TextView tvOtp, TextView tvOtpText,
            TextView tvPaymentHint, TextView tvService, TextView tvTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headText = headText;
        this.imgQr = imgQr;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.tvModelName = tvModelName;
        this.tvOtp = tvOtp;
        this.tvOtpText = tvOtpText;
        this.tvPaymentHint = tvPaymentHint;
        this.tvService = tvService;
        this.tvTimer = tvTimer;
    }

    /**
     * What setting the model triggers is decided by the subclass; the base only declares the slot.
     */
    public abstract void setViewModel(@Nullable ShowOTPViewModel viewModel);

    @Nullable
    public ShowOTPViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses the default component; a null root with attachToRoot true is accepted and simply leaves
     * the view unattached.
     */
    @NonNull
    public static CshFragmentQrVerfication1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CshFragmentQrVerfication1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CshFragmentQrVerfication1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.csh_fragment_qr_verfication1, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CshFragmentQrVerfication1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root's layout params are not tied to any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.csh_fragment_qr_verfication1, null, false, component);
    }

    public static CshFragmentQrVerfication1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshFragmentQrVerfication1Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the result of binding the view under the csh_fragment_qr_verfication1 layout id.
        return (CshFragmentQrVerfication1Binding)bind(component, view, R.layout.csh_fragment_qr_verfication1);
    }
}
