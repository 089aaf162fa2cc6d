/*
 * Binding holder for the activity_product_filter2 layout, exposing its apply and clear buttons,
 * the applyFilter container and a RecyclerView as final fields. Each static bind and inflate
 * method ends in ViewDataBinding.bind or inflateInternal with that layout resource and casts the
 * result. The overloads without a component pass DataBindingUtil's default component.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;

public abstract class ActivityProductFilter2Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton apply;
    @NonNull
    public final LinearLayout applyFilter;
    @NonNull
    public final AppCompatButton clear;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields the concrete
     * subclass tracks; the views are stored once and never reassigned.
     */
    protected ActivityProductFilter2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton apply
        , LinearLayout applyFilter
        , AppCompatButton clear
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apply = apply;
        this.applyFilter = applyFilter;
        this.clear = clear;
        this.recyclerView = recyclerView;
    }

    //inflaters

    public static ActivityProductFilter2Binding bind(@NonNull View view) {
        // Binds to a view that is already inflated, using the default component; the two-argument
        // overload casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityProductFilter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductFilter2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProductFilter2Binding)bind(component, view, R.layout.activity_product_filter2);
    }

    @Deprecated
    @NonNull
    public static ActivityProductFilter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return (ActivityProductFilter2Binding)inflateInternal(inflater, R.layout.activity_product_filter2,
            root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProductFilter2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProductFilter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivityProductFilter2Binding)inflateInternal(inflater, R.layout.activity_product_filter2, null, false, component);
    }
}
