/*
 * Sets the injected fields of a BaseActivity. The constructor or create stores five providers, and
 * each injectMembers call takes one value from each provider and hands it to a setter, starting
 * with the android injector field written through ModuleRootActivity_MembersInjector. The
 * per-field setters are public and static, so injectors of subclasses, such as
 * VMBaseActivity_MembersInjector, can fill the same inherited fields without creating this class.
 */
package in.dortavel.core.common;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import in.dortavel.core.common.dagger.ModuleRootActivity_MembersInjector;
import in.dortavel.core.util.ActivityHelper;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Providers are stored, not resolved, so no dependency is fetched until injectMembers runs;
   * whether repeated calls share an instance depends on each provider's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<ActivityHelper> mActivityHelperProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mResourceProvider = mResourceProvider;
    this.mActivityHelperProvider = mActivityHelperProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Returns a new injector on every call; nothing is cached between calls.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, mResourceProvider, mActivityHelperProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each step is an independent field write, so if one get() throws, fields already set stay set
    // and later ones stay unassigned.
    ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMResourceProvider(instance, mResourceProvider.get());
    injectMActivityHelper(instance, mActivityHelperProvider.get());
    injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private; a null argument is stored as is.
   */
  @InjectedFieldSignature("in.dortavel.core.common.BaseActivity.mResourceProvider")
  public static void injectMResourceProvider(BaseActivity instance,
      ResourceProvider mResourceProvider) {
    instance.mResourceProvider = mResourceProvider;
  }

  @InjectedFieldSignature("in.dortavel.core.common.BaseActivity.mActivityHelper")
  public static void injectMActivityHelper(BaseActivity instance, ActivityHelper mActivityHelper) {
    instance.mActivityHelper = mActivityHelper;
  }

  @InjectedFieldSignature("in.dortavel.core.common.BaseActivity.mPreferenceUtils")
  public static void injectMPreferenceUtils(BaseActivity instance,
      PreferenceUtils mPreferenceUtils) {
    instance.mPreferenceUtils = mPreferenceUtils;
  }

  @InjectedFieldSignature("in.dortavel.core.common.BaseActivity.appUtils")
  public static void injectAppUtils(BaseActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
