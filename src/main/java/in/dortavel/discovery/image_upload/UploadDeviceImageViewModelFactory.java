/*
 * Dagger factory for UploadDeviceImageViewModel. get() creates a new instance with the plain
 * constructor, then BaseViewModel_MembersInjector sets its resource provider, preference utils and
 * app utils from the three stored providers.
 */
package in.dortavel.discovery.image_upload;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class UploadDeviceImageViewModelFactory implements Factory<UploadDeviceImageViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PreferenceUtils> preferenceUtils;

  private final Provider<AppUtils> appUtils;

  /**
   * Stores the providers without resolving them; every call to get() then looks up each one again.
   */
  public UploadDeviceImageViewModelFactory(Provider<ResourceProvider> resourceProvider,
      Provider<PreferenceUtils> preferenceUtils, Provider<AppUtils> appUtils) {
    this.resourceProvider = resourceProvider;
    this.preferenceUtils = preferenceUtils;
    this.appUtils = appUtils;
  }

  @Override
  public UploadDeviceImageViewModel get() {
    // Injection follows construction, so the constructor cannot see the resource provider,
    // preference utils or app utils.
    UploadDeviceImageViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtils.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtils.get());
    return instance;
  }

  /**
   * Static method equivalent to calling the constructor directly.
   */
  public static UploadDeviceImageViewModelFactory create(
      Provider<ResourceProvider> resourceProvider, Provider<PreferenceUtils> preferenceUtils,
      Provider<AppUtils> appUtils) {
    return new UploadDeviceImageViewModelFactory(resourceProvider, preferenceUtils, appUtils);
  }

  /**
   * Produces an uninjected view model; only get() sets the three BaseViewModel_MembersInjector
   * members on it.
   */
  public static UploadDeviceImageViewModel newInstance() {
    return new UploadDeviceImageViewModel();
  }
}
