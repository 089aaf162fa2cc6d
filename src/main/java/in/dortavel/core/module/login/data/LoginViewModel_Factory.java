/*
 * Builds LoginViewModel instances for Dagger. get() creates one with the no-argument constructor
 * and then fills the fields it inherits from its base class through BaseViewModel_MembersInjector,
 * taking one value from each of three providers. Every get() call asks each provider again, so
 * whether instances share objects depends on the providers passed in.
 */
package in.dortavel.core.module.login.data;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public LoginViewModel_Factory(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public LoginViewModel get() {
    // The object must exist before the injectors can write into it, so construction comes first
    // and field injection follows.
    LoginViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    return new LoginViewModel_Factory(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Only calls the constructor and performs no field injection; callers using this directly must
   * inject the base-class fields themselves.
   */
  public static LoginViewModel newInstance() {
    return new LoginViewModel();
  }
}
