/*
 * Builds CalculatorActivityViewModel instances for Dagger. The view model is built with its
 * no-argument constructor, and then its three base-class fields are filled from providers. Each
 * get call makes a new view model.
 */
package in.dortavel.calculator.dagger;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class CalculatorActivityViewModel_Factory implements Factory<CalculatorActivityViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PreferenceUtils> preferenceUtils;

  private final Provider<AppUtils> appUtils;

  public CalculatorActivityViewModel_Factory(
      Provider<ResourceProvider> resourceProvider, Provider<PreferenceUtils> preferenceUtils,
      Provider<AppUtils> appUtils) {
    this.resourceProvider = resourceProvider;
    this.preferenceUtils = preferenceUtils;
    this.appUtils = appUtils;
  }

  @Override
  public CalculatorActivityViewModel get() {
    // The fields are set only after construction, so the constructor cannot yet use them.
    CalculatorActivityViewModel instance = newInstance();
    // The providers are asked again on every get; whether this returns the same objects as before
    // depends on those providers.
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtils.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtils.get());
    return instance;
  }

  /**
   * Used by the component to wire the three CoreComponent-backed providers into this factory once.
   */
  public static CalculatorActivityViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<PreferenceUtils> preferenceUtils,
      Provider<AppUtils> appUtils) {
    return new CalculatorActivityViewModel_Factory(resourceProvider, preferenceUtils, appUtils);
  }

  /**
   * Returns a bare instance with none of the three fields set; only get adds them.
   */
  public static CalculatorActivityViewModel newInstance() {
    return new CalculatorActivityViewModel();
  }
}
