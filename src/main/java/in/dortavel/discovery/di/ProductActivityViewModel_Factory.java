/*
 * Builds a ProductActivityViewModel for Dagger. get() creates it with the no-argument constructor,
 * then BaseViewModel_MembersInjector sets the resource provider, preference utils and app utils
 * from the three stored providers. A new view model is returned on every call, and each call
 * resolves all three providers again.
 */
package in.dortavel.discovery.di;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class ProductActivityViewModel_Factory implements Factory<ProductActivityViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ProductActivityViewModel_Factory(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public ProductActivityViewModel get() {
    // Created before injection, so the constructor cannot depend on the base fields, which are
    // still unset when it runs.
    ProductActivityViewModel instance = newProductActivityViewModel();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving them; values are first requested in get().
   */
  public static ProductActivityViewModel_Factory create(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    return new ProductActivityViewModel_Factory(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Returns an uninjected view model; callers that use it directly must run a members injector to
   * fill the base fields.
   */
  public static ProductActivityViewModel newProductActivityViewModel() {
    return new ProductActivityViewModel();
  }
}
