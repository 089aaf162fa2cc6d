/*
 * Fills the three inherited fields of an existing SelectAddressViewModel, unlike the factory,
 * which also constructs one. Providers are stored at construction and read on each injectMembers
 * call. Each result goes to the matching BaseViewModel_MembersInjector setter, in the same order
 * the factory uses.
 */
package in.dortavel.order_creation.pickup_schedule.ui;

import dagger.MembersInjector;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class SelectAddressViewModel_MembersInjector implements MembersInjector<SelectAddressViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public SelectAddressViewModel_MembersInjector(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<SelectAddressViewModel> create(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    // Static shorthand for the constructor, with identical parameter order.
    return new SelectAddressViewModel_MembersInjector(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(SelectAddressViewModel instance) {
    // Values are fetched at injection time, so a provider that fails throws here rather than when
    // the injector is built.
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
  }
}
