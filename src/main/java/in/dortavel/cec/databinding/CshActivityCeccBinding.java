/*
 * Declares the binding for the csh_activity_cecc layout, which exposes the root FrameLayout as
 * container and holds one view-model variable, viewmodel. The static inflate and bind overloads
 * all end in ViewDataBinding's inflateInternal or bind with R.layout.csh_activity_cecc, and the
 * short forms fill in DataBindingUtil's default component.
 */
package in.dortavel.cec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.cec.R;
import in.dortavel.cec.ui.CecCViewModel;

public abstract class CshActivityCeccBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected CecCViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields that the subclass tracks, passed straight
   * to ViewDataBinding.
   */
  protected CshActivityCeccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewmodel(@Nullable CecCViewModel viewmodel);

  @Nullable
  public CecCViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CshActivityCeccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshActivityCeccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshActivityCeccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag; the component is passed through unchanged.
    return ViewDataBinding.<CshActivityCeccBinding>inflateInternal(inflater, R.layout.csh_activity_cecc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshActivityCeccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<CshActivityCeccBinding>inflateInternal(inflater, R.layout.csh_activity_cecc, null, false, component);
  }

  public static CshActivityCeccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshActivityCeccBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view as this layout; the result of the generic bind is cast to
    // this type.
    return (CshActivityCeccBinding)bind(component, view, R.layout.csh_activity_cecc);
  }
}
