/*
 * Fills the three base-class fields of an UploadDeviceImageViewModel created elsewhere, from
 * providers captured at construction. It makes the same writes that
 * UploadDeviceImageViewModel_Factory.get makes after it constructs an object.
 */
package in.dortavel.discovery.image_upload;

import dagger.MembersInjector;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class UploadDeviceImageViewModel_MembersInjector implements MembersInjector<UploadDeviceImageViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public UploadDeviceImageViewModel_MembersInjector(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Static entry point that returns the interface type rather than the concrete class.
   */
  public static MembersInjector<UploadDeviceImageViewModel> create(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    return new UploadDeviceImageViewModel_MembersInjector(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(UploadDeviceImageViewModel instance) {
    // Each provider is read on every call, so injecting the same object again may replace its
    // fields when the providers are unscoped.
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
  }
}
