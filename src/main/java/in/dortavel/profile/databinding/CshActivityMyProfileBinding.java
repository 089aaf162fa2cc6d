/*
 * Declares the binding type for the csh_activity_my_profile layout: one FrameLayout called
 * container and a bindable MyProfileViewModel slot. The inflate and bind overloads that take no
 * component fetch DataBindingUtil's default component and hand off to the deprecated overloads.
 * Those pass this layout's id to the ViewDataBinding helpers. The concrete subclass supplies
 * setViewModel.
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

public abstract class CshActivityMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected MyProfileViewModel mViewModel;

  protected CshActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable MyProfileViewModel viewModel);

  @Nullable
  public MyProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the overload that takes a
    // component.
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
    // The layout id here decides which binding the mapper builds, so it must stay the layout that
    // matches this class.
    return ViewDataBinding.<CshActivityMyProfileBinding>inflateInternal(inflater, R.layout.csh_activity_my_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshActivityMyProfileBinding>inflateInternal(inflater, R.layout.csh_activity_my_profile, null, false, component);
  }

  public static CshActivityMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout. If the mapper resolves the
    // view's tag to a different binding class, it throws ClassCastException.
    return (CshActivityMyProfileBinding)bind(component, view, R.layout.csh_activity_my_profile);
  }
}
