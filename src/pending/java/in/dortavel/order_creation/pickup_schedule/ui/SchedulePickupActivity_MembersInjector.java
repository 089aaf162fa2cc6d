/*
 * Fills the injected fields of a SchedulePickupActivity, drawing on three base injectors rather
 * than one. injectMembers first passes the fragment-dispatching injector to
 * ModuleRootActivity_MembersInjector. It then passes the helper, preferences and app utilities to
 * BaseActivity_MembersInjector, and finally the view-model factory to
 * VMBaseActivity_MembersInjector. Providers are captured once through the constructor or create
 * and read on every injection. Unlike the fragment injectors in this package, this one receives no
 * ResourceProvider.
 */
package in.dortavel.order_creation.pickup_schedule.ui;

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

public final class SchedulePickupActivity_MembersInjector implements MembersInjector<SchedulePickupActivity> {
  /**
   * Supplies the DispatchingAndroidInjector for fragments. It is the first value injected into the
   * activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ActivityHelper> mActivityHelperProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * The parameter order differs from the fragment injectors: the fragment injector comes first and
   * the view-model factory last. Callers must pass the providers in exactly this order.
   */
  public SchedulePickupActivity_MembersInjector(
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

  public static MembersInjector<SchedulePickupActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    // Static shorthand for the constructor, with the same parameter order.
    return new SchedulePickupActivity_MembersInjector(fragmentInjectorProvider, mActivityHelperProvider, mPreferenceUtilsProvider, appUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SchedulePickupActivity instance) {
    // Each get call happens at injection time, so no provider is resolved when the injector itself
    // is built.
    ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMActivityHelper(instance, mActivityHelperProvider.get());
    BaseActivity_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    VMBaseActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
