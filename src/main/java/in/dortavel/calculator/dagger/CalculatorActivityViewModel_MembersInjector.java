/*
 * Sets the three fields that a CalculatorActivityViewModel inherits from the base view model. Each
 * field gets a value from its own Provider, and BaseViewModel_MembersInjector's static setters
 * store it. create builds the same injector as the constructor does.
 */
package in.dortavel.calculator.dagger;

import dagger.MembersInjector;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class CalculatorActivityViewModel_MembersInjector implements MembersInjector<CalculatorActivityViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * The constructor only stores the providers. No value is fetched until injectMembers runs.
   */
  public CalculatorActivityViewModel_MembersInjector(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public void injectMembers(CalculatorActivityViewModel instance) {
    // get() is called again on every injectMembers call. Whether instances are shared between view
    // models therefore depends on how each provider is scoped, not on this class.
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
  }

  public static MembersInjector<CalculatorActivityViewModel> create(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    return new CalculatorActivityViewModel_MembersInjector(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }
}
