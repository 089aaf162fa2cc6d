/*
 * Holds typed references to the csh_layout_whats_new layout's recycler view and title text, plus a
 * HomeViewModel slot. A subclass resolves the views and passes them in, and implements
 * setViewModel. The static factory methods either inflate the layout or wrap an existing tree.
 * Each overload lacking a component supplies DataBindingUtil's default one.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.exchange.R;
import in.dortavel.exchange.home.data.HomeViewModel;

public abstract class CshLayoutWhatsNewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerWhatsNew;
    @NonNull
    public final TextView titleCr;
    /**
     * Written directly by the subclass setter; getViewModel returns null until one is set.
     */
    @Bindable
    public HomeViewModel mViewModel;

    /**
     * The constructor stores the recycler view first and the title second, so callers must pass
     * them in that order.
     */
    public CshLayoutWhatsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerWhatsNew, TextView titleCr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerWhatsNew = recyclerWhatsNew;
        this.titleCr = titleCr;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CshLayoutWhatsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CshLayoutWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent and attachToRoot false, so the caller must place the
     * returned root.
     */
    @Deprecated
    @NonNull
    public static CshLayoutWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (CshLayoutWhatsNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.csh_layout_whats_new, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CshLayoutWhatsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (CshLayoutWhatsNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.csh_layout_whats_new, root, attachToRoot, component);
    }

    public static CshLayoutWhatsNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses this layout's id to bind an already inflated tree instead of inflating one.
     */
    @Deprecated
    public static CshLayoutWhatsNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (CshLayoutWhatsNewBinding)ViewDataBinding.bind(component, view, R.layout.csh_layout_whats_new);
    }
}
