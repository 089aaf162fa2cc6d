/*
 * Injects any PaymentBaseActivity, whatever its view-model type M (a BaseViewModel) and binding
 * type B (a ViewDataBinding). It supplies five dependencies: a fragment
 * DispatchingAndroidInjector, an ActivityHelper, PreferenceUtils, AppUtils and a
 * ViewModelProvider.Factory. Providers are captured once. Each injectMembers call reads them and
 * passes the values, in that order, to the static setters of ModuleRootActivity_MembersInjector,
 * BaseActivity_MembersInjector and VMBaseActivity_MembersInjector.
 */
package in.dortavel.payment.base;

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

/**
 * M and B only carry through to the injected type. None of the five dependencies depends on them,
 * so one injector body serves every parameterisation.
 */
public final class PaymentBaseActivity_MembersInjector<M extends BaseViewModel, B extends ViewDataBinding>
    implements MembersInjector<PaymentBaseActivity<M, B>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ActivityHelper> mActivityHelperProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PaymentBaseActivity_MembersInjector(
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

  /**
   * The type arguments are inferred at the call site from the expected MembersInjector type; the
   * providers themselves are not generic in M or B.
   */
  public static <M extends BaseViewModel, B extends ViewDataBinding> MembersInjector<PaymentBaseActivity<M, B>> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PaymentBaseActivity_MembersInjector<M, B>(fragmentInjectorProvider, mActivityHelperProvider, mPreferenceUtilsProvider, appUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PaymentBaseActivity<M, B> instance) {
    // Every provider is read on each injection rather than cached here. The wiring matches
    // ShowOTPActivity_MembersInjector field for field and in the same order.
    ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMActivityHelper(instance, mActivityHelperProvider.get());
    BaseActivity_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    VMBaseActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
