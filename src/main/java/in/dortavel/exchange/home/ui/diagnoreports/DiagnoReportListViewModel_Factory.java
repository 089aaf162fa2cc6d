/*
 * Dagger factory for DiagnoReportListViewModel: the view model is built with no arguments, and its
 * three BaseViewModel members (resource provider, preference utils, app utils) are then set by
 * field injection from the providers the factory holds.
 */
package in.dortavel.exchange.home.ui.diagnoreports;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

/**
 * A new DiagnoReportListViewModel comes from every get() call, so holders of different results do not
 * share state.
 */
public final class DiagnoReportListViewModel_Factory implements Factory<DiagnoReportListViewModel> {
  /**
   * The three providers are asked anew on each get(), so whether the injected helpers are shared
   * depends on each provider's own scoping.
   */
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public DiagnoReportListViewModel_Factory(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public DiagnoReportListViewModel get() {
    // Members are injected only after the no-argument constructor returns, so they are still unset
    // while the constructor and the field initializers run.
    DiagnoReportListViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * create only wraps the constructor; it keeps the providers without calling them.
   */
  public static DiagnoReportListViewModel_Factory create(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
    return new DiagnoReportListViewModel_Factory(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  public static DiagnoReportListViewModel newInstance() {
    return new DiagnoReportListViewModel();
  }
}
