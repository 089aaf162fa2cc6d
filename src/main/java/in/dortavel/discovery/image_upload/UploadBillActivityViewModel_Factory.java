/*
 * Builds UploadBillActivityViewModel objects for Dagger: get creates one with the no-argument
 * constructor, then fills three base-class fields from the stored providers. Each get call makes a
 * new object and asks every provider again, so any reuse of the injected values depends on how the
 * providers are scoped.
 */
package in.dortavel.discovery.image_upload;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class UploadBillActivityViewModel_Factory implements Factory<UploadBillActivityViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public UploadBillActivityViewModel_Factory(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public UploadBillActivityViewModel get() {
    // Construction must come first because the injection helpers write into an existing object;
    // until the three calls below run, those fields are unset.
    UploadBillActivityViewModel instance = newUploadBillActivityViewModel();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static UploadBillActivityViewModel_Factory create(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    return new UploadBillActivityViewModel_Factory(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Static, so code can build a bare view model without providers; such an object has none of the
   * three fields filled.
   */
  public static UploadBillActivityViewModel newUploadBillActivityViewModel() {
    return new UploadBillActivityViewModel();
  }
}
