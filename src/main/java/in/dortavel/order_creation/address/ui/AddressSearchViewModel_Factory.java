/*
 * Produces ready AddressSearchViewModel objects: get() constructs one through
 * newAddressSearchViewModel and then routes values from its three providers into
 * BaseViewModel_MembersInjector before handing it back. Every get() call yields a distinct view
 * model, while whether the injected objects are shared depends on how the providers were bound.
 */
package in.dortavel.order_creation.address.ui;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class AddressSearchViewModel_Factory implements Factory<AddressSearchViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public AddressSearchViewModel_Factory(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public AddressSearchViewModel get() {
    // Injection needs an existing instance, so creation happens first; an exception from any
    // provider below aborts get() and the half-injected object is dropped.
    AddressSearchViewModel instance = newAddressSearchViewModel();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, taking the same three providers in the same order.
   */
  public static AddressSearchViewModel_Factory create(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    return new AddressSearchViewModel_Factory(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  public static AddressSearchViewModel newAddressSearchViewModel() {
    return new AddressSearchViewModel();
  }
}
