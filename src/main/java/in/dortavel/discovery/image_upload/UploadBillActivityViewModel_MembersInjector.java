/*
 * Fills the three base-class fields of an UploadBillActivityViewModel that was constructed
 * elsewhere, using providers captured at construction. It performs the same writes that
 * UploadBillActivityViewModel_Factory.get does right after it creates an object.
 */
package in.dortavel.discovery.image_upload;

import dagger.MembersInjector;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class UploadBillActivityViewModel_MembersInjector implements MembersInjector<UploadBillActivityViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public UploadBillActivityViewModel_MembersInjector(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Static entry point that returns the MembersInjector interface rather than the concrete class.
   */
  public static MembersInjector<UploadBillActivityViewModel> create(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    return new UploadBillActivityViewModel_MembersInjector(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(UploadBillActivityViewModel instance) {
    // Providers are queried on every injectMembers call, so injecting one object twice can replace
    // its fields with different objects when the providers are unscoped.
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
  }
}
