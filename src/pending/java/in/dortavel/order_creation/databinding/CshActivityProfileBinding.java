/*
 * Gives typed access to the csh_activity_profile layout, which exposes a single FrameLayout named
 * container. All inflate overloads reach ViewDataBinding.inflateInternal with that layout id, and
 * the overloads without a component argument use DataBindingUtil's default. bind wraps a view that
 * was already inflated from this layout. The concrete subclass hands in the located container
 * through the protected constructor.
 */
package in.dortavel.order_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.R;

public abstract class CshActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount is the number of observable fields the subclass will register; the profile
   * subclass passes zero.
   */
  protected CshActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static CshActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_activity_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_activity_profile, null, false, component);
  }

  public static CshActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from csh_activity_profile.
    return (CshActivityProfileBinding)ViewDataBinding.bind(component, view, R.layout.csh_activity_profile);
  }
}
