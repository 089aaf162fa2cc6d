/*
 * Declares the typed binding for a billing-address form, whose public fields expose its text
 * inputs, their wrapping TextInputLayouts, a SearchableSpinner for state and a container layout.
 * The form has no bindable variables, so a binding of this type only gives access to views. The
 * protected constructor stores the views that an implementing subclass resolves. The static
 * inflate and bind factories resolve every call to ViewDataBinding for
 * R.layout.billing_address_layout. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.customeWidget.SearchableSpinner;

public abstract class BillingAddressLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText addressBilling;

  @NonNull
  public final TextInputLayout addressBillingInputLayout;

  @NonNull
  public final TextInputEditText cityBilling;

  @NonNull
  public final TextInputLayout cityBillingInputLayout;

  @NonNull
  public final TextInputLayout codeBillingInputLayout;

  /**
   * Typed as a text input, unlike stateSpinnerBilling, which is the project's SearchableSpinner.
   */
  @NonNull
  public final TextInputEditText countrySpinnerBilling;

  @NonNull
  public final TextInputEditText emailBilling;

  @NonNull
  public final TextInputLayout emailInputLayoutBilling;

  @NonNull
  public final TextInputEditText landmarkBilling;

  @NonNull
  public final TextInputLayout landmarkBillingInputLayout;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextInputLayout mobileInputLayoutBilling;

  @NonNull
  public final TextInputEditText mobileNumberBilling;

  @NonNull
  public final TextInputEditText nameBilling;

  @NonNull
  public final TextInputLayout nameBillingInputLayout;

  @NonNull
  public final SearchableSpinner stateSpinnerBilling;

  @NonNull
  public final TextInputEditText zipCodeBilling;

  /**
   * Each argument is stored unchanged into the public field of the same name; the subclass decides
   * which inflated view fills each one.
   */
  protected BillingAddressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText addressBilling,
      TextInputLayout addressBillingInputLayout, TextInputEditText cityBilling,
      TextInputLayout cityBillingInputLayout, TextInputLayout codeBillingInputLayout,
      TextInputEditText countrySpinnerBilling, TextInputEditText emailBilling,
      TextInputLayout emailInputLayoutBilling, TextInputEditText landmarkBilling,
      TextInputLayout landmarkBillingInputLayout, LinearLayout linear,
      TextInputLayout mobileInputLayoutBilling, TextInputEditText mobileNumberBilling,
      TextInputEditText nameBilling, TextInputLayout nameBillingInputLayout,
      SearchableSpinner stateSpinnerBilling, TextInputEditText zipCodeBilling) {
    // _localFieldCount is handed to ViewDataBinding, which tracks that many observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBilling = addressBilling;
    this.addressBillingInputLayout = addressBillingInputLayout;
    this.cityBilling = cityBilling;
    this.cityBillingInputLayout = cityBillingInputLayout;
    this.codeBillingInputLayout = codeBillingInputLayout;
    this.countrySpinnerBilling = countrySpinnerBilling;
    this.emailBilling = emailBilling;
    this.emailInputLayoutBilling = emailInputLayoutBilling;
    this.landmarkBilling = landmarkBilling;
    this.landmarkBillingInputLayout = landmarkBillingInputLayout;
    this.linear = linear;
    this.mobileInputLayoutBilling = mobileInputLayoutBilling;
    this.mobileNumberBilling = mobileNumberBilling;
    this.nameBilling = nameBilling;
    this.nameBillingInputLayout = nameBillingInputLayout;
    this.stateSpinnerBilling = stateSpinnerBilling;
    this.zipCodeBilling = zipCodeBilling;
  }

  @NonNull
  public static BillingAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillingAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated form is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<BillingAddressLayoutBinding>inflateInternal(inflater, R.layout.billing_address_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BillingAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent: the form comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillingAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so nothing is attached to a parent.
    return ViewDataBinding.<BillingAddressLayoutBinding>inflateInternal(inflater, R.layout.billing_address_layout, null, false, component);
  }

  public static BillingAddressLayoutBinding bind(@NonNull android.view.View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillingAddressLayoutBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from billing_address_layout.
    return (BillingAddressLayoutBinding) ViewDataBinding.bind(component, view, R.layout.billing_address_layout);
  }
}
