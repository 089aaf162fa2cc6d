/*
 * Dagger factory for OrderDetailViewModel. The constructor takes three providers. Each get call
 * builds a fresh view model with the no-argument constructor, then fills its inherited
 * BaseViewModel fields from the providers. create and newInstance are static entry points for
 * callers that hold providers or need a bare instance.
 */
package in.dortavel.order.data;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class OrderDetailViewModelFactory implements Factory<OrderDetailViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public OrderDetailViewModelFactory(Provider<ResourceProvider> resourceProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.resourceProvider = resourceProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Each call asks every provider again, so scoping depends on how the providers were bound. The
   * injection steps run after construction, so the constructor must not use these fields.
   */
  @Override
  public OrderDetailViewModel get() {
    OrderDetailViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static OrderDetailViewModelFactory create(
      Provider<ResourceProvider> resourceProvider, Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new OrderDetailViewModelFactory(resourceProvider, preferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Returns an instance with nothing injected, so callers must fill the BaseViewModel members
   * themselves.
   */
  public static OrderDetailViewModel newInstance() {
    return new OrderDetailViewModel();
  }
}
