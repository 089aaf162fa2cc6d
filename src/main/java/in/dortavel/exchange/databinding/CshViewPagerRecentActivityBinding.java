/*
 * Typed binding for the csh_view_pager_recent_activity layout, exposing a ViewPager for recent
 * activity, a CirclePageIndicator and a bindable HomeViewModel. Its inflate and bind overloads
 * hand this layout's id to the data binding library, supplying the default binding component when
 * the caller omits one. setViewModel is abstract, so a subclass decides how the view model reaches
 * the views and which of its values are observed.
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
import androidx.viewpager.widget.ViewPager;

import in.dortavel.exchange.R;
import in.dortavel.exchange.home.data.HomeViewModel;
import in.dortavel.exchange.home.widget.CirclePageIndicator;

@SuppressWarnings("unchecked")
public abstract class CshViewPagerRecentActivityBinding extends ViewDataBinding {
    @NonNull
    public final CirclePageIndicator cpiCurrentItem;
    @NonNull
    public final ViewPager vpRecentActivity;
    /**
     * Last view model given to setViewModel; null until one is set, and returned as is by
     * getViewModel.
     */
    @Bindable
    public HomeViewModel mViewModel;

    public CshViewPagerRecentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                CirclePageIndicator cpiCurrentItem, ViewPager vpRecentActivity) {
        // The local field count tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cpiCurrentItem = cpiCurrentItem;
        this.vpRecentActivity = vpRecentActivity;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CshViewPagerRecentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        // Uses the default component so callers can inflate without passing one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CshViewPagerRecentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CshViewPagerRecentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so no parent layout params are applied to
        // the root.
        return ViewDataBinding.<CshViewPagerRecentActivityBinding>inflateInternal(inflater, R.layout.csh_view_pager_recent_activity, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CshViewPagerRecentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads reach this call, which builds the binding from this layout id.
        return ViewDataBinding.<CshViewPagerRecentActivityBinding>inflateInternal(inflater, R.layout.csh_view_pager_recent_activity, root, attachToRoot, component);
    }
    public static CshViewPagerRecentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CshViewPagerRecentActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Relies on the library's mapping from this layout id to its concrete binding class for
        // the cast to hold.
        return (CshViewPagerRecentActivityBinding)bind(component, view, R.layout.csh_view_pager_recent_activity);
    }
}
