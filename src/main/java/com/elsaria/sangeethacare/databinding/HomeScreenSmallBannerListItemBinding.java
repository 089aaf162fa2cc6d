/*
 * Gives typed access to the small-banner list item layout, which holds one image view and a
 * nullable DataItem variable. Callers get an instance from an inflate or bind factory and then
 * pass an item to setDataItem. The concrete subclass records the change and redraws the image on
 * its next binding pass. Every inflate overload ends in inflateInternal with the same layout id,
 * and bind wraps a view that was inflated elsewhere.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.smallBanner.DataItem;

public abstract class HomeScreenSmallBannerListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * Holds the last item passed to setDataItem. It is null until one is set, and getDataItem
   * returns it unchanged.
   */
  @Bindable
  protected DataItem mDataItem;

  /**
   * The subclass finds the image view in the inflated tree before this constructor runs, so the
   * field is never reassigned.
   */
  protected HomeScreenSmallBannerListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Implementations must store the item in mDataItem and schedule a rebind; getDataItem reads only
   * that field.
   */
  public abstract void setDataItem(@Nullable DataItem dataItem);

  @Nullable
  public DataItem getDataItem() {
    return mDataItem;
  }

  @NonNull
  public static HomeScreenSmallBannerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeScreenSmallBannerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeScreenSmallBannerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params of the layout's root are not resolved against any
    // container.
    return ViewDataBinding.<HomeScreenSmallBannerListItemBinding>inflateInternal(inflater, R.layout.home_screen_small_banner_list_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static HomeScreenSmallBannerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<HomeScreenSmallBannerListItemBinding>inflateInternal(inflater, R.layout.home_screen_small_banner_list_item, root, attachToRoot, component);
  }

  public static HomeScreenSmallBannerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeScreenSmallBannerListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated home_screen_small_banner_list_item layout, and the
    // result is cast to this type.
    return (HomeScreenSmallBannerListItemBinding)bind(component, view, R.layout.home_screen_small_banner_list_item);
  }
}
