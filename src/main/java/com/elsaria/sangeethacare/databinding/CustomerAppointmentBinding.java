/*
 * Gives typed access to the customer_appointment views: the root LinearLayoutCompat and its
 * bookAppointment and chatVirtual buttons. It also holds one bindable slot of type Data, exposed
 * as productImage, whose setter a subclass supplies. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.customer_appointment, and bind wraps a view
 * already inflated from that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.Data;

public abstract class CustomerAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat appointmentBookLayout;

    @NonNull
    public final AppCompatButton bookAppointment;

    @NonNull
    public final AppCompatButton chatVirtual;

    @Bindable
    protected Data mProductImage;

    /**
     * The two buttons share a type, so swapping bookAppointment and chatVirtual at a call site
     * would compile yet bind the wrong views. All three references are final.
     */
    protected CustomerAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayoutCompat appointmentBookLayout, AppCompatButton bookAppointment,
        AppCompatButton chatVirtual) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointmentBookLayout = appointmentBookLayout;
        this.bookAppointment = bookAppointment;
        this.chatVirtual = chatVirtual;
    }

    public abstract void setProductImage(@Nullable Data productImage);

    /**
     * Returns null until setProductImage stores a value.
     */
    @Nullable
    public Data getProductImage() {
        return mProductImage;
    }

    @NonNull
    public static CustomerAppointmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomerAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomerAppointmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the caller must attach getRoot() to a
        // hierarchy.
        return ViewDataBinding.<CustomerAppointmentBinding>inflateInternal(inflater, R.layout.customer_appointment, null, false, component);
    }

    @NonNull
    @Deprecated
    public static CustomerAppointmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomerAppointmentBinding>inflateInternal(inflater, R.layout.customer_appointment, root, attachToRoot, component);
    }

    public static CustomerAppointmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomerAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from customer_appointment.
        return (CustomerAppointmentBinding)bind(component, view, R.layout.customer_appointment);
    }
}
