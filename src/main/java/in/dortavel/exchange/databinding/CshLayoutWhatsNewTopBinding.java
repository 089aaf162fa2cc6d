/*
 * Holds typed references to the csh_layout_whats_new_top layout's LoopingViewPager and
 * CirclePageIndicator, plus a HomeViewModel slot. A subclass passes the resolved views to the
 * constructor and implements setViewModel. The static methods give callers a binding either by
 * inflating the layout or by wrapping an existing tree. The overloads that take no component pass
 * DataBindingUtil's default component to the ones that do.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.exchange.R;
import in.dortavel.exchange.home.data.HomeViewModel;
import in.dortavel.exchange.home.ui.banner.LoopingViewPager;
import in.dortavel.exchange.home.widget.CirclePageIndicator;

@SuppressWarnings("unchecked")
public abstract class CshLayoutWhatsNewTopBinding extends ViewDataBinding {

    @NonNull
    public final LoopingViewPager viewPagerBanner;
    @NonNull
    public final CirclePageIndicator viewPagerIndicator;
    /**
     * Public so a subclass can assign it directly; it is null until setViewModel stores a value.
     */
    @Bindable
    public HomeViewModel mViewModel;

    /**
     * Stores the pager first and the indicator second, so a subclass must supply them in that
     * order.
     */
    public CshLayoutWhatsNewTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoopingViewPager viewPagerBanner, CirclePageIndicator viewPagerIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPagerBanner = viewPagerBanner;
        this.viewPagerIndicator = viewPagerIndicator;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CshLayoutWhatsNewTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CshLayoutWhatsNewTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachToRoot false returns a detached root that the caller must add to a
     * container.
     */
    @Deprecated
    @NonNull
    public static CshLayoutWhatsNewTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (CshLayoutWhatsNewTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.csh_layout_whats_new_top, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CshLayoutWhatsNewTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (CshLayoutWhatsNewTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.csh_layout_whats_new_top, root, attachToRoot, component);
    }

    /**
     * The one-argument bind wraps an already inflated tree using the default component and this
     * layout's id.
     */
    public static CshLayoutWhatsNewTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshLayoutWhatsNewTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (CshLayoutWhatsNewTopBinding)ViewDataBinding.bind(component, view, R.layout.csh_layout_whats_new_top);
    }
}
