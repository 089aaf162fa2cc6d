/*
 * Builds PromoCodeViewModel instances for Dagger: each get creates a fresh view model with the
 * no-argument constructor, then field-injects a resource provider, preference utilities and app
 * utilities through BaseViewModel's members injector. Each of the three Providers is asked again
 * on every call.
 */
package in.dortavel.quote_detail.quote.data;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class PromoCodeViewModelFactory implements Factory<PromoCodeViewModel> {
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<PreferenceUtils> preferenceUtils;
    private final Provider<AppUtils> appUtils;

    public PromoCodeViewModelFactory(Provider<ResourceProvider> resourceProvider, Provider<PreferenceUtils> preferenceUtils, Provider<AppUtils> appUtils) {
        this.resourceProvider = resourceProvider;
        this.preferenceUtils = preferenceUtils;
        this.appUtils = appUtils;
    }

    public static PromoCodeViewModelFactory create(Provider<ResourceProvider> resourceProvider, Provider<PreferenceUtils> preferenceUtils, Provider<AppUtils> appUtils) {
        return new PromoCodeViewModelFactory(resourceProvider, preferenceUtils, appUtils);
    }

    /**
     * Returns a view model that has not been injected; callers that skip get must inject the three
     * fields themselves.
     */
    public static PromoCodeViewModel newInstance() {
        return new PromoCodeViewModel();
    }

    @Override
    public PromoCodeViewModel get() {
        // Construction must come before injection, since the injector writes into the existing
        // instance.
        PromoCodeViewModel instance = newInstance();
        BaseViewModel_MembersInjector.injectMResourceProvider(instance, this.resourceProvider.get());
        BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, this.preferenceUtils.get());
        BaseViewModel_MembersInjector.injectAppUtils(instance, this.appUtils.get());
        return instance;
    }
}
