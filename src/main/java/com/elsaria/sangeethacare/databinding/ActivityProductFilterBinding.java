/*
 * Binding holder for the activity_product_filter layout, with seven views: apply and clear
 * buttons, the applyFilter and filterViews containers, a filterProgress bar and two RecyclerViews.
 * Each static bind or inflate overload resolves to ViewDataBinding.bind or inflateInternal for
 * R.layout.activity_product_filter and casts the result to this type. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;

public abstract class ActivityProductFilterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton apply;
    @NonNull
    public final LinearLayout applyFilter;
    @NonNull
    public final AppCompatButton clear;
    @NonNull
    public final ProgressBar filterProgress;
    @NonNull
    public final LinearLayout filterViews;
    @NonNull
    public final RecyclerView optionalFilterRecycler;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Parameters come in alphabetical field order, and a subclass must pass each view in the
     * matching position. Two RecyclerViews and two LinearLayouts share types, so a swap would
     * still compile.
     */
    protected ActivityProductFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton apply
        , LinearLayout applyFilter
        , AppCompatButton clear
        , ProgressBar filterProgress
        , LinearLayout filterViews
        , RecyclerView optionalFilterRecycler
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apply = apply;
        this.applyFilter = applyFilter;
        this.clear = clear;
        this.filterProgress = filterProgress;
        this.filterViews = filterViews;
        this.optionalFilterRecycler = optionalFilterRecycler;
        this.recyclerView = recyclerView;
    }

    //inflaters

    public static ActivityProductFilterBinding bind(@NonNull View view) {
        // Uses the default binding component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityProductFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProductFilterBinding)bind(component, view, R.layout.activity_product_filter);
    }

    @Deprecated
    @NonNull
    public static ActivityProductFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated view is added to root.
        return (ActivityProductFilterBinding)inflateInternal(inflater, R.layout.activity_product_filter,
            root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProductFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false, so the caller
        // attaches the result.
        return (ActivityProductFilterBinding)inflateInternal(inflater, R.layout.activity_product_filter, null, false, component);
    }
}
