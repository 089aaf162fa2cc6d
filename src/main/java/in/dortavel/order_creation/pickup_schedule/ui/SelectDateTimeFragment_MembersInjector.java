/*
 * Fills the injected fields of a SelectDateTimeFragment from five Dagger providers. The providers
 * are set once, through the constructor or the static create method, and held in final fields.
 * Each injectMembers call reads every provider and passes the value to the matching static setter
 * on BaseFragment_MembersInjector. The fields are filled in a fixed order: activity helper,
 * resources, preferences, view-model factory, app utilities.
 */
package in.dortavel.order_creation.pickup_schedule.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import in.dortavel.core.common.BaseFragment_MembersInjector;
import in.dortavel.core.util.ActivityHelper;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class SelectDateTimeFragment_MembersInjector implements MembersInjector<SelectDateTimeFragment> {
  /**
   * Each provider is read again on every injectMembers call. Whether it yields a shared or a new
   * object depends on the scope of its binding.
   */
  private final Provider<ActivityHelper> mActivityHelperProvider;

  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public SelectDateTimeFragment_MembersInjector(
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.mActivityHelperProvider = mActivityHelperProvider;
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.factoryProvider = factoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<SelectDateTimeFragment> create(
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    // Static equivalent of the constructor, taking the same five providers in the same order.
    return new SelectDateTimeFragment_MembersInjector(mActivityHelperProvider, mResourceProvider, mPreferenceUtilsProvider, factoryProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(SelectDateTimeFragment instance) {
    // Resolution happens here, not in the constructor, so no dependency is created until a
    // fragment is injected.
    BaseFragment_MembersInjector.injectMActivityHelper(instance, mActivityHelperProvider.get());
    BaseFragment_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseFragment_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    BaseFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
  }
}
