/*
 * Dagger Factory that builds a ShowOTPViewModel and then fills in its resource provider,
 * preference utils and app utils through BaseViewModel_MembersInjector. Each call to get creates a
 * new view model and asks every provider for a value, so the providers passed in decide whether
 * those dependencies are shared.
 */
package in.dortavel.order.xpress.data;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class ShowOtpViewModelFactory implements Factory<ShowOTPViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ShowOtpViewModelFactory(Provider<ResourceProvider> resourceProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.resourceProvider = resourceProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public ShowOTPViewModel get() {
    // The view model is built with no arguments, so its dependencies arrive only through the
    // member injection below and are not set until get has run all three steps.
    ShowOTPViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Static creation path that does the same as calling the constructor.
   */
  public static ShowOtpViewModelFactory create(Provider<ResourceProvider> resourceProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    return new ShowOtpViewModelFactory(resourceProvider, preferenceUtilsProvider, appUtilsProvider);
  }

  public static ShowOTPViewModel newInstance() {
    return new ShowOTPViewModel();
  }
}
