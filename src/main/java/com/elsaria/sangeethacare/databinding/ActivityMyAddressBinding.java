/*
 * Declares the binding type for the my-address screen: seven view references and one bindable
 * AddressListResponse. The subclass constructor fills the view fields once, and they never change
 * after that. The address is set through the abstract setMyAddress and read back through
 * getMyAddress. The static inflate and bind overloads add DataBindingUtil's default component
 * where none is given and then load the activity_my_address layout.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.address.AddressListResponse;

public abstract class ActivityMyAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout AddAddressLayout;

  @NonNull
  public final LinearLayout AddNewAddressLayout;

  @NonNull
  public final AppCompatButton addAddress;

  @NonNull
  public final AppCompatButton deliverHere;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbarCustom;

  @Bindable
  protected AddressListResponse mMyAddress;

  /**
   * Stores each view argument unchanged; the subclass must pass them in this exact parameter
   * order.
   */
  protected ActivityMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout AddAddressLayout, LinearLayout AddNewAddressLayout, AppCompatButton addAddress, AppCompatButton deliverHere, ProgressBar loadingBar, RecyclerView recyclerView, Toolbar toolbarCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddAddressLayout = AddAddressLayout;
    this.AddNewAddressLayout = AddNewAddressLayout;
    this.addAddress = addAddress;
    this.deliverHere = deliverHere;
    this.loadingBar = loadingBar;
    this.recyclerView = recyclerView;
    this.toolbarCustom = toolbarCustom;
  }

  /**
   * Implemented by the subclass, which must also mark the binding dirty and notify listeners.
   */
  public abstract void setMyAddress(@Nullable AddressListResponse myAddress);

  @Nullable
  public AddressListResponse getMyAddress() {
    // Returns the last value passed to setMyAddress, or null if none has been set.
    return mMyAddress;
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityMyAddressBinding>inflateInternal(inflater, R.layout.activity_my_address, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAddressBinding>inflateInternal(inflater, R.layout.activity_my_address, root, attachToRoot, component);
  }

  public static ActivityMyAddressBinding bind(@NonNull View view) {
    // Uses the default component to bind a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through this layout's resource id and casts it to this type.
    return (ActivityMyAddressBinding)bind(component, view, R.layout.activity_my_address);
  }
}
