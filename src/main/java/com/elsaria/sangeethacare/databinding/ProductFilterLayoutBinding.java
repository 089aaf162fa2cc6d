/*
 * Ties the filter option layout to one CommonFilterModel. The abstract class exposes final
 * references to the card, the name text, the radio button, the range seek bar and the min, max and
 * value texts, and keeps the bound filter item. Each inflate overload ends in inflateInternal with
 * R.layout.product_filter_layout, and each bind overload ends in the static bind with that id. The
 * default binding component is used when none is given. The subclass implements setFilterItem to
 * schedule a rebind.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.filterModel.CommonFilterModel;

public abstract class ProductFilterLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView cartItemProductNameTv;

    @NonNull
    public final AppCompatRadioButton radioSelect;

    /**
     * Range widget from the crystalrangeseekbar library; this class only holds the reference and
     * never reads or sets its values.
     */
    @NonNull
    public final CrystalRangeSeekbar rangeSeekbar;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView textMax;

    @NonNull
    public final TextView textMin;

    @NonNull
    public final TextView valueChange;

    /**
     * Read by the subclass while binding; it may be null, in which case a null name is bound to
     * the text view.
     */
    @Bindable
    protected CommonFilterModel mFilterItem;

    protected ProductFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, AppCompatTextView cartItemProductNameTv, AppCompatRadioButton radioSelect,
        CrystalRangeSeekbar rangeSeekbar, RelativeLayout relativeLayout, TextView textMax, TextView textMin,
        TextView valueChange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cartItemProductNameTv = cartItemProductNameTv;
        this.radioSelect = radioSelect;
        this.rangeSeekbar = rangeSeekbar;
        this.relativeLayout = relativeLayout;
        this.textMax = textMax;
        this.textMin = textMin;
        this.valueChange = valueChange;
    }

    /**
     * Implemented by the subclass, which stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setFilterItem(@Nullable CommonFilterModel FilterItem);

    @Nullable
    public CommonFilterModel getFilterItem() {
        return mFilterItem;
    }

    @NonNull
    public static ProductFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; otherwise the same as the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<ProductFilterLayoutBinding>inflateInternal(inflater, R.layout.product_filter_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ProductFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view comes back detached.
        return ViewDataBinding.<ProductFilterLayoutBinding>inflateInternal(inflater, R.layout.product_filter_layout, null, false, component);
    }

    public static ProductFilterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductFilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from product_filter_layout, since bind looks up
        // the binding by that layout id.
        return (ProductFilterLayoutBinding)bind(component, view, R.layout.product_filter_layout);
    }
}
