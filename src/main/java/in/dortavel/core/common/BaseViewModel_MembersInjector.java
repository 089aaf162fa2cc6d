/*
 * Fills the ResourceProvider, PreferenceUtils and AppUtils fields of an existing BaseViewModel.
 * injectMembers resolves each stored provider once per call and passes the value to a public
 * static setter. BaseViewModel_Factory calls those same setters right after constructing a view
 * model, so both paths set the same three fields.
 */
package in.dortavel.core.common;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public BaseViewModel_MembersInjector(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Returns a new injector each call; unlike BaseViewModel_Factory, it never creates the view
   * model and only fills one passed in.
   */
  public static MembersInjector<BaseViewModel> create(
      Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new BaseViewModel_MembersInjector(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // The writes are independent, so a throwing get() leaves earlier fields set and the rest
    // unassigned.
    injectMResourceProvider(instance, mResourceProvider.get());
    injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * This is a direct assignment, so the field cannot be private, and null is stored without a
   * check.
   */
  @InjectedFieldSignature("in.dortavel.core.common.BaseViewModel.mResourceProvider")
  public static void injectMResourceProvider(BaseViewModel instance,
      ResourceProvider mResourceProvider) {
    instance.mResourceProvider = mResourceProvider;
  }

  @InjectedFieldSignature("in.dortavel.core.common.BaseViewModel.mPreferenceUtils")
  public static void injectMPreferenceUtils(BaseViewModel instance,
      PreferenceUtils mPreferenceUtils) {
    instance.mPreferenceUtils = mPreferenceUtils;
  }

  @InjectedFieldSignature("in.dortavel.core.common.BaseViewModel.appUtils")
  public static void injectAppUtils(BaseViewModel instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
