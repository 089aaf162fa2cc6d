/*
 * Declares the typed binding for one brand row. Each static inflate and bind entry point that
 * takes no binding component delegates to the deprecated overload that takes one, passing the
 * default component. The concrete subclass receives the found views through the constructor and
 * implements setDataItem so that a change schedules a rebind.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.brands.DataItem;

/**
 * Binding for the home_screen_brands_list_item layout. It exposes the category view, the image and the
 * DataItem variable that fills the image and the name text.
 */
public abstract class HomeScreenBrandsListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryView;

  @NonNull
  public final AppCompatImageView image;

  @Bindable
  protected DataItem mDataItem;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The implementation
   * passes 0.
   */
  protected HomeScreenBrandsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryView, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryView = categoryView;
    this.image = image;
  }

  public abstract void setDataItem(@Nullable DataItem dataItem);

  @Nullable
  public DataItem getDataItem() {
    return mDataItem;
  }

  /**
   * With attachToRoot true, the inflated row is added to root, as with LayoutInflater.
   */
  @NonNull
  public static HomeScreenBrandsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeScreenBrandsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeScreenBrandsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal is given the row's layout id, so the binding returned is the implementation
   * generated for that layout.
   */
  @Deprecated
  @NonNull
  public static HomeScreenBrandsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeScreenBrandsListItemBinding>inflateInternal(inflater, R.layout.home_screen_brands_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeScreenBrandsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeScreenBrandsListItemBinding>inflateInternal(inflater, R.layout.home_screen_brands_list_item, null, false, component);
  }

  @Deprecated
  public static HomeScreenBrandsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from home_screen_brands_list_item.
    return (HomeScreenBrandsListItemBinding)bind(component, view, R.layout.home_screen_brands_list_item);
  }
}
