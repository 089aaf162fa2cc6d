/*
 * Ties the single-text highlight item layout to one ProductHighlightsItem. The abstract class
 * exposes the text view and keeps the item. Each inflate overload ends in inflateInternal with
 * R.layout.product_high_lights_item, and each bind overload ends in the static bind with that id.
 * The default binding component is used when none is passed.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.ProductHighlightsItem;

public abstract class ProductHighLightsItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView text;

    /**
     * Written only through setProductHighlightsItem and read back by getProductHighlightsItem; it
     * may be null.
     */
    @Bindable
    protected ProductHighlightsItem mProductHighlightsItem;

    protected ProductHighLightsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public abstract void setProductHighlightsItem(@Nullable ProductHighlightsItem ProductHighlightsItem);

    @Nullable
    public ProductHighlightsItem getProductHighlightsItem() {
        return mProductHighlightsItem;
    }

    @NonNull
    public static ProductHighLightsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; otherwise the same as the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductHighLightsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<ProductHighLightsItemBinding>inflateInternal(inflater, R.layout.product_high_lights_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProductHighLightsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductHighLightsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned view is detached.
        return ViewDataBinding.<ProductHighLightsItemBinding>inflateInternal(inflater, R.layout.product_high_lights_item, null, false, component);
    }

    public static ProductHighLightsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductHighLightsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from product_high_lights_item.
        return (ProductHighLightsItemBinding)bind(component, view, R.layout.product_high_lights_item);
    }
}
