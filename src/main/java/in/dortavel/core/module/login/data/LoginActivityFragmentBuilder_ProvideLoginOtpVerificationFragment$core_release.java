/*
 * Dagger module declaring the subcomponent that injects LoginOtpVerificationFragment through
 * dagger.android. The subcomponent pulls in FragmentBuilderModule, and its nested Factory lets
 * AndroidInjector create an injector for each LoginOtpVerificationFragment it is given.
 */
package in.dortavel.core.module.login.data;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.core.module.login.otp.ui.LoginOtpVerificationFragment;

@dagger.Module(subcomponents = LoginActivityFragmentBuilder_ProvideLoginOtpVerificationFragment$core_release.LoginOtpVerificationFragmentSubcomponent.class)
public abstract class LoginActivityFragmentBuilder_ProvideLoginOtpVerificationFragment$core_release {
  /**
   * Private constructor prevents instantiation; the class exists only for its annotations and
   * nested types.
   */
  private LoginActivityFragmentBuilder_ProvideLoginOtpVerificationFragment$core_release() {}

  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface LoginOtpVerificationFragmentSubcomponent extends AndroidInjector<LoginOtpVerificationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginOtpVerificationFragment> {}
  }
}
