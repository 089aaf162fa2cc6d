/*
 * Dagger factory for UploadBillActivityViewModel. Each get() makes a new instance with the
 * no-argument constructor and then injects the resource provider, preference utils and app utils
 * through BaseViewModel_MembersInjector, reading each from its stored provider.
 */
package in.dortavel.discovery.image_upload;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class UploadBillActivityViewModelFactory implements Factory<UploadBillActivityViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PreferenceUtils> preferenceUtils;

  private final Provider<AppUtils> appUtils;

  /**
   * Only saves the providers; resolving them is left to each get() call, which queries every
   * provider again.
   */
  public UploadBillActivityViewModelFactory(Provider<ResourceProvider> resourceProvider,
      Provider<PreferenceUtils> preferenceUtils, Provider<AppUtils> appUtils) {
    this.resourceProvider = resourceProvider;
    this.preferenceUtils = preferenceUtils;
    this.appUtils = appUtils;
  }

  @Override
  public UploadBillActivityViewModel get() {
    // The instance must exist before the injector can set its members, so these three values are
    // unset while the constructor runs.
    UploadBillActivityViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtils.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtils.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, with the same arguments.
   */
  public static UploadBillActivityViewModelFactory create(
      Provider<ResourceProvider> resourceProvider, Provider<PreferenceUtils> preferenceUtils,
      Provider<AppUtils> appUtils) {
    return new UploadBillActivityViewModelFactory(resourceProvider, preferenceUtils, appUtils);
  }

  /**
   * Creates the view model without injecting anything; get() adds the three dependencies.
   */
  public static UploadBillActivityViewModel newInstance() {
    return new UploadBillActivityViewModel();
  }
}
