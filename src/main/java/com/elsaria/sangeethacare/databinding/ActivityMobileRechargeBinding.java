/*
 * Declares the binding type for activity_mobile_recharge and the static ways to obtain one. The
 * inflate overloads without a component look up DataBindingUtil's default component and pass it on
 * to the deprecated overloads. Those call inflateInternal with the layout resource. The bind
 * overloads do the same for a view that is already inflated.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;

public abstract class ActivityMobileRechargeBinding extends ViewDataBinding {
  /**
   * The local field count is passed to ViewDataBinding unchanged; this type declares no view
   * fields of its own.
   */
  protected ActivityMobileRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMobileRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; see the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the new view unattached, for the caller to
    // place, for example with setContentView.
    return ViewDataBinding.<ActivityMobileRechargeBinding>inflateInternal(inflater, R.layout.activity_mobile_recharge, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileRechargeBinding>inflateInternal(inflater, R.layout.activity_mobile_recharge, root, attachToRoot, component);
  }

  public static ActivityMobileRechargeBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view using this layout's resource id, then casts it to
    // this type.
    return (ActivityMobileRechargeBinding)bind(component, view, R.layout.activity_mobile_recharge);
  }
}
