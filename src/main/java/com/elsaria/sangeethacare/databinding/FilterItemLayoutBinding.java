/*
 * Gives typed access to the filter_item_layout views: a card and a relative layout, two CheckBox
 * views, a checkOptions container, and a CrystalRangeSeekbar with textMin, textMax and valueChange
 * text views. It also covers an IDText view and a noData text, plus one bindable FilterData slot
 * whose setter a subclass supplies. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.filter_item_layout, and bind wraps a view already inflated from that layout.
 * Overloads with no component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.filterModel.FilterData;

public abstract class FilterItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView IDText;

    @NonNull
    public final CheckBox btnRadio;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout checkOptions;

    @NonNull
    public final AppCompatTextView noData;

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

    @Bindable
    protected FilterData mFilterItem;

    /**
     * All eleven view references are final and taken in field-name order. Several share a type;
     * for example, textMax, textMin and valueChange are all TextView, so swapped arguments would
     * compile yet bind the wrong views.
     */
    protected FilterItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView IDText, CheckBox btnRadio, CardView cardView, CheckBox checkBox,
        LinearLayout checkOptions, AppCompatTextView noData, CrystalRangeSeekbar rangeSeekbar,
        RelativeLayout relativeLayout, TextView textMax, TextView textMin, TextView valueChange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.IDText = IDText;
        this.btnRadio = btnRadio;
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.checkOptions = checkOptions;
        this.noData = noData;
        this.rangeSeekbar = rangeSeekbar;
        this.relativeLayout = relativeLayout;
        this.textMax = textMax;
        this.textMin = textMin;
        this.valueChange = valueChange;
    }

    public abstract void setFilterItem(@Nullable FilterData filterItem);

    /**
     * Returns null until setFilterItem stores an item.
     */
    @Nullable
    public FilterData getFilterItem() {
        return mFilterItem;
    }

    @NonNull
    public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component; the view is attached
        // to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root detached for the caller to add.
        return ViewDataBinding.<FilterItemLayoutBinding>inflateInternal(inflater, R.layout.filter_item_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FilterItemLayoutBinding>inflateInternal(inflater, R.layout.filter_item_layout, root, attachToRoot, component);
    }

    public static FilterItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from filter_item_layout.
        return (FilterItemLayoutBinding)bind(component, view, R.layout.filter_item_layout);
    }
}
