/*
 * Injects a ShowOTPActivity by filling fields it receives from base activity classes: a fragment
 * DispatchingAndroidInjector, an ActivityHelper, PreferenceUtils, AppUtils and a
 * ViewModelProvider.Factory. The providers are stored once, via the constructor or create. Each
 * injectMembers call then reads all five and passes them to static setters on
 * ModuleRootActivity_MembersInjector, BaseActivity_MembersInjector and
 * VMBaseActivity_MembersInjector.
 */
package in.dortavel.order_creation.xpress.ui;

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

public final class ShowOTPActivity_MembersInjector implements MembersInjector<ShowOTPActivity> {
  /**
   * The DispatchingAndroidInjector lets fragments hosted by this activity be injected through it.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ActivityHelper> mActivityHelperProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ShowOTPActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ActivityHelper> mActivityHelperProvider, Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mActivityHelperProvider = mActivityHelperProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ShowOTPActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ActivityHelper> mActivityHelperProvider, Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    // The five provider types are all distinct, so an argument in the wrong position is rejected
    // by the compiler rather than silently miswired.
    return new ShowOTPActivity_MembersInjector(fragmentInjectorProvider, mActivityHelperProvider, mPreferenceUtilsProvider, appUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ShowOTPActivity instance) {
    // The fragment injector is set first, the three helper fields next and the factory last.
    // Unlike the fragment injector for QrVerificationFragment, no ResourceProvider is set on this
    // activity.
    ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMActivityHelper(instance, mActivityHelperProvider.get());
    BaseActivity_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    VMBaseActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
