/*
 * Dagger factory for ProductSearchViewModel that stores three providers and, on each get,
 * constructs a fresh view model before injecting a resource provider, preference utilities and app
 * utilities into it. The injection goes through BaseViewModel_MembersInjector, so the members set
 * here are the ones that class declares.
 */
package in.dortavel.discovery.product_search;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class ProductSearchViewModel_Factory implements Factory<ProductSearchViewModel> {
    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<PreferenceUtils> preferenceUtils;

    private final Provider<AppUtils> appUtils;

    public ProductSearchViewModel_Factory(Provider<ResourceProvider> resourceProvider, Provider<PreferenceUtils> preferenceUtils, Provider<AppUtils> appUtils) {
        this.resourceProvider = resourceProvider;
        this.preferenceUtils = preferenceUtils;
        this.appUtils = appUtils;
    }

    /**
     * Every call asks each provider for a value once and makes a separate view model; the injected
     * members are set only after the constructor returns.
     */
    @Override
    public ProductSearchViewModel get() {
        ProductSearchViewModel instance = newInstance();
        BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProvider.get());
        BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtils.get());
        BaseViewModel_MembersInjector.injectAppUtils(instance, appUtils.get());
        return instance;
    }

    /**
     * Static entry point that wraps the given providers without reading them; they are first used
     * when get is called.
     */
    public static ProductSearchViewModel_Factory create(Provider<ResourceProvider> resourceProvider, Provider<PreferenceUtils> preferenceUtils, Provider<AppUtils> appUtils) {
        return new ProductSearchViewModel_Factory(resourceProvider, preferenceUtils, appUtils);
    }

    /**
     * Builds the view model without any injection.
     */
    public static ProductSearchViewModel newInstance() {
        return new ProductSearchViewModel();
    }
}
