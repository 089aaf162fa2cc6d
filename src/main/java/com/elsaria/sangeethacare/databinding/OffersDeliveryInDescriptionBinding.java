/*
 * Gives typed, public handles to the views of the offers and delivery section (pin code entry,
 * delivery status, cashback list) and keeps a bindable pin-code response. The constructor stores
 * each view it is passed, so a subclass must pass them in parameter order; two views of the same
 * type would silently swap if passed in the wrong order. The inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads inflate or bind R.layout.offers_delivery_in_description and cast the result to
 * this type.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;

public abstract class OffersDeliveryInDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView cashBackRecycler;
    @NonNull
    public final LinearLayout cashBackView;
    @NonNull
    public final Chip checkPinocdeBtn;
    @NonNull
    public final CardView offersCvOverView;
    @NonNull
    public final TextInputEditText pincodeEd;
    @NonNull
    public final AppCompatTextView pincodeNotes;
    @NonNull
    public final TextInputLayout pincodeTxtIp;
    @NonNull
    public final AppCompatTextView productDeliveryStatusTv;
    @NonNull
    public final AppCompatTextView twoHrDeliveryTitleTvInDetails;
    /**
     * Holds the last value passed to the setter; it is null until one is set. Whether setting it
     * refreshes any view depends on the subclass's setter.
     */
    @Bindable
    protected CommonResponse mCheckPinCode;

    protected OffersDeliveryInDescriptionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView cashBackRecycler, LinearLayout cashBackView,
        Chip checkPinocdeBtn, CardView offersCvOverView, TextInputEditText pincodeEd,
        AppCompatTextView pincodeNotes, TextInputLayout pincodeTxtIp,
        AppCompatTextView productDeliveryStatusTv, AppCompatTextView twoHrDeliveryTitleTvInDetails) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cashBackRecycler = cashBackRecycler;
        this.cashBackView = cashBackView;
        this.checkPinocdeBtn = checkPinocdeBtn;
        this.offersCvOverView = offersCvOverView;
        this.pincodeEd = pincodeEd;
        this.pincodeNotes = pincodeNotes;
        this.pincodeTxtIp = pincodeTxtIp;
        this.productDeliveryStatusTv = productDeliveryStatusTv;
        this.twoHrDeliveryTitleTvInDetails = twoHrDeliveryTitleTvInDetails;
    }

    /**
     * Left abstract so that the binding class for the layout decides whether setting the response
     * triggers a rebind.
     */
    public abstract void setCheckPinCode(@Nullable CommonResponse CheckPinCode);

    @Nullable
    public CommonResponse getCheckPinCode() {
        return mCheckPinCode;
    }

    @NonNull
    public static OffersDeliveryInDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // The root and attachToParent arguments are passed through unchanged. With attachToParent
        // false, the inflated view is returned without being added to root.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OffersDeliveryInDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated instead of creating one, so the view must come from
     * this layout.
     */
    public static OffersDeliveryInDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OffersDeliveryInDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<OffersDeliveryInDescriptionBinding>inflateInternal(inflater, R.layout.offers_delivery_in_description, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static OffersDeliveryInDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller adds the returned root view where
        // it is needed.
        return ViewDataBinding.<OffersDeliveryInDescriptionBinding>inflateInternal(inflater, R.layout.offers_delivery_in_description, null, false, component);
    }

    @Deprecated
    public static OffersDeliveryInDescriptionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes the layout id so the base class can build the binding for it; the result is then
        // cast to this type.
        return (OffersDeliveryInDescriptionBinding)bind(component, view, R.layout.offers_delivery_in_description);
    }
}
