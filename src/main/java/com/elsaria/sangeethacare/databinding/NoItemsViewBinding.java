/*
 * Exposes the six views of the no_items_view layout so callers can fill the image and the two
 * texts and handle the shop-now text. No variables are declared, so nothing updates these views
 * automatically, and every change goes through the public fields. The inflate and bind overloads
 * lead to inflateInternal or bind with the no_items_view layout id, and the shorter ones fill in
 * the default component and a null parent.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;

public abstract class NoItemsViewBinding extends ViewDataBinding {
  /**
   * A container view inside the layout that holds the centered content.
   */
  @NonNull
  public final LinearLayout centerView;

  @NonNull
  public final AppCompatImageView emptyIv;

  @NonNull
  public final AppCompatTextView emptyMainTv;

  @NonNull
  public final AppCompatTextView noItemsDescTv;

  /**
   * A FrameLayout from the layout, exposed so callers can change it directly, for example its
   * visibility.
   */
  @NonNull
  public final FrameLayout noItemsMainView;

  @NonNull
  public final AppCompatTextView shopNow;

  /**
   * All six views are passed in already located, and none of them is reassigned later.
   */
  protected NoItemsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout centerView, AppCompatImageView emptyIv, AppCompatTextView emptyMainTv,
      AppCompatTextView noItemsDescTv, FrameLayout noItemsMainView, AppCompatTextView shopNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView = centerView;
    this.emptyIv = emptyIv;
    this.emptyMainTv = emptyMainTv;
    this.noItemsDescTv = noItemsDescTv;
    this.noItemsMainView = noItemsMainView;
    this.shopNow = shopNow;
  }

  @NonNull
  public static NoItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params of the layout's root are ignored until the view is
    // added somewhere.
    return ViewDataBinding.<NoItemsViewBinding>inflateInternal(inflater, R.layout.no_items_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static NoItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, which must then be non-null.
    return ViewDataBinding.<NoItemsViewBinding>inflateInternal(inflater, R.layout.no_items_view, root, attachToRoot, component);
  }

  public static NoItemsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoItemsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated no_items_view layout, and the result is cast to this
    // type.
    return (NoItemsViewBinding)bind(component, view, R.layout.no_items_view);
  }
}
