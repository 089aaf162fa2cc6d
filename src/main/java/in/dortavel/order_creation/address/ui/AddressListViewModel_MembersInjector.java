/*
 * Fills the three base view-model dependencies of an AddressListViewModel that already exists,
 * handing each one to BaseViewModel_MembersInjector; unlike a factory it never constructs the
 * object, so creation is left to the caller.
 */
package in.dortavel.order_creation.address.ui;

import dagger.MembersInjector;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class AddressListViewModel_MembersInjector implements MembersInjector<AddressListViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Providers are kept as given and unchecked; each is asked for a value only when injectMembers
   * runs.
   */
  public AddressListViewModel_MembersInjector(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public void injectMembers(AddressListViewModel instance) {
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
  }

  public static MembersInjector<AddressListViewModel> create(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    return new AddressListViewModel_MembersInjector(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }
}
