/*
 * Produces DiscoveryDropDownViewModel objects for Dagger. The constructor keeps three providers.
 * Each get() call creates a new view model and then injects, in that order, a resource provider,
 * preference utilities and app utilities into its BaseViewModel members.
 */
package in.dortavel.discovery.brand;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class DiscoveryDropDownViewModel_Factory implements Factory<DiscoveryDropDownViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public DiscoveryDropDownViewModel_Factory(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * The injections happen after construction, so if a provider's get() throws, the exception
   * propagates and the partly injected instance is never returned.
   */
  @Override
  public DiscoveryDropDownViewModel get() {
    DiscoveryDropDownViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static DiscoveryDropDownViewModel_Factory create(
      Provider<ResourceProvider> mResourceProvider, Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new DiscoveryDropDownViewModel_Factory(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Public and static, so any caller can obtain an uninjected view model whose BaseViewModel
   * members are still unset.
   */
  public static DiscoveryDropDownViewModel newInstance() {
    return new DiscoveryDropDownViewModel();
  }
}
