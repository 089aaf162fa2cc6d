/*
 * Declares the view references and the view-model slot of the csh_order_xpress_payment_card
 * layout. Its static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind
 * with that layout id. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(), and setViewModel is left abstract for a concrete binding
 * to implement.
 */
package in.dortavel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order.R;

/**
 * Holds the views of the {@code csh_order_xpress_payment_card} layout.
 *
 * @see CshOrderXpressPaymentCardBindingImpl
 */
public abstract class CshOrderXpressPaymentCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMoney;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvImpHead;

    /**
     * Holds the last model passed to setViewModel and stays null until one is set.
     */
    @Bindable
    protected in.dortavel.order.data.OrderDetailViewModel mViewModel;
    /**
     * The local field count goes straight to ViewDataBinding, and the three views are stored
     * exactly as passed.
     */
    protected CshOrderXpressPaymentCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMoney
        , TextView tvDesc
        , TextView tvImpHead
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMoney = ivMoney;

        this.tvDesc = tvDesc;

        this.tvImpHead = tvImpHead;

    }
    public abstract void setViewModel(@Nullable in.dortavel.order.data.OrderDetailViewModel ViewModel);
    @Nullable
    public in.dortavel.order.data.OrderDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CshOrderXpressPaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CshOrderXpressPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CshOrderXpressPaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root in a container.
        return (CshOrderXpressPaymentCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.csh_order_xpress_payment_card, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CshOrderXpressPaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot unchanged to the inflation call, so the caller decides
        // whether the layout is attached.
        return (CshOrderXpressPaymentCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.csh_order_xpress_payment_card, root, attachToRoot, component);
    }
    public static CshOrderXpressPaymentCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CshOrderXpressPaymentCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that is already inflated, casting the result to this layout's binding
        // type.
        return (CshOrderXpressPaymentCardBinding)bind(component, view, R.layout.csh_order_xpress_payment_card);
    }
}
