/*
 * Creates AddressSearchViewModel instances. The three providers are stored at construction and
 * read again on each get call, which builds a new model and injects the resource, preference and
 * app utility members in turn. Sharing across models depends on provider scoping.
 */
package in.dortavel.order_creation.address.ui;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class AddressSearchViewModelFactory implements Factory<AddressSearchViewModel> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public AddressSearchViewModelFactory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public AddressSearchViewModel get() {
    // Construction comes before injection, and all three setters must run before the model is
    // returned. Otherwise its BaseViewModel members stay unset.
    AddressSearchViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProviderProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static AddressSearchViewModelFactory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new AddressSearchViewModelFactory(resourceProviderProvider, preferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Plain construction only, with no members injected; use get for a ready model.
   */
  public static AddressSearchViewModel newInstance() {
    return new AddressSearchViewModel();
  }
}
