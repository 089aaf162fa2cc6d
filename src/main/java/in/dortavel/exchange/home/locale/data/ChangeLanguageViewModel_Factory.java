/*
 * Provides ChangeLanguageViewModel objects for dependency injection. get() first makes the
 * instance with the no-argument constructor, then hands it to the base-class member injector three
 * times to set the resource provider, preference utilities and app utilities. The providers are
 * queried anew on each call, so whether instances share these utilities depends on their bindings.
 */
package in.dortavel.exchange.home.locale.data;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class ChangeLanguageViewModel_Factory implements Factory<ChangeLanguageViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ChangeLanguageViewModel_Factory(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public ChangeLanguageViewModel get() {
    // Injection happens only after the constructor returns, so the three members are not available
    // inside the constructor.
    ChangeLanguageViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static ChangeLanguageViewModel_Factory create(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    // This wraps the constructor and leaves the providers uncalled until get().
    return new ChangeLanguageViewModel_Factory(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  public static ChangeLanguageViewModel newInstance() {
    // This gives back an uninjected object; only get() adds the three base-class members.
    return new ChangeLanguageViewModel();
  }
}
