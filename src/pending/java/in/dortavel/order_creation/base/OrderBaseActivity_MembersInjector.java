/*
 * Injects five dependencies into an OrderBaseActivity for any view-model type M and data-binding
 * type B. injectMembers pulls one value from each provider and sends it to one of three static
 * helpers: the fragment injector to ModuleRootActivity_MembersInjector, the activity helper,
 * preferences and app utilities to BaseActivity_MembersInjector, and the view-model factory to
 * VMBaseActivity_MembersInjector. The activity itself is created elsewhere; this only fills it in.
 */
package in.dortavel.order_creation.base;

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
 * M and B are carried only so the injector's type matches OrderBaseActivity<M, B>; nothing here
 * depends on what they are, and erasure leaves one runtime class for every choice.
 */
public final class OrderBaseActivity_MembersInjector<M extends BaseViewModel, B extends ViewDataBinding> implements MembersInjector<OrderBaseActivity<M, B>> {
  /**
   * Holds the source of the DispatchingAndroidInjector<Fragment>, the dagger.android dispatcher
   * for injecting Fragment instances.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ActivityHelper> mActivityHelperProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public OrderBaseActivity_MembersInjector(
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
  public void injectMembers(OrderBaseActivity<M, B> instance) {
    ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMActivityHelper(instance, mActivityHelperProvider.get());
    BaseActivity_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    VMBaseActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
  }

  /**
   * Generic so that callers get an injector typed for their own M and B by inference.
   */
  public static <M extends BaseViewModel, B extends ViewDataBinding> MembersInjector<OrderBaseActivity<M, B>> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new OrderBaseActivity_MembersInjector<M, B>(fragmentInjectorProvider, mActivityHelperProvider, mPreferenceUtilsProvider, appUtilsProvider, factoryProvider);
  }
}
