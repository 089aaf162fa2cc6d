/*
 * Creates UploadDeviceImageViewModel objects for Dagger: get calls the no-argument constructor,
 * then sets three base-class fields from the stored providers. No object is kept between calls, so
 * each get returns a new view model and reads every provider again.
 */
package in.dortavel.discovery.image_upload;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class UploadDeviceImageViewModel_Factory implements Factory<UploadDeviceImageViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public UploadDeviceImageViewModel_Factory(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public UploadDeviceImageViewModel get() {
    // The object must exist before BaseViewModel_MembersInjector can write into it; its fields
    // stay empty until the three lines below have run.
    UploadDeviceImageViewModel instance = newUploadDeviceImageViewModel();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static UploadDeviceImageViewModel_Factory create(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    // Only stores the providers; none is queried until get runs.
    return new UploadDeviceImageViewModel_Factory(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Static, so a caller can build an uninjected UploadDeviceImageViewModel with no providers at
   * all.
   */
  public static UploadDeviceImageViewModel newUploadDeviceImageViewModel() {
    return new UploadDeviceImageViewModel();
  }
}
