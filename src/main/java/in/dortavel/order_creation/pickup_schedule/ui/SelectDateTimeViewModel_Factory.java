/*
 * Builds SelectDateTimeViewModel instances for Dagger. get creates a new view model with its
 * no-argument constructor. It then sets the three inherited fields from the resource, preference
 * and app-utility providers via BaseViewModel_MembersInjector before returning, so callers of get
 * always receive a fully injected instance.
 */
package in.dortavel.order_creation.pickup_schedule.ui;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class SelectDateTimeViewModel_Factory implements Factory<SelectDateTimeViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public SelectDateTimeViewModel_Factory(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public SelectDateTimeViewModel get() {
    // Each get call constructs a separate object; nothing is cached between calls.
    SelectDateTimeViewModel instance = newSelectDateTimeViewModel();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, with parameters in the same order as the fields.
   */
  public static SelectDateTimeViewModel_Factory create(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    return new SelectDateTimeViewModel_Factory(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Exposes the plain constructor. The returned object has its injected fields unset until it is
   * injected.
   */
  public static SelectDateTimeViewModel newSelectDateTimeViewModel() {
    return new SelectDateTimeViewModel();
  }
}
