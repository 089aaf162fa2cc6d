/*
 * Gives typed access to the custom_toolbar_layout views: final references to the toolbar and its
 * disclaimer image, plus one bindable BulkDisclaimerModel slot whose setter a subclass supplies.
 * Instances come either from the inflate overloads or from bind on a view already inflated from
 * that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.custom_toolbar_layout, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.bulkDisclaimer.BulkDisclaimerModel;

public abstract class CustomToolbarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView infoDisclaimer;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarCustom;

    @Bindable
    protected BulkDisclaimerModel mDisclaimer;

    /**
     * Both view references are final, so they stay fixed for the binding's lifetime, and the
     * subclass must pass views already found in the inflated layout.
     */
    protected CustomToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView infoDisclaimer, androidx.appcompat.widget.Toolbar toolbarCustom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoDisclaimer = infoDisclaimer;
        this.toolbarCustom = toolbarCustom;
    }

    public abstract void setDisclaimer(@Nullable BulkDisclaimerModel disclaimer);

    /**
     * Returns null until a disclaimer has been stored through setDisclaimer.
     */
    @Nullable
    public BulkDisclaimerModel getDisclaimer() {
        return mDisclaimer;
    }

    @NonNull
    public static CustomToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root view detached, so the caller must
        // add getRoot() to a hierarchy itself.
        return ViewDataBinding.<CustomToolbarLayoutBinding>inflateInternal(inflater, R.layout.custom_toolbar_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static CustomToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomToolbarLayoutBinding>inflateInternal(inflater, R.layout.custom_toolbar_layout, root, attachToRoot, component);
    }

    public static CustomToolbarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from custom_toolbar_layout, the same
        // layout id passed here.
        return (CustomToolbarLayoutBinding)bind(component, view, R.layout.custom_toolbar_layout);
    }
}
