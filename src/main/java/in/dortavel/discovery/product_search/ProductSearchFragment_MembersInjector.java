/*
 * Gives ProductSearchFragment the five values its base class expects, once the fragment has been
 * created. Providers are only stored by the constructor and create. injectMembers resolves each
 * one and forwards the result to the corresponding static setter of BaseFragment_MembersInjector.
 * Unlike ProductSearchActivity_MembersInjector, it takes a ResourceProvider and no
 * DispatchingAndroidInjector.
 */
package in.dortavel.discovery.product_search;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import in.dortavel.core.common.BaseFragment_MembersInjector;
import in.dortavel.core.util.ActivityHelper;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class ProductSearchFragment_MembersInjector implements MembersInjector<ProductSearchFragment> {
  private final Provider<ActivityHelper> mActivityHelperProvider;

  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ProductSearchFragment_MembersInjector(Provider<ActivityHelper> mActivityHelperProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppUtils> appUtilsProvider) {
    this.mActivityHelperProvider = mActivityHelperProvider;
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.factoryProvider = factoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Forwards to the constructor unchanged. The parameter order here, with the factory before app
   * utils, differs from the activity injector in this package.
   */
  public static MembersInjector<ProductSearchFragment> create(
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppUtils> appUtilsProvider) {
    return new ProductSearchFragment_MembersInjector(mActivityHelperProvider, mResourceProvider, mPreferenceUtilsProvider, factoryProvider, appUtilsProvider);
  }

  /**
   * Providers are queried on every call, so a repeated injection replaces the fragment's fields
   * with the providers' current results. An exception from any get leaves the fields set after it
   * untouched.
   */
  @Override
  public void injectMembers(ProductSearchFragment instance) {
    BaseFragment_MembersInjector.injectMActivityHelper(instance, mActivityHelperProvider.get());
    BaseFragment_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseFragment_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    BaseFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
  }
}
