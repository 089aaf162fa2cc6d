/*
 * Builds AddressListViewModel instances: get() makes one with the no-argument constructor, then
 * sets its three base view-model dependencies through BaseViewModel_MembersInjector, asking each
 * stored provider for a value on every call.
 */
package in.dortavel.order_creation.address.ui;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class AddressListViewModel_Factory implements Factory<AddressListViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Providers are stored unchecked, so a null one fails with a NullPointerException only when
   * get() calls it.
   */
  public AddressListViewModel_Factory(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public AddressListViewModel get() {
    // Construction must come before injection so the calls below have an object to write into; if
    // any provider throws, the partly filled instance is never returned.
    AddressListViewModel instance = newAddressListViewModel();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static AddressListViewModel_Factory create(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    return new AddressListViewModel_Factory(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Plain construction with nothing injected; an instance obtained here lacks the three values
   * that get() adds.
   */
  public static AddressListViewModel newAddressListViewModel() {
    return new AddressListViewModel();
  }
}
