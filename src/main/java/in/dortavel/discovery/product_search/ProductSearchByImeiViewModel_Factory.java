/*
 * Builds ProductSearchByImeiViewModel instances for Dagger. The view model is created with its
 * no-argument constructor, then given a ResourceProvider, PreferenceUtils and AppUtils through
 * BaseViewModel_MembersInjector. The three providers are kept from construction and read again on
 * every get call, so each view model receives whatever those providers return at that moment.
 */
package in.dortavel.discovery.product_search;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class ProductSearchByImeiViewModel_Factory implements Factory<ProductSearchByImeiViewModel> {
    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<PreferenceUtils> preferenceUtils;

    private final Provider<AppUtils> appUtils;

    public ProductSearchByImeiViewModel_Factory(Provider<ResourceProvider> resourceProvider, Provider<PreferenceUtils> preferenceUtils, Provider<AppUtils> appUtils) {
        this.resourceProvider = resourceProvider;
        this.preferenceUtils = preferenceUtils;
        this.appUtils = appUtils;
    }

    /**
     * Each call makes a new instance. Injection runs after the constructor, so the constructor
     * cannot rely on the three injected members.
     */
    @Override
    public ProductSearchByImeiViewModel get() {
        ProductSearchByImeiViewModel instance = newInstance();
        BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProvider.get());
        BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtils.get());
        BaseViewModel_MembersInjector.injectAppUtils(instance, appUtils.get());
        return instance;
    }

    public static ProductSearchByImeiViewModel_Factory create(Provider<ResourceProvider> resourceProvider, Provider<PreferenceUtils> preferenceUtils, Provider<AppUtils> appUtils) {
        return new ProductSearchByImeiViewModel_Factory(resourceProvider, preferenceUtils, appUtils);
    }

    /**
     * The view model returned here has none of the three members injected.
     */
    public static ProductSearchByImeiViewModel newInstance() {
        return new ProductSearchByImeiViewModel();
    }
}
