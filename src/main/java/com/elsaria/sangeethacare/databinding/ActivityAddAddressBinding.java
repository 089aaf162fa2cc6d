/*
 * Exposes the views of the activity_add_address layout as public final fields for an address form.
 * The fields are text inputs with their TextInputLayout wrappers, a state spinner, a checkbox, a
 * progress bar, a save button, and the bindings of two included layouts. The class declares no
 * bindable variables, so callers only read these fields. The inflate and bind helpers end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_add_address. They use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.customeWidget.SearchableSpinner;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final TextInputLayout addressInputLayout;

  /**
   * Binding of the included billing address layout rather than a View; its own views are reached
   * through its fields.
   */
  @NonNull
  public final BillingAddressLayoutBinding billingAddress;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final TextInputLayout codeInputLayout;

  /**
   * Declared as a TextInputEditText, so the country value is read and set as text.
   */
  @NonNull
  public final TextInputEditText countrySpinner;

  /**
   * Binding of the included toolbar layout; the subclass forwards invalidation, pending checks and
   * the lifecycle owner to it.
   */
  @NonNull
  public final CustomToolbarLayoutBinding customToolbar;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText landmark;

  @NonNull
  public final TextInputLayout landmarkInputLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextInputLayout mobileInputLayout;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final AppCompatButton saveAddressBtn;

  /**
   * A SearchableSpinner, unlike countrySpinner, which is a text field.
   */
  @NonNull
  public final SearchableSpinner stateSpinner;

  @NonNull
  public final TextInputEditText zipCode;

  /**
   * Receives every view already located by the subclass. _localFieldCount is the number of
   * observed slots; the subclass passes 2, one for each included binding.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText address, TextInputLayout addressInputLayout,
      BillingAddressLayoutBinding billingAddress, AppCompatCheckBox checkBox, TextInputEditText city,
      TextInputLayout cityInputLayout, TextInputLayout codeInputLayout,
      TextInputEditText countrySpinner, CustomToolbarLayoutBinding customToolbar,
      TextInputEditText email, TextInputLayout emailInputLayout, TextInputEditText landmark,
      TextInputLayout landmarkInputLayout, ProgressBar loadingBar,
      TextInputLayout mobileInputLayout, TextInputEditText mobileNumber, TextInputEditText name,
      TextInputLayout nameInputLayout, AppCompatButton saveAddressBtn,
      SearchableSpinner stateSpinner, TextInputEditText zipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressInputLayout = addressInputLayout;
    this.billingAddress = billingAddress;
    this.checkBox = checkBox;
    this.city = city;
    this.cityInputLayout = cityInputLayout;
    this.codeInputLayout = codeInputLayout;
    this.countrySpinner = countrySpinner;
    this.customToolbar = customToolbar;
    this.email = email;
    this.emailInputLayout = emailInputLayout;
    this.landmark = landmark;
    this.landmarkInputLayout = landmarkInputLayout;
    this.loadingBar = loadingBar;
    this.mobileInputLayout = mobileInputLayout;
    this.mobileNumber = mobileNumber;
    this.name = name;
    this.nameInputLayout = nameInputLayout;
    this.saveAddressBtn = saveAddressBtn;
    this.stateSpinner = stateSpinner;
    this.zipCode = zipCode;
  }

  /**
   * Shorthand that fills in the app-wide default component.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree was inflated from activity_add_address.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
