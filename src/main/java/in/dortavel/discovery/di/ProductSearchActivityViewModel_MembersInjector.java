/*
 * Fills the base-class fields of an existing ProductSearchActivityViewModel. injectMembers
 * resolves each of the three providers once and passes the values to
 * BaseViewModel_MembersInjector. It does not create instances, so it serves view models built by
 * other code.
 */
package in.dortavel.discovery.di;

import dagger.MembersInjector;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class ProductSearchActivityViewModel_MembersInjector implements MembersInjector<ProductSearchActivityViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ProductSearchActivityViewModel_MembersInjector(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public void injectMembers(ProductSearchActivityViewModel instance) {
    // Fields are set in a fixed order: resource provider, preference utils, app utils. A provider
    // that throws leaves the remaining fields unset.
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * Returned as the MembersInjector interface; providers are stored here and first resolved in
   * injectMembers.
   */
  public static MembersInjector<ProductSearchActivityViewModel> create(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    return new ProductSearchActivityViewModel_MembersInjector(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }
}
