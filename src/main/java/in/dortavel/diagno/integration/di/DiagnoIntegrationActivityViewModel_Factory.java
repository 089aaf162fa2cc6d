/*
 * Builds DiagnoIntegrationActivityViewModel instances for Dagger. get constructs a view model with
 * the no-argument constructor and then fills its three base-class members from the providers.
 * Nothing is cached, so every get call returns a new instance and calls each provider once.
 */
package in.dortavel.diagno.integration.di;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiagnoIntegrationActivityViewModel_Factory implements Factory<DiagnoIntegrationActivityViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public DiagnoIntegrationActivityViewModel_Factory(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public DiagnoIntegrationActivityViewModel get() {
    // Members are injected only after construction, so they are still unset while the constructor
    // runs.
    DiagnoIntegrationActivityViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  // Static entry point used by the component, equivalent to the constructor, which keeps the
  // providers unresolved until get.
  public static DiagnoIntegrationActivityViewModel_Factory create(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    return new DiagnoIntegrationActivityViewModel_Factory(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  public static DiagnoIntegrationActivityViewModel newInstance() {
    return new DiagnoIntegrationActivityViewModel();
  }
}
