/*
 * Gives typed access to the toolbar_cart views: the toolbar, its tilte text, the cart image, the
 * cart text and the frame around them, each as a public final field. No bindable variable is
 * declared, so the binding offers only view references and has nothing to fill in. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's resource, and the bind
 * overloads wrap an existing view; any overload without a component uses DataBindingUtil's
 * default.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;

public abstract class ToolbarCartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cart;

  @NonNull
  public final AppCompatTextView cartText;

  @NonNull
  public final FrameLayout cartView;

  @NonNull
  public final AppCompatTextView tilte;

  @NonNull
  public final Toolbar toolbarWithCart;

  /**
   * Each view reference is assigned once and is fixed for the life of the binding.
   */
  protected ToolbarCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cart, AppCompatTextView cartText, FrameLayout cartView,
      AppCompatTextView tilte, Toolbar toolbarWithCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cart = cart;
    this.cartText = cartText;
    this.cartView = cartView;
    this.tilte = tilte;
    this.toolbarWithCart = toolbarWithCart;
  }

  @NonNull
  public static ToolbarCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares the four-argument path, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToRoot false returns the toolbar root unattached.
    return ViewDataBinding.<ToolbarCartBinding>inflateInternal(inflater, R.layout.toolbar_cart, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated toolbar is added to root.
    return ViewDataBinding.<ToolbarCartBinding>inflateInternal(inflater, R.layout.toolbar_cart, root, attachToRoot, component);
  }

  public static ToolbarCartBinding bind(@NonNull View view) {
    // The view must be the root of a toolbar_cart hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.toolbar_cart.
    return (ToolbarCartBinding)bind(component, view, R.layout.toolbar_cart);
  }
}
