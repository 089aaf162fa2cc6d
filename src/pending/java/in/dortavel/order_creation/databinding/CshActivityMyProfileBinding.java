/*
 * Gives typed access to the csh_activity_my_profile layout, whose only exposed view is a
 * FrameLayout named container. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. The short forms fill in DataBindingUtil's default component. bind wraps a view
 * that is already inflated, and the concrete subclass supplies the located container through the
 * protected constructor.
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

public abstract class CshActivityMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Called by the generated subclass after it has located the views; _localFieldCount tells the
   * base class how many observable fields it may track.
   */
  protected CshActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static CshActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters but the view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_activity_my_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_activity_my_profile, null, false, component);
  }

  public static CshActivityMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from csh_activity_my_profile.
    return (CshActivityMyProfileBinding)ViewDataBinding.bind(component, view, R.layout.csh_activity_my_profile);
  }
}
