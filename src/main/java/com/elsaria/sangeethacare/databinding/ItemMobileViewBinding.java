/*
 * Holds typed references to the check image and the mobile name text of the item_mobile_view
 * layout, and builds them through inflate or bind. The layout declares no data variables, so
 * callers write the text and the image through the public fields themselves. The shorter inflate
 * overloads fill in the default binding component and a null parent where needed, and all of them
 * reach inflateInternal with this layout id.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;

public abstract class ItemMobileViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatTextView txtMobileName;

  /**
   * Both views are passed in already found, and neither field changes after construction.
   */
  protected ItemMobileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCheck, AppCompatTextView txtMobileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.txtMobileName = txtMobileName;
  }

  @NonNull
  public static ItemMobileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMobileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMobileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is not attached to anything, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemMobileViewBinding>inflateInternal(inflater, R.layout.item_mobile_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemMobileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root, which must then be non-null.
    return ViewDataBinding.<ItemMobileViewBinding>inflateInternal(inflater, R.layout.item_mobile_view, root, attachToRoot, component);
  }

  public static ItemMobileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMobileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_mobile_view layout.
    return (ItemMobileViewBinding)bind(component, view, R.layout.item_mobile_view);
  }
}
