/*
 * Sets five injected fields on a BaseFragment with binding type B: ActivityHelper,
 * ResourceProvider, PreferenceUtils, a ViewModelProvider.Factory and AppUtils. Providers are
 * captured at construction and resolved only inside injectMembers, one get() per field per call,
 * with each value passed to a public static setter. It covers the same fields as
 * BaseDialogFragment_MembersInjector plus appUtils, and, like that injector, sets no android
 * injector.
 */
package in.dortavel.core.common;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dortavel.core.util.ActivityHelper;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<B extends ViewDataBinding> implements MembersInjector<BaseFragment<B>> {
  private final Provider<ActivityHelper> mActivityHelperProvider;

  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  /**
   * This provider is resolved on every injection, so an unscoped provider gives each fragment
   * instance its own factory.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Only this fragment injector and the activity and view model injectors carry AppUtils; the
   * dialog fragment injector has none.
   */
  private final Provider<AppUtils> appUtilsProvider;

  public BaseFragment_MembersInjector(Provider<ActivityHelper> mActivityHelperProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.mActivityHelperProvider = mActivityHelperProvider;
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.factoryProvider = factoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Returns a fresh injector on each call; B only fixes the generic type of the fragment it
   * accepts.
   */
  public static <B extends ViewDataBinding> MembersInjector<BaseFragment<B>> create(
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new BaseFragment_MembersInjector<B>(mActivityHelperProvider, mResourceProvider, mPreferenceUtilsProvider, factoryProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(BaseFragment<B> instance) {
    // These are five independent writes, so a throwing get() leaves earlier fields set and later
    // ones unassigned.
    injectMActivityHelper(instance, mActivityHelperProvider.get());
    injectMResourceProvider(instance, mResourceProvider.get());
    injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * Each setter assigns one field directly, so the field must be visible in this package, and a
   * null value is stored as is.
   */
  @InjectedFieldSignature("in.dortavel.core.common.BaseFragment.mActivityHelper")
  public static <B extends ViewDataBinding> void injectMActivityHelper(BaseFragment<B> instance,
      ActivityHelper mActivityHelper) {
    instance.mActivityHelper = mActivityHelper;
  }

  @InjectedFieldSignature("in.dortavel.core.common.BaseFragment.mResourceProvider")
  public static <B extends ViewDataBinding> void injectMResourceProvider(BaseFragment<B> instance,
      ResourceProvider mResourceProvider) {
    instance.mResourceProvider = mResourceProvider;
  }

  @InjectedFieldSignature("in.dortavel.core.common.BaseFragment.mPreferenceUtils")
  public static <B extends ViewDataBinding> void injectMPreferenceUtils(BaseFragment<B> instance,
      PreferenceUtils mPreferenceUtils) {
    instance.mPreferenceUtils = mPreferenceUtils;
  }

  @InjectedFieldSignature("in.dortavel.core.common.BaseFragment.factory")
  public static <B extends ViewDataBinding> void injectFactory(BaseFragment<B> instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("in.dortavel.core.common.BaseFragment.appUtils")
  public static <B extends ViewDataBinding> void injectAppUtils(BaseFragment<B> instance,
      AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
