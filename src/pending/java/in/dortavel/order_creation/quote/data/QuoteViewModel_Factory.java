/*
 * Creates QuoteViewModel objects and then fills their three base view-model fields from Providers
 * kept since construction. Each get() call builds a new view model with the no-argument
 * constructor and pulls one value from each Provider, so reusing one instance across callers has
 * to be handled outside this class.
 */
package in.dortavel.order_creation.quote.data;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class QuoteViewModel_Factory implements Factory<QuoteViewModel> {
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public QuoteViewModel_Factory(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.mResourceProvider = mResourceProvider;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Fields are injected after the constructor has returned. The constructor of QuoteViewModel
   * therefore runs with the resource provider, preferences and app utilities still unset.
   */
  @Override
  public QuoteViewModel get() {
    QuoteViewModel instance = newQuoteViewModel();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    BaseViewModel_MembersInjector
        .injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same three Providers in the same order.
   */
  public static QuoteViewModel_Factory create(Provider<ResourceProvider> mResourceProvider,
      Provider<PreferenceUtils> mPreferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new QuoteViewModel_Factory(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Produces a bare view model without injection. Its base fields stay unset until filled.
   */
  public static QuoteViewModel newQuoteViewModel() {
    return new QuoteViewModel();
  }
}
