/*
 * Dagger factory for PaymentListViewModel. get creates a fresh instance through newInstance and
 * then injects the resource provider, preference utilities and app utilities into its base-class
 * fields. Each call therefore yields a new view model with all three set.
 */
package in.dortavel.payment.paymentSelect.data;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class PaymentListViewModelFactory implements Factory<PaymentListViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PreferenceUtils> preferenceUtils;

  private final Provider<AppUtils> appUtils;

  public PaymentListViewModelFactory(Provider<ResourceProvider> resourceProvider,
      Provider<PreferenceUtils> preferenceUtils, Provider<AppUtils> appUtils) {
    this.resourceProvider = resourceProvider;
    this.preferenceUtils = preferenceUtils;
    this.appUtils = appUtils;
  }

  @Override
  public PaymentListViewModel get() {
    // newInstance uses the no-argument constructor, so the dependencies arrive only through the
    // injections below. They are null while the constructor runs.
    PaymentListViewModel instance = newInstance();
    // Each Provider.get is called once per request, so whether the supplied objects are shared is
    // decided by the providers.
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtils.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtils.get());
    return instance;
  }

  public static PaymentListViewModelFactory create(
      Provider<ResourceProvider> resourceProvider, Provider<PreferenceUtils> preferenceUtils,
      Provider<AppUtils> appUtils) {
    return new PaymentListViewModelFactory(resourceProvider, preferenceUtils, appUtils);
  }

  public static PaymentListViewModel newInstance() {
    return new PaymentListViewModel();
  }
}
