/*
 * Wraps the list_item_parent layout: a name text view and a nested RecyclerView. Nothing in this
 * class configures the RecyclerView, so the caller must give it an adapter and a layout manager
 * before it shows any rows. Like the other layout bindings, every inflate overload reaches
 * inflateInternal with this layout id, and bind wraps an existing root view.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;

public abstract class ListItemParentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RecyclerView recycle;

  /**
   * The name view and the RecyclerView are found in the inflated tree before construction, and
   * both fields stay fixed afterwards.
   */
  protected ListItemParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView name, RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.recycle = recycle;
  }

  @NonNull
  public static ListItemParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Layout params of the layout's root are not resolved, because there is no parent here.
    return ViewDataBinding.<ListItemParentBinding>inflateInternal(inflater, R.layout.list_item_parent, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, so root must not be null in that case.
    return ViewDataBinding.<ListItemParentBinding>inflateInternal(inflater, R.layout.list_item_parent, root, attachToRoot, component);
  }

  public static ListItemParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemParentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated list_item_parent layout.
    return (ListItemParentBinding)bind(component, view, R.layout.list_item_parent);
  }
}
