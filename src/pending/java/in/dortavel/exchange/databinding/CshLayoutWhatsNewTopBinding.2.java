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
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * The local field count is the number of observables the subclass tracks by index. It goes
     * unchanged to ViewDataBinding.
     */
    protected CshLayoutWhatsNewTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LoopingViewPager viewPagerBanner, CirclePageIndicator viewPagerIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPagerBanner = viewPagerBanner;
        this.viewPagerIndicator = viewPagerIndicator;
    }

    /**
     * Implementations must store the value in mViewModel and schedule a rebind. getViewModel only
     * returns the stored field.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CshLayoutWhatsNewTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CshLayoutWhatsNewTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CshLayoutWhatsNewTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<CshLayoutWhatsNewTopBinding>inflateInternal(inflater, R.layout.csh_layout_whats_new_top, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CshLayoutWhatsNewTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CshLayoutWhatsNewTopBinding>inflateInternal(inflater, R.layout.csh_layout_whats_new_top, root, attachToRoot, component);
    }
    public static CshLayoutWhatsNewTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CshLayoutWhatsNewTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of csh_layout_whats_new_top, or the cast fails.
        return (CshLayoutWhatsNewTopBinding)bind(component, view, R.layout.csh_layout_whats_new_top);
    }
}
