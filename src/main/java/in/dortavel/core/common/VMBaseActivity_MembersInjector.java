/*
 * Sets the injected fields of a VMBaseActivity with view model type M and binding type B. The five
 * fields it shares with BaseActivity are written through the static setters of
 * ModuleRootActivity_MembersInjector and BaseActivity_MembersInjector, which compiles only because
 * VMBaseActivity is a subtype of BaseActivity. Only the view model factory is written by this
 * class's own setter, and injectMembers resolves one value per provider per call in a fixed order,
 * ending with the factory.
 */
package in.dortavel.core.common;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import in.dortavel.core.common.dagger.ModuleRootActivity_MembersInjector;
import in.dortavel.core.util.ActivityHelper;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class VMBaseActivity_MembersInjector<M extends BaseViewModel, B extends ViewDataBinding> implements MembersInjector<VMBaseActivity<M, B>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<ActivityHelper> mActivityHelperProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * This is the one provider this injector adds over BaseActivity_MembersInjector; it feeds the
   * factory field declared on VMBaseActivity.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public VMBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mResourceProvider = mResourceProvider;
    this.mActivityHelperProvider = mActivityHelperProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Creates a new injector per call; M and B are inferred at the call site and only shape the
   * accepted activity type.
   */
  public static <M extends BaseViewModel, B extends ViewDataBinding> MembersInjector<VMBaseActivity<M, B>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new VMBaseActivity_MembersInjector<M, B>(androidInjectorProvider, mResourceProvider, mActivityHelperProvider, mPreferenceUtilsProvider, appUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(VMBaseActivity<M, B> instance) {
    // Inherited fields are set first and the factory last; since each line is a separate write, a
    // throwing get() leaves the earlier fields assigned and the later ones not.
    ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseActivity_MembersInjector.injectMActivityHelper(instance, mActivityHelperProvider.get());
    BaseActivity_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns only the factory field and stores null unchanged.
   */
  @InjectedFieldSignature("in.dortavel.core.common.VMBaseActivity.factory")
  public static <M extends BaseViewModel, B extends ViewDataBinding> void injectFactory(
      VMBaseActivity<M, B> instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
