/*
 * Produces AddressListViewModel objects. get constructs a new model and then sets its
 * ResourceProvider, PreferenceUtils and AppUtils members, each taken from its provider at that
 * moment. The static create and newInstance let callers build the factory or a bare model without
 * going through get.
 */
package in.dortavel.order_creation.address.ui;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class AddressListViewModelFactory implements Factory<AddressListViewModel> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public AddressListViewModelFactory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public AddressListViewModel get() {
    // Every get call yields a distinct model. Injection follows construction, so the members are
    // all set before the model leaves this method.
    AddressListViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProviderProvider.get());
    BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static AddressListViewModelFactory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new AddressListViewModelFactory(resourceProviderProvider, preferenceUtilsProvider, appUtilsProvider);
  }

  /**
   * Builds a model with none of the three members set; get is the path that fills them.
   */
  public static AddressListViewModel newInstance() {
    return new AddressListViewModel();
  }
}
