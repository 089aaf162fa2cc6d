/*
 * Supplies BrandViewModel instances through Dagger's Factory interface and keeps construction
 * apart from member injection. newInstance makes a bare view model, and get() fills in its
 * BaseViewModel dependencies from the three stored providers.
 */
package in.dortavel.discovery.brand;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class BrandViewModel_Factory implements Factory<BrandViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public BrandViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.resourceProvider = resourceProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * The instance must exist before BaseViewModel_MembersInjector can set its members, and each
   * provider is asked again on every get() call.
   */
  @Override
  public BrandViewModel get() {
    BrandViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Only forwards to the public constructor, so both paths yield a factory with the same state.
   */
  public static BrandViewModel_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    return new BrandViewModel_Factory(resourceProvider, preferenceUtilsProvider, appUtilsProvider);
  }

  public static BrandViewModel newInstance() {
    return new BrandViewModel();
  }
}
