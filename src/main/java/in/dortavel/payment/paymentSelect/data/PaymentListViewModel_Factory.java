/*
 * Builds ready-to-use PaymentListViewModel instances for Dagger. get() first makes a bare view
 * model through the no-argument constructor, then sets three dependencies declared in its base
 * class through BaseViewModel_MembersInjector, pulling one value from each stored provider. The
 * instance has to exist before those setters can run, so creation always comes first.
 */
package in.dortavel.payment.paymentSelect.data;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class PaymentListViewModel_Factory implements Factory<PaymentListViewModel> {
  /**
   * Providers are kept instead of resolved values, so each get() call fetches again; whether that
   * yields a new or a shared object depends on how each provider is bound.
   */
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public PaymentListViewModel_Factory(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public PaymentListViewModel get() {
    // The returned view model has none of the three injected fields set until the calls below run.
    PaymentListViewModel instance = newPaymentListViewModel();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; nothing is resolved until get() is called on the returned
   * factory.
   */
  public static PaymentListViewModel_Factory create(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new PaymentListViewModel_Factory(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Plain construction with no injection, usable where fields will be filled by a separate members
   * injector.
   */
  public static PaymentListViewModel newPaymentListViewModel() {
    return new PaymentListViewModel();
  }
}
