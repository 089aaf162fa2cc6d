/*
 * Ties the product details card layout to one Data value. The abstract class keeps the final view
 * references and the stored product. Its static methods build a binding for
 * R.layout.product_details_view: each inflate overload ends in inflateInternal and each bind
 * overload ends in the static bind with that layout id. The overloads without a component use the
 * default binding component. Callers set the product through setProduct, which the subclass
 * implements to schedule a rebind, while getProduct only returns the stored field.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.Data;

public abstract class ProductDetailsViewBinding extends ViewDataBinding {

    /**
     * Each view reference is assigned once in the constructor from the mapped view array and then
     * stays fixed for the life of the binding.
     */
    @NonNull
    public final AppCompatTextView checkEMI;

    @NonNull
    public final LinearLayout checkEMIAvailability;

    @NonNull
    public final LinearLayout overViewDescSection;

    @NonNull
    public final AppCompatTextView prebookPrice;

    @NonNull
    public final AppCompatTextView prodNameTv;

    @NonNull
    public final AppCompatTextView productPrice;

    @NonNull
    public final AppCompatTextView savedAmtTvProductDetails;

    @NonNull
    public final AppCompatTextView specialPrice;

    @NonNull
    public final AppCompatTextView storePickupText;

    /**
     * Protected so the subclass can assign it and read it while binding; it may be null, and the
     * subclass then hides the views that depend on it.
     */
    @Bindable
    protected Data mProduct;

    protected ProductDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView checkEMI, LinearLayout checkEMIAvailability, LinearLayout overViewDescSection,
        AppCompatTextView prebookPrice, AppCompatTextView prodNameTv, AppCompatTextView productPrice,
        AppCompatTextView savedAmtTvProductDetails, AppCompatTextView specialPrice,
        AppCompatTextView storePickupText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkEMI = checkEMI;
        this.checkEMIAvailability = checkEMIAvailability;
        this.overViewDescSection = overViewDescSection;
        this.prebookPrice = prebookPrice;
        this.prodNameTv = prodNameTv;
        this.productPrice = productPrice;
        this.savedAmtTvProductDetails = savedAmtTvProductDetails;
        this.specialPrice = specialPrice;
        this.storePickupText = storePickupText;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind
     * instead of updating views right away.
     */
    public abstract void setProduct(@Nullable Data Product);

    @Nullable
    public Data getProduct() {
        return mProduct;
    }

    @NonNull
    public static ProductDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so this overload and the four-argument form differ only in
        // where the component comes from.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root, if present,
        // only supplies layout parameters.
        return ViewDataBinding.<ProductDetailsViewBinding>inflateInternal(inflater, R.layout.product_details_view, root, attachToRoot, component);
    }

    @NonNull
    public static ProductDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ProductDetailsViewBinding>inflateInternal(inflater, R.layout.product_details_view, null, false, component);
    }

    public static ProductDetailsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from product_details_view, since bind resolves
        // the binding from that layout id.
        return (ProductDetailsViewBinding)bind(component, view, R.layout.product_details_view);
    }
}
