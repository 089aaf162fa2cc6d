/*
 * Creates UploadBillViewModel objects for Dagger: get calls the no-argument constructor, then sets
 * a resource provider, preferences and app utilities on the new object through
 * BaseViewModel_MembersInjector. Nothing is cached, so each get returns a fresh view model and
 * asks every provider again.
 */
package in.dortavel.discovery.image_upload;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class UploadBillViewModel_Factory implements Factory<UploadBillViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public UploadBillViewModel_Factory(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public UploadBillViewModel get() {
    // The object has to exist before the field helpers can write to it; it has no injected values
    // until the three lines below finish.
    UploadBillViewModel instance = newUploadBillViewModel();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static UploadBillViewModel_Factory create(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    // Wraps the three providers without querying them; they are first read when get is called.
    return new UploadBillViewModel_Factory(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Static, so a caller can get an uninjected UploadBillViewModel without any providers.
   */
  public static UploadBillViewModel newUploadBillViewModel() {
    return new UploadBillViewModel();
  }
}
