/*
 * Fills the base view-model fields of a PromoCodeViewModel that was created elsewhere, from three
 * Providers stored at construction. It does the same three writes that
 * PromoCodeViewModel_Factory.get performs after creating an instance.
 */
package in.dortavel.order_creation.quote.data;

import dagger.MembersInjector;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class PromoCodeViewModel_MembersInjector implements MembersInjector<PromoCodeViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Holds the Providers without calling them. Values are first requested in injectMembers.
   */
  public PromoCodeViewModel_MembersInjector(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<PromoCodeViewModel> create(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new PromoCodeViewModel_MembersInjector(
        mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Calls get() on each Provider once per call and writes the results in the order resource
   * provider, preferences, app utilities. A second call on the same object writes them again.
   */
  @Override
  public void injectMembers(PromoCodeViewModel instance) {
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
  }
}
