/*
 * Creates BrandCategoryViewModel objects for Dagger. The three providers are stored once. Each
 * get() builds a fresh view model with its no-argument constructor, then hands it the resource,
 * preference and app-utility objects through the shared BaseViewModel member injector.
 */
package in.dortavel.discovery.brand;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class BrandCategoryViewModel_Factory implements Factory<BrandCategoryViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public BrandCategoryViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.resourceProvider = resourceProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Every call returns a new view model, and each provider's get() runs again on every call, so
   * whether the injected objects are shared depends only on how those providers are scoped.
   */
  @Override
  public BrandCategoryViewModel get() {
    BrandCategoryViewModel instance = newInstance();
    // These members are set after construction, so the BrandCategoryViewModel constructor cannot
    // see them yet.
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static BrandCategoryViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    return new BrandCategoryViewModel_Factory(resourceProvider, preferenceUtilsProvider, appUtilsProvider);
  }

  public static BrandCategoryViewModel newInstance() {
    return new BrandCategoryViewModel();
  }
}
