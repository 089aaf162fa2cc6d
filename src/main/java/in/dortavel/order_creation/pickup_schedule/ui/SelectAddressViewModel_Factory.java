/*
 * Builds SelectAddressViewModel instances for Dagger. get creates a fresh view model with its
 * no-argument constructor. It then fills the three inherited fields from the resource, preference
 * and app-utility providers through BaseViewModel_MembersInjector before returning it, so a caller
 * of get never receives an instance with those fields unset.
 */
package in.dortavel.order_creation.pickup_schedule.ui;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class SelectAddressViewModel_Factory implements Factory<SelectAddressViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public SelectAddressViewModel_Factory(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public SelectAddressViewModel get() {
    // Every get call creates a new object; this factory caches nothing.
    SelectAddressViewModel instance = newSelectAddressViewModel();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, with parameters in the same order as the fields.
   */
  public static SelectAddressViewModel_Factory create(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new SelectAddressViewModel_Factory(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Exposes the bare constructor. Its result has none of the injected fields set until something
   * injects it.
   */
  public static SelectAddressViewModel newSelectAddressViewModel() {
    return new SelectAddressViewModel();
  }
}
