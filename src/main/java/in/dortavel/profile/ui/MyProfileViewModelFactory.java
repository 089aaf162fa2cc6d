/*
 * Supplies MyProfileViewModel objects to Dagger. Each one is created with its no-argument
 * constructor and then given a ResourceProvider, PreferenceUtils and AppUtils from the stored
 * providers.
 */
package in.dortavel.profile.ui;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class MyProfileViewModelFactory implements Factory<MyProfileViewModel> {
  /**
   * Providers are held instead of values, so a fresh lookup happens on every get.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PreferenceUtils> preferenceUtils;

  private final Provider<AppUtils> appUtils;

  public MyProfileViewModelFactory(Provider<ResourceProvider> resourceProvider,
      Provider<PreferenceUtils> preferenceUtils, Provider<AppUtils> appUtils) {
    this.resourceProvider = resourceProvider;
    this.preferenceUtils = preferenceUtils;
    this.appUtils = appUtils;
  }

  @Override
  public MyProfileViewModel get() {
    // The three injector calls run after construction, so code in the constructor sees those
    // members unset.
    MyProfileViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtils.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtils.get());
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor directly.
   */
  public static MyProfileViewModelFactory create(
      Provider<ResourceProvider> resourceProvider, Provider<PreferenceUtils> preferenceUtils,
      Provider<AppUtils> appUtils) {
    return new MyProfileViewModelFactory(resourceProvider, preferenceUtils, appUtils);
  }

  /**
   * No injection happens here, so callers get a view model whose three members are still unset.
   */
  public static MyProfileViewModel newInstance() {
    return new MyProfileViewModel();
  }
}
