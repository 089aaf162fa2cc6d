/*
 * Wraps the two text views of the list_item_child layout, a name and a value. The layout binds no
 * variables, so callers set both texts directly. The overloads for inflating or binding differ
 * only in whether the caller supplies a parent, an attach flag or a component. Each one resolves
 * to inflateInternal or bind with the list_item_child layout id.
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

import com.elsaria.sangeethacare.R;

public abstract class ListItemChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView value;

  /**
   * Both views are found before this constructor runs, and the fields stay fixed afterwards.
   */
  protected ListItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView name, AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.value = value;
  }

  @NonNull
  public static ListItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, by way of the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the layout's root are not applied against a container.
    return ViewDataBinding.<ListItemChildBinding>inflateInternal(inflater, R.layout.list_item_child, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true requires a non-null root, and the view is added to it.
    return ViewDataBinding.<ListItemChildBinding>inflateInternal(inflater, R.layout.list_item_child, root, attachToRoot, component);
  }

  public static ListItemChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChildBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated list_item_child layout, and the result is cast to this
    // type.
    return (ListItemChildBinding)bind(component, view, R.layout.list_item_child);
  }
}
