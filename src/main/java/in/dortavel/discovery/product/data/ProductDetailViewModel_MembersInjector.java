/*
 * Fills in the three fields that ProductDetailViewModel inherits, working on an object that
 * already exists. The constructor and create only store one Provider per field, so no dependency
 * is resolved until injectMembers runs. That method pulls one value from each Provider and hands
 * it to the static setters of BaseViewModel_MembersInjector.
 */
package in.dortavel.discovery.product.data;

import dagger.MembersInjector;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class ProductDetailViewModel_MembersInjector implements MembersInjector<ProductDetailViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ProductDetailViewModel_MembersInjector(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ProductDetailViewModel> create(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    return new ProductDetailViewModel_MembersInjector(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Calls get on every provider each time it runs, so each injected view model receives whatever
   * the providers return at that moment. A null provider throws NullPointerException here rather
   * than at construction.
   */
  @Override
  public void injectMembers(ProductDetailViewModel instance) {
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
  }
}
