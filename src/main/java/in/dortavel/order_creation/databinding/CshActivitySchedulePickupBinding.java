/*
 * Base of the binding for csh_activity_schedule_pickup, exposing only the container FrameLayout
 * and no variables. The static inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout's id and the bind overloads in bind, each using DataBindingUtil's default component when
 * none is given; CshActivitySchedulePickupBindingImpl is the concrete form.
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
 * Base binding for csh_activity_schedule_pickup.
 */
public abstract class CshActivitySchedulePickupBinding extends ViewDataBinding {
  /**
   * The container FrameLayout, assigned once by the constructor.
   */
  @NonNull
  public final FrameLayout container;

  protected CshActivitySchedulePickupBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static CshActivitySchedulePickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshActivitySchedulePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; attachToRoot only matters when a root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshActivitySchedulePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshActivitySchedulePickupBinding>inflateInternal(inflater, in.dortavel.order_creation.R.layout.csh_activity_schedule_pickup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshActivitySchedulePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshActivitySchedulePickupBinding>inflateInternal(inflater, in.dortavel.order_creation.R.layout.csh_activity_schedule_pickup, null, false, component);
  }

  public static CshActivitySchedulePickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshActivitySchedulePickupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from csh_activity_schedule_pickup.
    return (CshActivitySchedulePickupBinding)bind(component, view, in.dortavel.order_creation.R.layout.csh_activity_schedule_pickup);
  }
}
