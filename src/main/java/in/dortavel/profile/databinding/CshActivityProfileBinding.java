/*
 * Declares the binding type for the csh_activity_profile layout. It holds a single FrameLayout
 * named container and a bindable MyProfileViewModel under the lowercase name viewmodel. The
 * inflate and bind overloads that take no component use DataBindingUtil's default component and
 * call the deprecated variants. Those pass R.layout.csh_activity_profile to the ViewDataBinding
 * helpers. The concrete subclass provides setViewmodel.
 */
package in.dortavel.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.profile.R;
import in.dortavel.profile.ui.MyProfileViewModel;

public abstract class CshActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected MyProfileViewModel mViewmodel;

  protected CshActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewmodel(@Nullable MyProfileViewModel viewmodel);

  @Nullable
  public MyProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CshActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, through the component-taking overload.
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
    // This layout id is what the mapper uses to choose the binding class, so it has to match this
    // type.
    return ViewDataBinding.<CshActivityProfileBinding>inflateInternal(inflater, R.layout.csh_activity_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshActivityProfileBinding>inflateInternal(inflater, R.layout.csh_activity_profile, null, false, component);
  }

  public static CshActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of csh_activity_profile. A root of another
    // layout makes the mapper return a different class, and the cast throws.
    return (CshActivityProfileBinding)bind(component, view, R.layout.csh_activity_profile);
  }
}
