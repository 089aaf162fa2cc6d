/*
 * Creates BrandActivityViewModel objects for Dagger. get() builds one through the no-argument
 * constructor, then sets the resource provider, preference utils and app utils through
 * BaseViewModel_MembersInjector, reading each value from the stored providers.
 */
package in.dortavel.discovery.di;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class BrandActivityViewModelFactory implements Factory<BrandActivityViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PreferenceUtils> preferenceUtils;

  private final Provider<AppUtils> appUtils;

  /**
   * Only stores the providers; none is called until get() runs, so every get() asks each provider
   * again.
   */
  public BrandActivityViewModelFactory(Provider<ResourceProvider> resourceProvider,
      Provider<PreferenceUtils> preferenceUtils, Provider<AppUtils> appUtils) {
    this.resourceProvider = resourceProvider;
    this.preferenceUtils = preferenceUtils;
    this.appUtils = appUtils;
  }

  @Override
  public BrandActivityViewModel get() {
    // The object is built before injection, so its constructor cannot use these three values.
    BrandActivityViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtils.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtils.get());
    return instance;
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static BrandActivityViewModelFactory create(
      Provider<ResourceProvider> resourceProvider, Provider<PreferenceUtils> preferenceUtils,
      Provider<AppUtils> appUtils) {
    return new BrandActivityViewModelFactory(resourceProvider, preferenceUtils, appUtils);
  }

  /**
   * Returns an instance with nothing injected; use get() when the dependencies are needed.
   */
  public static BrandActivityViewModel newInstance() {
    return new BrandActivityViewModel();
  }
}
