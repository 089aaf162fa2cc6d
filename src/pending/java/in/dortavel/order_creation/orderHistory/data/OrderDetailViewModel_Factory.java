/*
 * Supplies OrderDetailViewModel instances to Dagger: get() builds one with the no-argument
 * constructor and then fills its BaseViewModel fields from three providers, asking each provider
 * again on every call.
 */
package in.dortavel.order_creation.orderHistory.data;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public OrderDetailViewModel_Factory(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // The constructor takes no arguments, so the three dependencies are set afterwards through
    // BaseViewModel_MembersInjector, in the same order as
    // OrderDetailViewModel_MembersInjector.injectMembers; if a provider throws, no instance is
    // returned.
    OrderDetailViewModel instance = new OrderDetailViewModel();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Static creator that does the same as the constructor.
   */
  public static OrderDetailViewModel_Factory create(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new OrderDetailViewModel_Factory(
        mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Returns a bare instance whose resource provider, preferences and app utilities stay unset
   * until something injects them.
   */
  public static OrderDetailViewModel newOrderDetailViewModel() {
    return new OrderDetailViewModel();
  }
}
