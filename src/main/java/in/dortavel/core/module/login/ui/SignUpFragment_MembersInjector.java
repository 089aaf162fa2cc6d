/*
 * Sets the injected members of a SignUpFragment for Dagger from five providers: the activity
 * helper, resource provider, preference utilities, ViewModel factory and app utilities. The
 * providers arrive through the constructor, or through create, which only forwards to it, and they
 * stay in final fields. On each injectMembers call every provider is queried, and its value is
 * written into the fragment by the matching BaseFragment_MembersInjector setter.
 */
package in.dortavel.core.module.login.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import in.dortavel.core.common.BaseFragment_MembersInjector;
import in.dortavel.core.util.ActivityHelper;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<ActivityHelper> mActivityHelperProvider;

  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public SignUpFragment_MembersInjector(Provider<ActivityHelper> mActivityHelperProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppUtils> appUtilsProvider) {
    this.mActivityHelperProvider = mActivityHelperProvider;
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.factoryProvider = factoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<ActivityHelper> mActivityHelperProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new SignUpFragment_MembersInjector(mActivityHelperProvider, mResourceProvider, mPreferenceUtilsProvider, factoryProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // Values are fetched here, at injection time, not in the constructor, so building the injector
    // constructs none of the dependencies, and a failing provider only shows up when a fragment is
    // injected.
    BaseFragment_MembersInjector.injectMActivityHelper(instance, mActivityHelperProvider.get());
    BaseFragment_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseFragment_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    BaseFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
  }
}
