/*
 * Dagger module declaring the subcomponent that injects SignUpFragment through dagger.android.
 * That subcomponent installs FragmentBuilderModule and exposes a nested Factory, which
 * AndroidInjector uses to build an injector for a given SignUpFragment.
 */
package in.dortavel.core.module.login.data;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.core.module.login.ui.SignUpFragment;

@dagger.Module(subcomponents = LoginActivityFragmentBuilder_ProvideSignUpFragmentt$core_release.SignUpFragmentSubcomponent.class)
public abstract class LoginActivityFragmentBuilder_ProvideSignUpFragmentt$core_release {
  /**
   * Private constructor keeps the module uninstantiable.
   */
  private LoginActivityFragmentBuilder_ProvideSignUpFragmentt$core_release() {}

  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpFragment> {}
  }
}
