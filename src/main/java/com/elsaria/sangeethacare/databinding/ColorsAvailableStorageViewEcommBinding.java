/*
 * Exposes the views of the colors_available_storage_view_ecomm layout, which is a card holding a
 * color list plus storage and RAM spinners in their own containers, along with one bindable Data
 * variable. Instances come from the inflate overloads or from bind on an existing view. The
 * concrete subclass fills the final view fields through the constructor and implements
 * setColorsAvailable, so the same view objects stay in use for the binding's whole life.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.Data;

public abstract class ColorsAvailableStorageViewEcommBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout colors;

  @NonNull
  public final AppCompatTextView colorsAvailTv;

  @NonNull
  public final RecyclerView colorsAvailableRv;

  @NonNull
  public final CardView colorsStorageCv;

  @NonNull
  public final LinearLayout colorsStorageInOverView;

  @NonNull
  public final AppCompatSpinner ramSpinner;

  @NonNull
  public final LinearLayout ramView;

  @NonNull
  public final AppCompatSpinner storageSpinner;

  @NonNull
  public final LinearLayout storageView;

  /**
   * Holds the value passed to setColorsAvailable; getColorsAvailable returns it unchanged, and it
   * is null until set.
   */
  @Bindable
  protected Data mColorsAvailable;

  /**
   * The views arrive already resolved and cast by the subclass, and they must be passed in this
   * parameter order because nine views share only three types.
   */
  protected ColorsAvailableStorageViewEcommBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout colors, AppCompatTextView colorsAvailTv,
      RecyclerView colorsAvailableRv, CardView colorsStorageCv,
      LinearLayout colorsStorageInOverView, AppCompatSpinner ramSpinner, LinearLayout ramView,
      AppCompatSpinner storageSpinner, LinearLayout storageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colors = colors;
    this.colorsAvailTv = colorsAvailTv;
    this.colorsAvailableRv = colorsAvailableRv;
    this.colorsStorageCv = colorsStorageCv;
    this.colorsStorageInOverView = colorsStorageInOverView;
    this.ramSpinner = ramSpinner;
    this.ramView = ramView;
    this.storageSpinner = storageSpinner;
    this.storageView = storageView;
  }

  public abstract void setColorsAvailable(@Nullable Data colorsAvailable);

  @Nullable
  public Data getColorsAvailable() {
    return mColorsAvailable;
  }

  @NonNull
  public static ColorsAvailableStorageViewEcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so it behaves the same as the four-argument
    // overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorsAvailableStorageViewEcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.colors_available_storage_view_ecomm into root, attaching it only when
    // attachToRoot is true, and returns the binding for the new view.
    return ViewDataBinding.<ColorsAvailableStorageViewEcommBinding>inflateInternal(inflater, R.layout.colors_available_storage_view_ecomm, root, attachToRoot, component);
  }

  @NonNull
  public static ColorsAvailableStorageViewEcommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorsAvailableStorageViewEcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view that has no parent layout params.
    return ViewDataBinding.<ColorsAvailableStorageViewEcommBinding>inflateInternal(inflater, R.layout.colors_available_storage_view_ecomm, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ColorsAvailableStorageViewEcommBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorsAvailableStorageViewEcommBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from colors_available_storage_view_ecomm, the layout id
    // passed here.
    return (ColorsAvailableStorageViewEcommBinding)bind(component, view, R.layout.colors_available_storage_view_ecomm);
  }
}
