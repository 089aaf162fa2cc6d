/*
 * Declares typed handles for the exchange-offer form layout, such as the toolbar include, text
 * fields paired with their input layouts, a searchable spinner, a loading bar and action views.
 * Each field is set once in the constructor from views a concrete subclass resolves, and it stays
 * final. The static bind and inflate methods are the entry points. Their short forms pass the
 * default binding component on to the forms that take one, and those call the base class with this
 * layout's resource id and cast the result.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.customeWidget.SearchableSpinner;

public abstract class ActivityExchangeOfferBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final CustomToolbarLayoutBinding customToolbar;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextInputLayout mobileInputLayout;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final TextInputLayout modelInputLayout;

  @NonNull
  public final TextInputEditText modelName;

  /**
   * App-specific spinner type: the layout must declare this same class, or the cast in the
   * subclass fails.
   */
  @NonNull
  public final SearchableSpinner modelSpinner;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final AppCompatImageView whatsapp;

  @NonNull
  public final TextInputEditText zipCode;

  /**
   * Takes the views in the order the subclass resolved them. _localFieldCount is the number of
   * observed fields handed to the base class; the subclass passes 1, for the toolbar.
   */
  protected ActivityExchangeOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout codeInputLayout,
      CustomToolbarLayoutBinding customToolbar, TextInputEditText email,
      TextInputLayout emailInputLayout, ProgressBar loadingBar,
      TextInputLayout mobileInputLayout, TextInputEditText mobileNumber,
      TextInputLayout modelInputLayout, TextInputEditText modelName,
      SearchableSpinner modelSpinner, TextInputEditText name, TextInputLayout nameInputLayout,
      AppCompatButton submit, AppCompatImageView whatsapp, TextInputEditText zipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInputLayout = codeInputLayout;
    this.customToolbar = customToolbar;
    this.email = email;
    this.emailInputLayout = emailInputLayout;
    this.loadingBar = loadingBar;
    this.mobileInputLayout = mobileInputLayout;
    this.mobileNumber = mobileNumber;
    this.modelInputLayout = modelInputLayout;
    this.modelName = modelName;
    this.modelSpinner = modelSpinner;
    this.name = name;
    this.nameInputLayout = nameInputLayout;
    this.submit = submit;
    this.whatsapp = whatsapp;
    this.zipCode = zipCode;
  }

  /**
   * Uses the default component set through DataBindingUtil, which is null unless one was set.
   */
  public static ActivityExchangeOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExchangeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeOfferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks that the view was inflated from activity_exchange_offer, so a view from
    // another layout fails there instead of at the cast.
    return (ActivityExchangeOfferBinding)bind(component, view, R.layout.activity_exchange_offer);
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return (ActivityExchangeOfferBinding)inflateInternal(inflater, R.layout.activity_exchange_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root element gets no layout parameters from a container.
    return (ActivityExchangeOfferBinding)inflateInternal(inflater, R.layout.activity_exchange_offer, null, false, component);
  }
}
