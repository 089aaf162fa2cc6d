/*
 * Base of the binding for the csh_activity_address layout: it holds the container FrameLayout and
 * a bindable AddressViewModel slot that CshActivityAddressBindingImpl fills through setViewModel.
 * Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id, and supplies DataBindingUtil's default component when none is given.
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
import in.dortavel.order_creation.address.data.AddressViewModel;

/**
 * Base binding for csh_activity_address.
 */
public abstract class CshActivityAddressBinding extends ViewDataBinding {
  /**
   * The FrameLayout with id container, assigned once by the constructor.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected AddressViewModel mViewModel;

  /**
   * Subclasses pass in the views they found in the inflated layout.
   */
  protected CshActivityAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable AddressViewModel viewModel);

  @Nullable
  public AddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the same as passing a null root and not attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshActivityAddressBinding>inflateInternal(inflater, in.dortavel.order_creation.R.layout.csh_activity_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshActivityAddressBinding>inflateInternal(inflater, in.dortavel.order_creation.R.layout.csh_activity_address, null, false, component);
  }

  public static CshActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshActivityAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from csh_activity_address.
    return (CshActivityAddressBinding)bind(component, view, in.dortavel.order_creation.R.layout.csh_activity_address);
  }
}
