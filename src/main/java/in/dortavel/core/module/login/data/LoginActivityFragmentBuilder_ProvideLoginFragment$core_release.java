/*
 * Dagger module that declares a subcomponent for injecting LoginFragment through dagger.android.
 * The subcomponent installs FragmentBuilderModule, and its nested Factory is what AndroidInjector
 * uses to build an injector for a LoginFragment instance.
 */
package in.dortavel.core.module.login.data;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.core.module.login.ui.LoginFragment;

@dagger.Module(subcomponents = LoginActivityFragmentBuilder_ProvideLoginFragment$core_release.LoginFragmentSubcomponent.class)
public abstract class LoginActivityFragmentBuilder_ProvideLoginFragment$core_release {
  /**
   * Private constructor keeps this module from being instantiated, since it only carries
   * declarations.
   */
  private LoginActivityFragmentBuilder_ProvideLoginFragment$core_release() {}

  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
