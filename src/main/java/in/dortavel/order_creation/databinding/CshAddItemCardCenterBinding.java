/*
 * Wraps the csh_add_item_card_center layout and exposes its one text view as tvAddNew. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout resource, and both
 * bind overloads go through ViewDataBinding.bind. The overloads that take no component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package in.dortavel.order_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Base binding for csh_add_item_card_center.
 */
public abstract class CshAddItemCardCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddNew;

  /**
   * The concrete binding calls this with views it has already found in the inflated tree;
   * _localFieldCount is passed through to ViewDataBinding as the number of observed fields.
   */
  protected CshAddItemCardCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvAddNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddNew = tvAddNew;
  }

  @NonNull
  public static CshAddItemCardCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshAddItemCardCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshAddItemCardCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<CshAddItemCardCenterBinding>inflateInternal(inflater, in.dortavel.order_creation.R.layout.csh_add_item_card_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshAddItemCardCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached and without layout parameters from
    // any parent.
    return ViewDataBinding.<CshAddItemCardCenterBinding>inflateInternal(inflater, in.dortavel.order_creation.R.layout.csh_add_item_card_center, null, false, component);
  }

  public static CshAddItemCardCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshAddItemCardCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from csh_add_item_card_center.
    return (CshAddItemCardCenterBinding)bind(component, view, in.dortavel.order_creation.R.layout.csh_add_item_card_center);
  }
}
