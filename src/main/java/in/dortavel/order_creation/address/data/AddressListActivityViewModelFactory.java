/*
 * Builds AddressListActivityViewModel instances for injection. get makes a fresh model with the
 * no-argument constructor, then fills in the three BaseViewModel members from the stored
 * providers. The providers are read again on every get call, so whether two models share one
 * ResourceProvider, PreferenceUtils or AppUtils depends on how those providers are scoped.
 */
package in.dortavel.order_creation.address.data;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class AddressListActivityViewModelFactory implements Factory<AddressListActivityViewModel> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public AddressListActivityViewModelFactory(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public AddressListActivityViewModel get() {
    // The model is constructed first and injected second, and it is returned only after all three
    // setters have run, so callers never see it half filled.
    AddressListActivityViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProviderProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static AddressListActivityViewModelFactory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new AddressListActivityViewModelFactory(resourceProviderProvider, preferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Only constructs the model; one made here lacks the three injected members until get or the
   * BaseViewModel_MembersInjector setters supply them.
   */
  public static AddressListActivityViewModel newInstance() {
    return new AddressListActivityViewModel();
  }
}
