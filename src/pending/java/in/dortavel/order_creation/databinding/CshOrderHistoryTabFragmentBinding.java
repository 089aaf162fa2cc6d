/*
 * Holds typed references to the order history tab screen's views, namely back, header, divider,
 * main layout, tab layout, progress bar and ViewPager, along with an OrderDetailViewModel
 * variable. All static inflate and bind overloads resolve to ViewDataBinding with the
 * csh_order_history_tab_fragment layout id. When no binding component is passed, they use
 * DataBindingUtil's default component. The concrete subclass finds the views and drives the
 * visibility and pager content from the view model.
 */
package in.dortavel.order_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel;

public abstract class CshOrderHistoryTabFragmentBinding extends ViewDataBinding {

    /**
     * Each view field is final and non-null, and is set once in the constructor.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TabLayout orderTabLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected OrderDetailViewModel mViewModel;

    /**
     * _localFieldCount is 2 from this layout's subclass, one slot for each LiveData the binding
     * observes.
     */
    protected CshOrderHistoryTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, View divider, LinearLayout header, ConstraintLayout mainLayout,
            TabLayout orderTabLayout, ProgressBar progressBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.divider = divider;
        this.header = header;
        this.mainLayout = mainLayout;
        this.orderTabLayout = orderTabLayout;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }

    /**
     * For this layout, the setter marks the view model dirty, notifies observers and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

    @Nullable
    public OrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the screen is added to root. With root null, the layout parameters
     * from the XML root are not applied.
     */
    @NonNull
    public static CshOrderHistoryTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, so the caller attaches the returned root.
     */
    @NonNull
    public static CshOrderHistoryTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast narrows the general ViewDataBinding result. _bindingComponent may be null.
     */
    @NonNull
    @Deprecated
    public static CshOrderHistoryTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (CshOrderHistoryTabFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.csh_order_history_tab_fragment, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CshOrderHistoryTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (CshOrderHistoryTabFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.csh_order_history_tab_fragment, null, false, _bindingComponent);
    }

    /**
     * Attaches to a view already inflated from this layout, using the default component.
     */
    public static CshOrderHistoryTabFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshOrderHistoryTabFragmentBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (CshOrderHistoryTabFragmentBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.csh_order_history_tab_fragment);
    }
}
