/*
 * Supplies the five dependencies a LoginOtpVerificationFragment receives by field injection,
 * through Dagger's MembersInjector interface. The providers are captured once, by the constructor
 * or the equivalent static create, and held in final fields for the injector's lifetime. Each
 * injectMembers call pulls one value from every provider and passes it, with the fragment, to a
 * static setter on BaseFragment_MembersInjector, so the assignments themselves happen in that base
 * injector.
 */
package in.dortavel.core.module.login.otp.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import in.dortavel.core.common.BaseFragment_MembersInjector;
import in.dortavel.core.util.ActivityHelper;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class LoginOtpVerificationFragment_MembersInjector implements MembersInjector<LoginOtpVerificationFragment> {
  /**
   * Providers are stored unresolved and get() waits until injectMembers, so a scoped provider can
   * hand back a shared object while an unscoped one yields a new value per fragment.
   */
  private final Provider<ActivityHelper> mActivityHelperProvider;

  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public LoginOtpVerificationFragment_MembersInjector(
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.mActivityHelperProvider = mActivityHelperProvider;
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.factoryProvider = factoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Static factory that only forwards to the constructor with the same parameter order.
   */
  public static MembersInjector<LoginOtpVerificationFragment> create(
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new LoginOtpVerificationFragment_MembersInjector(mActivityHelperProvider, mResourceProvider, mPreferenceUtilsProvider, factoryProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(LoginOtpVerificationFragment instance) {
    BaseFragment_MembersInjector.injectMActivityHelper(instance, mActivityHelperProvider.get());
    BaseFragment_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseFragment_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    BaseFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
  }
}
