/*
 * Fills the three BaseViewModel dependencies of an OrderDetailViewModel that already exists, doing
 * the same field steps as OrderDetailViewModel_Factory.get but without constructing anything. Each
 * injectMembers call asks every provider for a fresh value, so whether objects are shared depends
 * on the providers' scope.
 */
package in.dortavel.order_creation.orderHistory.data;

import dagger.MembersInjector;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class OrderDetailViewModel_MembersInjector
    implements MembersInjector<OrderDetailViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public OrderDetailViewModel_MembersInjector(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<OrderDetailViewModel> create(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new OrderDetailViewModel_MembersInjector(
        mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Delegates each field to BaseViewModel_MembersInjector in a fixed order; if a provider throws,
   * fields earlier in the order are already assigned and later ones are left untouched.
   */
  @Override
  public void injectMembers(OrderDetailViewModel instance) {
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
  }
}
