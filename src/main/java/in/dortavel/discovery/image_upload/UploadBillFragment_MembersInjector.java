/*
 * Injects five base-fragment fields into an existing UploadBillFragment: an activity helper, a
 * resource provider, preferences, a view-model factory and app utilities. Each write goes through
 * BaseFragment_MembersInjector, and the providers stored at construction are read again on every
 * injectMembers call, so the fragment must be created before this runs.
 */
package in.dortavel.discovery.image_upload;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import in.dortavel.core.common.BaseFragment_MembersInjector;
import in.dortavel.core.util.ActivityHelper;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class UploadBillFragment_MembersInjector implements MembersInjector<UploadBillFragment> {
  private final Provider<ActivityHelper> mActivityHelperProvider;

  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  /**
   * Supplies the androidx ViewModelProvider.Factory that is stored on the fragment.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public UploadBillFragment_MembersInjector(Provider<ActivityHelper> mActivityHelperProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppUtils> appUtilsProvider) {
    this.mActivityHelperProvider = mActivityHelperProvider;
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.factoryProvider = factoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Static entry point that returns the interface type rather than the concrete class.
   */
  public static MembersInjector<UploadBillFragment> create(
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppUtils> appUtilsProvider) {
    return new UploadBillFragment_MembersInjector(mActivityHelperProvider, mResourceProvider, mPreferenceUtilsProvider, factoryProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(UploadBillFragment instance) {
    // Each provider is queried here rather than at construction, so every injection gets whatever
    // the bindings yield now; a provider that throws leaves the later fields unset.
    BaseFragment_MembersInjector.injectMActivityHelper(instance, mActivityHelperProvider.get());
    BaseFragment_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseFragment_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    BaseFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
  }
}
