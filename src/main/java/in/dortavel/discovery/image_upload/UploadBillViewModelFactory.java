/*
 * Supplies UploadBillViewModel instances to Dagger. get() constructs one with the no-argument
 * constructor, then sets its resource provider, preference utils and app utils through
 * BaseViewModel_MembersInjector, taking each from its provider.
 */
package in.dortavel.discovery.image_upload;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class UploadBillViewModelFactory implements Factory<UploadBillViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PreferenceUtils> preferenceUtils;

  private final Provider<AppUtils> appUtils;

  /**
   * Keeps the providers without resolving them, so the values are looked up anew on each get()
   * call.
   */
  public UploadBillViewModelFactory(Provider<ResourceProvider> resourceProvider,
      Provider<PreferenceUtils> preferenceUtils, Provider<AppUtils> appUtils) {
    this.resourceProvider = resourceProvider;
    this.preferenceUtils = preferenceUtils;
    this.appUtils = appUtils;
  }

  @Override
  public UploadBillViewModel get() {
    // The constructor runs before any injection, so the three members are not available inside it.
    UploadBillViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtils.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtils.get());
    return instance;
  }

  /**
   * Static helper with the same effect as the constructor.
   */
  public static UploadBillViewModelFactory create(
      Provider<ResourceProvider> resourceProvider, Provider<PreferenceUtils> preferenceUtils,
      Provider<AppUtils> appUtils) {
    return new UploadBillViewModelFactory(resourceProvider, preferenceUtils, appUtils);
  }

  /**
   * Returns an instance with nothing injected; the dependencies are set only in get().
   */
  public static UploadBillViewModel newInstance() {
    return new UploadBillViewModel();
  }
}
