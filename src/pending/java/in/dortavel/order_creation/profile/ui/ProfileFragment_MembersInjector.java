/*
 * Fills five inherited fields of a ProfileFragment from Providers held since construction. Every
 * field is written through BaseFragment_MembersInjector, so all of them sit at the base fragment
 * level. Unlike the activity injector, it has no fragment injector and adds a ResourceProvider.
 * Each injectMembers call pulls one value per Provider, so a fragment that is injected again
 * receives whatever its bindings return at that moment.
 */
package in.dortavel.order_creation.profile.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import in.dortavel.core.common.BaseFragment_MembersInjector;
import in.dortavel.core.util.ActivityHelper;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ActivityHelper> mActivityHelperProvider;

  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Stores the Providers without using them. The parameter order is activity helper, resource
   * provider, preferences, view-model Factory, app utilities, which differs from
   * ProfileActivity_MembersInjector's order, so callers must not reuse that argument list.
   */
  public ProfileFragment_MembersInjector(
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.mActivityHelperProvider = mActivityHelperProvider;
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.factoryProvider = factoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Same parameter order as the constructor. A new injector is returned each time.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new ProfileFragment_MembersInjector(
        mActivityHelperProvider,
        mResourceProvider,
        mPreferenceUtilsProvider,
        factoryProvider,
        appUtilsProvider);
  }

  /**
   * Writes the five fields in parameter order, calling get() once per Provider on every call.
   */
  @Override
  public void injectMembers(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectMActivityHelper(instance, mActivityHelperProvider.get());
    BaseFragment_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseFragment_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    BaseFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
  }
}
