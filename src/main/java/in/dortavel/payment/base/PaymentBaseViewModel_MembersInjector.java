/*
 * Fills the dependency fields that a PaymentBaseViewModel gets from BaseViewModel. It reads a
 * ResourceProvider, PreferenceUtils and AppUtils from three providers and passes each value to a
 * static setter on BaseViewModel_MembersInjector. The providers are stored when the injector is
 * built and are only read when injectMembers runs.
 */
package in.dortavel.payment.base;

import dagger.MembersInjector;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class PaymentBaseViewModel_MembersInjector implements MembersInjector<PaymentBaseViewModel> {
  /**
   * Providers are kept instead of values, so nothing is resolved until injectMembers is called.
   */
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public PaymentBaseViewModel_MembersInjector(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<PaymentBaseViewModel> create(
      Provider<ResourceProvider> mResourceProvider, Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new PaymentBaseViewModel_MembersInjector(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(PaymentBaseViewModel instance) {
    // Every call asks each provider again. Injecting a second time therefore gets whatever the
    // binding supplies at that moment, not a value kept by this injector.
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
  }
}
