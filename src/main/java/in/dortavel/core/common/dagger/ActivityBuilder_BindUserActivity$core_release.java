/*
 * Declares LoginActivitySubcomponent as a child of any Dagger component that includes this module.
 * The subcomponent injects one LoginActivity using the bindings from ActivityModule and
 * LoginActivityFragmentBuilder.
 */
package in.dortavel.core.common.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.module.login.data.LoginActivityFragmentBuilder;
import in.dortavel.core.module.login.ui.LoginActivity;

@Module(subcomponents = ActivityBuilder_BindUserActivity$core_release.LoginActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUserActivity$core_release {
  /**
   * The constructor is private because the class only carries annotations and is never
   * instantiated.
   */
  private ActivityBuilder_BindUserActivity$core_release() {}

  @Subcomponent(
      modules = {ActivityModule.class, LoginActivityFragmentBuilder.class}
  )
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    // Dagger uses this factory to create a new subcomponent for each LoginActivity it injects.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoginActivity> {
    }
  }
}
