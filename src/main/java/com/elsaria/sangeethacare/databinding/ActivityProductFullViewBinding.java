/*
 * Binding holder for activity_product_full_view, holding a close image, a ViewPager and its
 * CircleIndicator. The static bind and inflate overloads reach ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_product_full_view and cast the result to this type. They
 * use DataBindingUtil's default component when none is given.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elsaria.sangeethacare.R;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityProductFullViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Stores the three views once; the concrete subclass chooses _localFieldCount and the views it
     * passes in.
     */
    protected ActivityProductFullViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView close
        , CircleIndicator indicator
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    //inflaters

    public static ActivityProductFullViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityProductFullViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductFullViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from this layout and casts the returned binding to this
        // type.
        return (ActivityProductFullViewBinding)bind(component, view, R.layout.activity_product_full_view);
    }

    @Deprecated
    @NonNull
    public static ActivityProductFullViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new view is kept out of root, which then only supplies
        // layout parameters.
        return (ActivityProductFullViewBinding)inflateInternal(inflater, R.layout.activity_product_full_view,
            root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProductFullViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProductFullViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view.
        return (ActivityProductFullViewBinding)inflateInternal(inflater, R.layout.activity_product_full_view, null, false, component);
    }
}
