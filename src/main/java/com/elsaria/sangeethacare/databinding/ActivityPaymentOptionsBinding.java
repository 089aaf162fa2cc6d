/*
 * Declares the binding type for the payment options screen. It holds ten view and include
 * references and one bindable PaymentOption. The subclass constructor sets the references once,
 * and they never change after that. The payment option is written through the abstract
 * setPaymentOption and read through getPaymentOption. The static inflate and bind overloads add
 * DataBindingUtil's default component where none is given and then load activity_payment_options.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.paymentOption.PaymentOption;

public abstract class ActivityPaymentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView activePayments;

  @NonNull
  public final AppBarLayout appBarPayment;

  @NonNull
  public final AppCompatRadioButton cashOnDelivery;

  /**
   * The included toolbar's binding, not a plain view.
   */
  @NonNull
  public final CustomToolbarLayoutBinding customToolbar;

  @NonNull
  public final AppCompatButton payNow;

  @NonNull
  public final RecyclerView payRecycler;

  @NonNull
  public final AppCompatRadioButton paytm;

  @NonNull
  public final AppCompatRadioButton pineLabs;

  /**
   * Typed as a RadioGroup; the four AppCompatRadioButton fields are declared separately here.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton razorPay;

  @Bindable
  protected PaymentOption mPaymentOption;

  /**
   * Stores each argument unchanged; the subclass must pass views in this parameter order, which is
   * alphabetical by field name.
   */
  protected ActivityPaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView activePayments, AppBarLayout appBarPayment, AppCompatRadioButton cashOnDelivery, CustomToolbarLayoutBinding customToolbar, AppCompatButton payNow, RecyclerView payRecycler, AppCompatRadioButton paytm, AppCompatRadioButton pineLabs, RadioGroup radioGroup, AppCompatRadioButton razorPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activePayments = activePayments;
    this.appBarPayment = appBarPayment;
    this.cashOnDelivery = cashOnDelivery;
    this.customToolbar = customToolbar;
    this.payNow = payNow;
    this.payRecycler = payRecycler;
    this.paytm = paytm;
    this.pineLabs = pineLabs;
    this.radioGroup = radioGroup;
    this.razorPay = razorPay;
  }

  /**
   * Implemented by the subclass, which stores the value and marks the binding for a rebind.
   */
  public abstract void setPaymentOption(@Nullable PaymentOption paymentOption);

  @Nullable
  public PaymentOption getPaymentOption() {
    // Returns the last value set, or null if none has been set.
    return mPaymentOption;
  }

  @NonNull
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach the result.
    return ViewDataBinding.<ActivityPaymentOptionsBinding>inflateInternal(inflater, R.layout.activity_payment_options, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentOptionsBinding>inflateInternal(inflater, R.layout.activity_payment_options, root, attachToRoot, component);
  }

  public static ActivityPaymentOptionsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through this layout's resource id and casts it to this type.
    return (ActivityPaymentOptionsBinding)bind(component, view, R.layout.activity_payment_options);
  }
}
