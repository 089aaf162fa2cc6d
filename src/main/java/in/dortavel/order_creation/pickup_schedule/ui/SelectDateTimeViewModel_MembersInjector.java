/*
 * Fills the three inherited fields of an already constructed SelectDateTimeViewModel, whereas the
 * factory also creates the object. Providers are kept from construction and read on every
 * injectMembers call. Each value is passed to the matching BaseViewModel_MembersInjector setter,
 * in the factory's order.
 */
package in.dortavel.order_creation.pickup_schedule.ui;

import dagger.MembersInjector;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class SelectDateTimeViewModel_MembersInjector implements MembersInjector<SelectDateTimeViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public SelectDateTimeViewModel_MembersInjector(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<SelectDateTimeViewModel> create(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    // Static shorthand for the constructor, with the same parameter order.
    return new SelectDateTimeViewModel_MembersInjector(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(SelectDateTimeViewModel instance) {
    // Dependencies are fetched only now, so a failing provider surfaces at injection time, not
    // when this injector is created.
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
  }
}
