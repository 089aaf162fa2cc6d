/*
 * Supplies AddressViewModel instances. Each get call creates a new model and sets its resource,
 * preference and app utility members from the providers held since construction. create is a
 * static shortcut for the constructor and adds nothing else.
 */
package in.dortavel.order_creation.address.data;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class AddressViewModelFactory implements Factory<AddressViewModel> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public AddressViewModelFactory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public AddressViewModel get() {
    // newInstance does no injection, so the three setters that follow are what make the model
    // usable. Skipping one leaves that BaseViewModel member unset.
    AddressViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProviderProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static AddressViewModelFactory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new AddressViewModelFactory(resourceProviderProvider, preferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Returns a bare model. Code that calls this directly, instead of get, must inject the members
   * itself.
   */
  public static AddressViewModel newInstance() {
    return new AddressViewModel();
  }
}
