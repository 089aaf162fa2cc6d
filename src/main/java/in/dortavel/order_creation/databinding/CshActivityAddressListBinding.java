/*
 * Base of the binding for csh_activity_address_list: it exposes only the container FrameLayout and
 * has no variables. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout's id, using DataBindingUtil's default
 * component when none is passed, and CshActivityAddressListBindingImpl supplies the concrete
 * behaviour.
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

import android.widget.FrameLayout;

/**
 * Base binding for csh_activity_address_list.
 */
public abstract class CshActivityAddressListBinding extends ViewDataBinding {
  /**
   * The FrameLayout with id container, set once in the constructor.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Subclasses hand in the container found in the inflated layout.
   */
  protected CshActivityAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static CshActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated view is added to a given root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshActivityAddressListBinding>inflateInternal(inflater, in.dortavel.order_creation.R.layout.csh_activity_address_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshActivityAddressListBinding>inflateInternal(inflater, in.dortavel.order_creation.R.layout.csh_activity_address_list, null, false, component);
  }

  public static CshActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshActivityAddressListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from csh_activity_address_list.
    return (CshActivityAddressListBinding)bind(component, view, in.dortavel.order_creation.R.layout.csh_activity_address_list);
  }
}
