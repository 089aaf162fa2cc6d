/*
 * Injects a LoginActivity through three base-level injectors: ModuleRootActivity_MembersInjector
 * for the Android injector, BaseActivity_MembersInjector for the helper, preference and app
 * utilities, and VMBaseActivity_MembersInjector for the ViewModel factory. The five providers come
 * in through the constructor or the static create and are resolved only when injectMembers runs,
 * each exactly once per call.
 */
package in.dortavel.core.module.login.ui;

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

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Yields the DispatchingAndroidInjector typed for Fragment, which injectMembers casts to the raw
   * type before handing it on.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ActivityHelper> mActivityHelperProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public LoginActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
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
   * Mirrors the constructor's parameter order exactly, with the ViewModel factory last, after the
   * app utilities.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new LoginActivity_MembersInjector(fragmentInjectorProvider, mActivityHelperProvider, mPreferenceUtilsProvider, appUtilsProvider, factoryProvider);
  }

  /**
   * The raw cast on the first injection drops the Fragment type argument, so the compiler checks
   * only the raw DispatchingAndroidInjector type against the setter's parameter and reports an
   * unchecked conversion instead of a type mismatch.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // ModuleRootActivity now holds one injector for all types (androidInjector).
    ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMActivityHelper(instance, mActivityHelperProvider.get());
    BaseActivity_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    VMBaseActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
