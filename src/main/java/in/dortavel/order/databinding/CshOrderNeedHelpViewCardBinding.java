/*
 * Base binding for the need-help card layout: it holds the card's TextView and the order-detail
 * view model, and its static factories inflate or bind csh_order_need_help_view_card. The
 * overloads without a component fill in DataBindingUtil's default component. They then fall
 * through to the deprecated overloads, which cast what ViewDataBinding returns to this type.
 */
package in.dortavel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order.R;
import in.dortavel.order.data.OrderDetailViewModel;

public abstract class CshOrderNeedHelpViewCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvNeedHelp;

    /**
     * Read through getViewModel; only a subclass's setViewModel writes it.
     */
    @Bindable
    protected OrderDetailViewModel mViewModel;

    protected CshOrderNeedHelpViewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvNeedHelp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNeedHelp = tvNeedHelp;
    }

    /**
     * Abstract, so the concrete binding decides which views react when the model changes and
     * whether a rebind is scheduled.
     */
    public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

    @Nullable
    public OrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CshOrderNeedHelpViewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CshOrderNeedHelpViewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CshOrderNeedHelpViewCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // If root is given, it supplies layout params for the card's root view; attachToRoot
        // decides whether the card is also added to root.
        return (CshOrderNeedHelpViewCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.csh_order_need_help_view_card, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CshOrderNeedHelpViewCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // No parent is passed, so the card's root is created detached and gets no layout params
        // from a container.
        return (CshOrderNeedHelpViewCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.csh_order_need_help_view_card, null, false, _bindingComponent);
    }

    public static CshOrderNeedHelpViewCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshOrderNeedHelpViewCardBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The view must be the root of an inflated csh_order_need_help_view_card, since the layout
        // id picks which binding is built.
        return (CshOrderNeedHelpViewCardBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.csh_order_need_help_view_card);
    }
}
