/*
 * Builds TNCViewModel objects for Dagger. get() creates the view model through newInstance() and
 * then sets its three inherited base-class fields from the held providers through
 * BaseViewModel_MembersInjector, so the object is only fully set up once get() returns.
 */
package in.dortavel.core.tnc;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class TNCViewModel_Factory implements Factory<TNCViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * The providers are only stored here, not called; every get() asks each of them again, so how
   * long a value is shared is up to whoever supplies the providers.
   */
  public TNCViewModel_Factory(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public TNCViewModel get() {
    TNCViewModel instance = newInstance();
    // These fields are set after construction, so the TNCViewModel constructor cannot use them.
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static TNCViewModel_Factory create(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    return new TNCViewModel_Factory(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  public static TNCViewModel newInstance() {
    return new TNCViewModel();
  }
}
