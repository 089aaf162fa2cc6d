/*
 * Injects a TNCActivity from four providers. The fragment Android injector goes to
 * ModuleRootActivity_MembersInjector, and the activity helper, preference utilities and app
 * utilities go to BaseActivity_MembersInjector. No ViewModel factory is taken or set here. The
 * providers are captured by the constructor or by create, and each is resolved once per
 * injectMembers call.
 */
package in.dortavel.core.tnc;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.dortavel.core.common.BaseActivity_MembersInjector;
import in.dortavel.core.common.dagger.ModuleRootActivity_MembersInjector;
import in.dortavel.core.util.ActivityHelper;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;

import javax.inject.Provider;

public final class TNCActivity_MembersInjector implements MembersInjector<TNCActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ActivityHelper> mActivityHelperProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public TNCActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mActivityHelperProvider = mActivityHelperProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Only forwards to the constructor, keeping the same four-argument order.
   */
  public static MembersInjector<TNCActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    return new TNCActivity_MembersInjector(fragmentInjectorProvider, mActivityHelperProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Casting the provider's value to the raw DispatchingAndroidInjector removes its Fragment type
   * argument, so the call compiles against the setter's parameter with an unchecked warning rather
   * than a generic type error.
   */
  @Override
  public void injectMembers(TNCActivity instance) {
    // ModuleRootActivity now holds one injector for all types (androidInjector).
    ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMActivityHelper(instance, mActivityHelperProvider.get());
    BaseActivity_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
  }
}
