/*
 * Builds ProductDetailViewModel instances for Dagger. It holds three providers, and each get()
 * call creates a fresh view model with the no-argument constructor, then injects a resource
 * provider, preference utilities and app utilities into it through BaseViewModel_MembersInjector.
 * The static create method only wraps the constructor, so the factory can be built once and get()
 * called many times. Dependencies are pulled from the providers on every get(), not when the
 * factory is built.
 */
package in.dortavel.discovery.product.data;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

/**
 * ProductDetailViewModel Factory.
 *
 */
public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
    /**
     * Providers are stored unresolved and asked again on each get(), so whether two view models
     * share an instance depends on how each provider is scoped.
     */
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<PreferenceUtils> preferenceUtilsProvider;
    private final Provider<AppUtils> appUtilsProvider;


    /**
     * @param resourceProvider1      resourceProvider1
     * @param preferenceUtilsProvider preferenceUtilsProvider
     * @param appUtilsProvider         appUtilsProvider
     */
    public ProductDetailViewModel_Factory(Provider<ResourceProvider> resourceProvider1,
                                          Provider<PreferenceUtils> preferenceUtilsProvider,
                                          Provider<AppUtils> appUtilsProvider) {
        // The constructor parameter is named resourceProvider1 but is stored in the
        // resourceProvider field; both refer to the same Provider.
        this.resourceProvider = resourceProvider1;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        this.appUtilsProvider = appUtilsProvider;
    }

    /**
     * @param resourceProvider      resourceProvider
     * @param preferenceUtilsProvider preferenceUtilsProvider
     * @param appUtilsProvider         appUtilsProvider
     * @return ProductDetailViewModel_Factory
     */
    public static ProductDetailViewModel_Factory create(
            Provider<ResourceProvider> resourceProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
        return new ProductDetailViewModel_Factory(resourceProvider, preferenceUtilsProvider, appUtilsProvider);
    }

    /**
     * @return ProductDetailViewModel
     */
    public static ProductDetailViewModel newInstance() {
        return new ProductDetailViewModel();
    }

    /**
     * @return ProductDetailViewModel
     */
    @Override
    public ProductDetailViewModel get() {
        // The three members are injected only after construction returns, so the view model's
        // constructor cannot see them; they arrive in the order resource provider, preferences,
        // app utilities.
        ProductDetailViewModel instance = newInstance();
        BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProvider.get());
        BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
        BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
        return instance;
    }
}
