/*
 * Injects five fields into an existing UploadBillActivity, each set through the helper of the base
 * class that declares it: a fragment injector, an activity helper, preferences, app utilities and
 * a view-model factory. The values come from providers captured at construction and are read again
 * on each injectMembers call. The activity must already exist, since only its fields are written.
 */
package in.dortavel.discovery.image_upload;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.dortavel.core.common.BaseActivity_MembersInjector;
import in.dortavel.core.common.VMBaseActivity_MembersInjector;
import in.dortavel.core.common.dagger.ModuleRootActivity_MembersInjector;
import in.dortavel.core.util.ActivityHelper;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;

import javax.inject.Provider;

public final class UploadBillActivity_MembersInjector implements MembersInjector<UploadBillActivity> {
  /**
   * Its value goes into the field set by ModuleRootActivity_MembersInjector.injectAndroidInjector;
   * the Object type argument lets it dispatch injection for objects of any type it has bindings
   * for.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ActivityHelper> mActivityHelperProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Its value is written through VMBaseActivity_MembersInjector, the view-model layer of the
   * activity's base classes.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public UploadBillActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mActivityHelperProvider = mActivityHelperProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static entry point returning the MembersInjector interface; the arguments are passed in the
   * same order the constructor takes them.
   */
  public static MembersInjector<UploadBillActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new UploadBillActivity_MembersInjector(fragmentInjectorProvider, mActivityHelperProvider, mPreferenceUtilsProvider, appUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(UploadBillActivity instance) {
    // The provider is asked for its value at this point, not when the injector was built, and the
    // calls run in sequence, so a provider that throws leaves the fields after it unset.
    ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMActivityHelper(instance, mActivityHelperProvider.get());
    BaseActivity_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    VMBaseActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
