/*
 * Supplies HomeViewModel objects to the injection graph. Each get() makes a fresh instance with
 * the no-argument constructor, then sets the resource provider, preference utilities and app
 * utilities through the shared base-class injector. The three providers are asked again on each
 * call, so sharing depends on their own bindings.
 */
package in.dortavel.exchange.home.data;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public HomeViewModel_Factory(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public HomeViewModel get() {
    // Because injection follows construction, the HomeViewModel constructor cannot rely on the
    // three injected members.
    HomeViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static HomeViewModel_Factory create(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    // This only wraps the constructor, and the providers are stored without being called.
    return new HomeViewModel_Factory(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  public static HomeViewModel newInstance() {
    // Without the injector calls in get(), the instance this returns has no injected members.
    return new HomeViewModel();
  }
}
