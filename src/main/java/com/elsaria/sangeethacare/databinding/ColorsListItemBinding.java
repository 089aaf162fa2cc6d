/*
 * Exposes a color list item's FrameLayout and image view, plus one bindable ColorImage. As in the
 * other bindings here, the inflate overloads and bind are the entry points, and the subclass
 * implements setColorsImage and supplies the views.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.ColorImage;

public abstract class ColorsListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout categoryView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Set by the subclass's setColorsImage and returned unchanged by getColorsImage; null until set.
   */
  @Bindable
  protected ColorImage mColorsImage;

  /**
   * The subclass resolves these two views from its binding array before calling this constructor.
   */
  protected ColorsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout categoryView, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryView = categoryView;
    this.image = image;
  }

  public abstract void setColorsImage(@Nullable ColorImage colorsImage);

  @Nullable
  public ColorImage getColorsImage() {
    return mColorsImage;
  }

  @NonNull
  public static ColorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.colors_list_item, adding it to root only if attachToRoot is true.
    return ViewDataBinding.<ColorsListItemBinding>inflateInternal(inflater, R.layout.colors_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ColorsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the item detached from any container.
    return ViewDataBinding.<ColorsListItemBinding>inflateInternal(inflater, R.layout.colors_list_item, null, false, component);
  }

  public static ColorsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from colors_list_item.
    return (ColorsListItemBinding)bind(component, view, R.layout.colors_list_item);
  }
}
