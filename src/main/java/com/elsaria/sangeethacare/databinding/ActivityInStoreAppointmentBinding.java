/*
 * Holds typed, final handles to the id-bearing views of the in-store appointment layout, such as
 * text fields with their input layouts, a store search view and list, and a submit button. A
 * concrete subclass resolves the views and passes them to the constructor, which stores each one
 * once. Every field is a plain view; none is an included binding. Callers get an instance through
 * the static bind and inflate methods. The short forms supply the default binding component, and
 * the longer ones call the base class with this layout's id and cast the result to this type.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsaria.sangeethacare.R;

public abstract class ActivityInStoreAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText DateBookAppointment;

  @NonNull
  public final TextInputLayout DateBookAppointmentLayout;

  @NonNull
  public final TextInputEditText TimeBookAppointment;

  @NonNull
  public final TextInputLayout TimeBookAppointmentLayout;

  @NonNull
  public final LinearLayout baseInitialLayout;

  @NonNull
  public final AppCompatTextView edtMakeSelect;

  @NonNull
  public final AppCompatTextView edtModelSelect;

  @NonNull
  public final TextInputEditText emailBookAppointment;

  @NonNull
  public final TextInputLayout emailBookAppointmentLayout;

  @NonNull
  public final AppCompatImageView imgBookBanner;

  @NonNull
  public final TextInputEditText mobileBookAppointment;

  @NonNull
  public final TextInputLayout mobileBookAppointmentLayout;

  @NonNull
  public final TextInputEditText nameBookAppointment;

  @NonNull
  public final TextInputLayout nameBookAppointmentLayout;

  @NonNull
  public final TextInputEditText phoneBookAppointment;

  @NonNull
  public final TextInputLayout phoneBookAppointmentLayout;

  @NonNull
  public final RecyclerView recycleSearchStores;

  @NonNull
  public final LinearLayout recyclerLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatButton submitBookAppointment;

  /**
   * Parameters are sorted by name, capitalised names first, matching the field order. A subclass
   * must pass views in exactly this order: two same-typed neighbours, such as edtMakeSelect and
   * edtModelSelect, would be swapped without any compile error.
   */
  protected ActivityInStoreAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText DateBookAppointment,
      TextInputLayout DateBookAppointmentLayout, TextInputEditText TimeBookAppointment,
      TextInputLayout TimeBookAppointmentLayout, LinearLayout baseInitialLayout,
      AppCompatTextView edtMakeSelect, AppCompatTextView edtModelSelect,
      TextInputEditText emailBookAppointment, TextInputLayout emailBookAppointmentLayout,
      AppCompatImageView imgBookBanner, TextInputEditText mobileBookAppointment,
      TextInputLayout mobileBookAppointmentLayout, TextInputEditText nameBookAppointment,
      TextInputLayout nameBookAppointmentLayout, TextInputEditText phoneBookAppointment,
      TextInputLayout phoneBookAppointmentLayout, RecyclerView recycleSearchStores,
      LinearLayout recyclerLayout, SearchView searchView, AppCompatButton submitBookAppointment) {
    // The base class keeps the component and root view. This constructor only assigns the view
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.DateBookAppointment = DateBookAppointment;
    this.DateBookAppointmentLayout = DateBookAppointmentLayout;
    this.TimeBookAppointment = TimeBookAppointment;
    this.TimeBookAppointmentLayout = TimeBookAppointmentLayout;
    this.baseInitialLayout = baseInitialLayout;
    this.edtMakeSelect = edtMakeSelect;
    this.edtModelSelect = edtModelSelect;
    this.emailBookAppointment = emailBookAppointment;
    this.emailBookAppointmentLayout = emailBookAppointmentLayout;
    this.imgBookBanner = imgBookBanner;
    this.mobileBookAppointment = mobileBookAppointment;
    this.mobileBookAppointmentLayout = mobileBookAppointmentLayout;
    this.nameBookAppointment = nameBookAppointment;
    this.nameBookAppointmentLayout = nameBookAppointmentLayout;
    this.phoneBookAppointment = phoneBookAppointment;
    this.phoneBookAppointmentLayout = phoneBookAppointmentLayout;
    this.recycleSearchStores = recycleSearchStores;
    this.recyclerLayout = recyclerLayout;
    this.searchView = searchView;
    this.submitBookAppointment = submitBookAppointment;
  }

  /**
   * Looks up the default component from DataBindingUtil, which is null unless one was set, and
   * binds the existing view.
   */
  public static ActivityInStoreAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInStoreAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInStoreAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against activity_in_store_appointment, so a view from another
    // layout fails there rather than at the cast.
    return (ActivityInStoreAppointmentBinding)bind(component, view, R.layout.activity_in_store_appointment);
  }

  @Deprecated
  @NonNull
  public static ActivityInStoreAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the inflated view is added to root, but the
    // binding still refers to the layout's own root.
    return (ActivityInStoreAppointmentBinding)inflateInternal(inflater, R.layout.activity_in_store_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInStoreAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInStoreAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters on the layout's root element are not applied until the
    // view is added to a container.
    return (ActivityInStoreAppointmentBinding)inflateInternal(inflater, R.layout.activity_in_store_appointment, null, false, component);
  }
}
