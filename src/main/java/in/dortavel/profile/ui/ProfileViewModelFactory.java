/*
 * Creates ProfileViewModel objects for Dagger in the same two steps as the other profile
 * factories. It first constructs the view model with no arguments, then injects resources,
 * preferences and app utilities from three providers.
 */
package in.dortavel.profile.ui;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PreferenceUtils> preferenceUtils;

  private final Provider<AppUtils> appUtils;

  public ProfileViewModelFactory(
      Provider<ResourceProvider> resourceProvider,
      Provider<PreferenceUtils> preferenceUtils,
      Provider<AppUtils> appUtils) {
    this.resourceProvider = resourceProvider;
    this.preferenceUtils = preferenceUtils;
    this.appUtils = appUtils;
  }

  @Override
  public ProfileViewModel get() {
    // Injection follows the order of the three calls below, and none of it happens inside the
    // constructor.
    ProfileViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtils.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtils.get());
    return instance;
  }

  /**
   * Static factory that only forwards its providers to the constructor.
   */
  public static ProfileViewModelFactory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<PreferenceUtils> preferenceUtils,
      Provider<AppUtils> appUtils) {
    return new ProfileViewModelFactory(resourceProvider, preferenceUtils, appUtils);
  }

  /**
   * Returns the view model before any injection, with all three members unset.
   */
  public static ProfileViewModel newInstance() {
    return new ProfileViewModel();
  }
}
