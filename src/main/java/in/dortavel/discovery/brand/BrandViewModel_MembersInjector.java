/*
 * Supplies a brand view model with resource, preference and app utility values. Each injectMembers
 * call asks each of three providers once and passes the results to the core view model injector's
 * static setters.
 */
package in.dortavel.discovery.brand;

import dagger.MembersInjector;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class BrandViewModel_MembersInjector implements MembersInjector<BrandViewModel> {

    /**
     * Get a strings from string resource
     */
    private final Provider<ResourceProvider> mResourceProvider;

    /**
     * Shared preferences utility methods.
     */
    private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

    /**
     * Utility methods.
     */
    private final Provider<AppUtils> appUtilsProvider;

    /**
     * Stores the providers only; a null one fails as a NullPointerException when injectMembers
     * reaches its get.
     */
    public BrandViewModel_MembersInjector(Provider<ResourceProvider> mResourceProvider, Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
        this.mResourceProvider = mResourceProvider;
        this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
        this.appUtilsProvider = appUtilsProvider;
    }

    /**
     * Same as the constructor, taking the providers in identical order.
     */
    public static MembersInjector<BrandViewModel> create(
            Provider<ResourceProvider> mResourceProvider,
            Provider<PreferenceUtils> mPreferenceUtilsProvider,
            Provider<AppUtils> appUtilsProvider) {
        return new BrandViewModel_MembersInjector(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider
        );
    }

    @Override
    public void injectMembers(BrandViewModel instance) {
        // Steps run in this order without rollback, so if a provider throws, the fields assigned
        // above it keep their values.
        BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
        BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
        BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    }
}
