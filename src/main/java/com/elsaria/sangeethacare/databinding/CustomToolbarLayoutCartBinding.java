/*
 * Gives typed access to the custom_toolbar_layout_cart views: the toolbar, its title and
 * savedItems text views, and the disclaimer and wishList images. It also holds one bindable
 * BulkDisclaimerModel slot whose setter a subclass supplies. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.custom_toolbar_layout_cart, and bind wraps a view
 * already inflated from that layout. Overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.bulkDisclaimer.BulkDisclaimerModel;

public abstract class CustomToolbarLayoutCartBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView disclaimer;

    @NonNull
    public final AppCompatTextView savedItems;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final Toolbar toolbarCustom;

    @NonNull
    public final AppCompatImageView wishList;

    @Bindable
    protected BulkDisclaimerModel mDisclaimer;

    /**
     * Parameters follow field-name order, so a subclass must pass each view to the parameter of
     * the same name. Swapping the same-typed savedItems and title arguments would compile but bind
     * the wrong views. All five references are final.
     */
    protected CustomToolbarLayoutCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView disclaimer, AppCompatTextView savedItems, AppCompatTextView title,
        Toolbar toolbarCustom, AppCompatImageView wishList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disclaimer = disclaimer;
        this.savedItems = savedItems;
        this.title = title;
        this.toolbarCustom = toolbarCustom;
        this.wishList = wishList;
    }

    public abstract void setDisclaimer(@Nullable BulkDisclaimerModel disclaimer);

    /**
     * Returns null until setDisclaimer has stored a model.
     */
    @Nullable
    public BulkDisclaimerModel getDisclaimer() {
        return mDisclaimer;
    }

    @NonNull
    public static CustomToolbarLayoutCartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomToolbarLayoutCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomToolbarLayoutCartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and must be
        // added to a hierarchy by the caller.
        return ViewDataBinding.<CustomToolbarLayoutCartBinding>inflateInternal(inflater, R.layout.custom_toolbar_layout_cart, null, false, component);
    }

    @NonNull
    @Deprecated
    public static CustomToolbarLayoutCartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomToolbarLayoutCartBinding>inflateInternal(inflater, R.layout.custom_toolbar_layout_cart, root, attachToRoot, component);
    }

    public static CustomToolbarLayoutCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomToolbarLayoutCartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from custom_toolbar_layout_cart.
        return (CustomToolbarLayoutCartBinding)bind(component, view, R.layout.custom_toolbar_layout_cart);
    }
}
