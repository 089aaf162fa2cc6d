/*
 * Builds a ProfileViewModel with its no-argument constructor and then fills its three base
 * view-model fields from stored Providers. Each get() call creates a new instance and pulls fresh
 * values from all three Providers, so sharing one view model is left to whoever calls get().
 * create and the constructor only store the Providers.
 */
package in.dortavel.order_creation.profile.ui;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ProfileViewModel_Factory(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Fields are written after construction, so they are still unset while the ProfileViewModel
   * constructor runs. Code in that constructor cannot rely on the resource provider, preferences
   * or app utilities.
   */
  @Override
  public ProfileViewModel get() {
    ProfileViewModel instance = newProfileViewModel();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector
        .injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static ProfileViewModel_Factory create(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new ProfileViewModel_Factory(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Plain construction with no injection. An object from here has empty base fields until a
   * members injector or get() fills them.
   */
  public static ProfileViewModel newProfileViewModel() {
    return new ProfileViewModel();
  }
}
