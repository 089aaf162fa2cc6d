/*
 * Connects the launcher activity layout to a DiagnoIntegrationActivityViewModel through the
 * AndroidX data binding library. The abstract class exposes the layout's root FrameLayout and a
 * bindable view-model field, and a concrete subclass supplies setViewModel. The static inflate and
 * bind overloads get the concrete binding for this layout from ViewDataBinding. Overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package in.dortavel.diagno.integration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.diagno.integration.R;
import in.dortavel.diagno.integration.di.DiagnoIntegrationActivityViewModel;

public abstract class CshDiagnoIntegartionLauncherActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Holds whatever setViewModel last stored, and getViewModel returns it as is, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected DiagnoIntegrationActivityViewModel mViewModel;

  protected CshDiagnoIntegartionLauncherActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable DiagnoIntegrationActivityViewModel viewModel);

  @Nullable
  public DiagnoIntegrationActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshDiagnoIntegartionLauncherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshDiagnoIntegartionLauncherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshDiagnoIntegartionLauncherActivityBinding>inflateInternal(inflater, R.layout.csh_diagno_integartion_launcher_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CshDiagnoIntegartionLauncherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshDiagnoIntegartionLauncherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the binding's root view
    // to a hierarchy itself.
    return ViewDataBinding.<CshDiagnoIntegartionLauncherActivityBinding>inflateInternal(inflater, R.layout.csh_diagno_integartion_launcher_activity, null, false, component);
  }

  public static CshDiagnoIntegartionLauncherActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshDiagnoIntegartionLauncherActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base ViewDataBinding.bind, so the view must be the root of this same
    // layout for the cast to succeed.
    return (CshDiagnoIntegartionLauncherActivityBinding)bind(component, view, R.layout.csh_diagno_integartion_launcher_activity);
  }
}
