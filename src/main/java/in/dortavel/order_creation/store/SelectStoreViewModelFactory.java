/*
 * Dagger Factory for SelectStoreViewModel: it constructs the view model with no arguments, then
 * injects three base-class members from the stored providers.
 */
package in.dortavel.order_creation.store;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class SelectStoreViewModelFactory implements Factory<SelectStoreViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public SelectStoreViewModelFactory(Provider<ResourceProvider> resourceProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.resourceProvider = resourceProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Creates a fresh SelectStoreViewModel on each call and asks every provider once, in the order
   * resource, preferences, app utilities.
   */
  @Override
  public SelectStoreViewModel get() {
    // The constructor runs before any member is set, so it must not use them.
    SelectStoreViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Static factory equal to the constructor; the providers are kept and not read until get.
   */
  public static SelectStoreViewModelFactory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    return new SelectStoreViewModelFactory(resourceProvider, preferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Constructs without injecting; any caller other than get must set the members itself.
   */
  public static SelectStoreViewModel newInstance() {
    return new SelectStoreViewModel();
  }

}
