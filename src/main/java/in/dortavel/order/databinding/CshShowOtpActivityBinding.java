/*
 * Declares the binding for the csh_show_otp_activity layout, which exposes one FrameLayout and a
 * ShowOTPViewModel slot. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. They supply
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package in.dortavel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order.R;

/**
 * Holds the views of the {@code csh_show_otp_activity} layout.
 *
 * @see CshShowOtpActivityBindingImpl
 */
public abstract class CshShowOtpActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * Holds the last model passed to setViewModel and stays null until one is set.
     */
    @Bindable
    protected in.dortavel.order.xpress.data.ShowOTPViewModel mViewModel;
    /**
     * The local field count goes to ViewDataBinding, and the container is stored exactly as
     * passed.
     */
    protected CshShowOtpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount

        , FrameLayout container

        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;

    }
    public abstract void setViewModel(@Nullable in.dortavel.order.xpress.data.ShowOTPViewModel ViewModel);
    @Nullable
    public in.dortavel.order.xpress.data.ShowOTPViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CshShowOtpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CshShowOtpActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CshShowOtpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return (CshShowOtpActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.csh_show_otp_activity, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CshShowOtpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot unchanged to the inflation call.
        return (CshShowOtpActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.csh_show_otp_activity, root, attachToRoot, component);
    }
    public static CshShowOtpActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CshShowOtpActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that is already inflated, casting the result to this type.
        return (CshShowOtpActivityBinding)bind(component, view, R.layout.csh_show_otp_activity);
    }
}
