/*
 * Injects the five fields that any CalculatorBaseActivity inherits, whatever its view model type M
 * and binding type B are. A fragment injector goes to ModuleRootActivity's setter, the activity
 * helper, preferences and app utilities go to BaseActivity's setters, and the
 * ViewModelProvider.Factory goes to VMBaseActivity's setter.
 */
package in.dortavel.calculator.dagger;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.dortavel.core.common.BaseActivity_MembersInjector;
import in.dortavel.core.common.BaseViewModel;
import in.dortavel.core.common.VMBaseActivity_MembersInjector;
import in.dortavel.core.common.dagger.ModuleRootActivity_MembersInjector;
import in.dortavel.core.util.ActivityHelper;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;

import javax.inject.Provider;

public final class CalculatorBaseActivity_MembersInjector<M extends BaseViewModel, B extends ViewDataBinding> implements MembersInjector<CalculatorBaseActivity<M, B>> {
  /**
   * Supplies the DispatchingAndroidInjector for fragments, which is stored through
   * ModuleRootActivity_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ActivityHelper> mActivityHelperProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * The view model factory that VMBaseActivity_MembersInjector stores. It is the last field set in
   * injectMembers.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * The constructor only keeps the providers. No provider is called here, so creating an injector
   * has no side effects.
   */
  public CalculatorBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mActivityHelperProvider = mActivityHelperProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(CalculatorBaseActivity<M, B> instance) {
    // The fields are set one per call in a fixed order: ModuleRootActivity's, then BaseActivity's
    // three, then VMBaseActivity's. Every call fetches a fresh get() from its provider.
    ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMActivityHelper(instance, mActivityHelperProvider.get());
    BaseActivity_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    VMBaseActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
  }

  /**
   * M and B are inferred at the call site. The parameters are passed on by position in the same
   * order as the constructor's, although their names drop the "m" prefix.
   */
  public static <M extends BaseViewModel, B extends ViewDataBinding> MembersInjector<CalculatorBaseActivity<M, B>> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ActivityHelper> activityHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<AppUtils> appUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CalculatorBaseActivity_MembersInjector<M, B>(fragmentInjectorProvider, activityHelperProvider, preferenceUtilsProvider, appUtilsProvider, factoryProvider);
  }
}
