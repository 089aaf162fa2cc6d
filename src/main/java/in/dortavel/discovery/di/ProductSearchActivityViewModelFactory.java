/*
 * Provides ProductSearchActivityViewModel objects to Dagger. get() creates a new instance with the
 * plain constructor and then sets three members through BaseViewModel_MembersInjector: the
 * resource provider, the preference utils and the app utils, each taken from its provider.
 */
package in.dortavel.discovery.di;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class ProductSearchActivityViewModelFactory implements Factory<ProductSearchActivityViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PreferenceUtils> preferenceUtils;

  private final Provider<AppUtils> appUtils;

  /**
   * Only stores the three providers; none of them is resolved until get() is called, and each call
   * resolves them afresh.
   */
  public ProductSearchActivityViewModelFactory(Provider<ResourceProvider> resourceProvider,
      Provider<PreferenceUtils> preferenceUtils, Provider<AppUtils> appUtils) {
    this.resourceProvider = resourceProvider;
    this.preferenceUtils = preferenceUtils;
    this.appUtils = appUtils;
  }

  @Override
  public ProductSearchActivityViewModel get() {
    // Injection happens after the constructor returns, so the constructor must not depend on the
    // injected members.
    ProductSearchActivityViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtils.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtils.get());
    return instance;
  }

  /**
   * Static factory method that does the same as calling the constructor.
   */
  public static ProductSearchActivityViewModelFactory create(
      Provider<ResourceProvider> resourceProvider, Provider<PreferenceUtils> preferenceUtils,
      Provider<AppUtils> appUtils) {
    return new ProductSearchActivityViewModelFactory(resourceProvider, preferenceUtils, appUtils);
  }

  /**
   * Gives back an uninjected instance; only get() sets the three dependencies.
   */
  public static ProductSearchActivityViewModel newInstance() {
    return new ProductSearchActivityViewModel();
  }
}
