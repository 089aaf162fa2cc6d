/*
 * Declares the typed handle for the product discovery layout, with public fields for its
 * container, chip RecyclerView and NestedScrollView. The handle also holds a bindable
 * ProductActivityViewModel. The static inflate and bind methods load or attach the layout through
 * ViewDataBinding and cast the result to this type. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package in.dortavel.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.discovery.R;
import in.dortavel.discovery.di.ProductActivityViewModel;

public abstract class CshPdActivityProductDiscoveryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recyclerChip;
    @NonNull
    public final NestedScrollView scrollView;
    @Bindable
    protected ProductActivityViewModel mViewModel;

    protected CshPdActivityProductDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, RecyclerView recyclerChip,
        NestedScrollView scrollView) {
        // _localFieldCount sets how many observable fields the subclass can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerChip = recyclerChip;
        this.scrollView = scrollView;
    }

    /**
     * The concrete class chooses whether setting the model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ProductActivityViewModel viewModel);

    @Nullable
    public ProductActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CshPdActivityProductDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CshPdActivityProductDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return (CshPdActivityProductDiscoveryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.csh_pd_activity_product_discovery, root, attachToRoot, component);
    }

    @NonNull
    public static CshPdActivityProductDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CshPdActivityProductDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent, so the inflated root gets no layout parameters from a container.
        return (CshPdActivityProductDiscoveryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.csh_pd_activity_product_discovery, null, false, component);
    }

    public static CshPdActivityProductDiscoveryBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshPdActivityProductDiscoveryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind checks the view against this layout resource and returns the
        // matching binding.
        return (CshPdActivityProductDiscoveryBinding) ViewDataBinding.bind(component, view, R.layout.csh_pd_activity_product_discovery);
    }
}
