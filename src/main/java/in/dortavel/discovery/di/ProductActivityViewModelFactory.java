/*
 * Dagger factory for ProductActivityViewModel. Each get() call makes a new view model with its
 * no-argument constructor, then injects the resource provider, preference utils and app utils that
 * BaseViewModel_MembersInjector handles, taking each one from the matching provider.
 */
package in.dortavel.discovery.di;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class ProductActivityViewModelFactory implements Factory<ProductActivityViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PreferenceUtils> preferenceUtils;

  private final Provider<AppUtils> appUtils;

  /**
   * Keeps the providers as given and does not resolve them here; every call to get() asks each of
   * them again.
   */
  public ProductActivityViewModelFactory(Provider<ResourceProvider> resourceProvider,
      Provider<PreferenceUtils> preferenceUtils, Provider<AppUtils> appUtils) {
    this.resourceProvider = resourceProvider;
    this.preferenceUtils = preferenceUtils;
    this.appUtils = appUtils;
  }

  @Override
  public ProductActivityViewModel get() {
    // Construction comes first and injection second, so the three values are still unset while the
    // constructor runs.
    ProductActivityViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtils.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtils.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ProductActivityViewModelFactory create(
      Provider<ResourceProvider> resourceProvider, Provider<PreferenceUtils> preferenceUtils,
      Provider<AppUtils> appUtils) {
    return new ProductActivityViewModelFactory(resourceProvider, preferenceUtils, appUtils);
  }

  /**
   * Returns a bare view model with no injected members; get() is the path that fills them in.
   */
  public static ProductActivityViewModel newInstance() {
    return new ProductActivityViewModel();
  }
}
