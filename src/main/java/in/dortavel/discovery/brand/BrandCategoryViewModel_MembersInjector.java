/*
 * Injects a brand category view model with a resource provider, preference utilities and app
 * utilities. Each injectMembers call takes one value from each provider and hands it to the core
 * view model injector's static setters, the same three setters the discovery view model base uses.
 */
package in.dortavel.discovery.brand;

import dagger.MembersInjector;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class BrandCategoryViewModel_MembersInjector implements MembersInjector<BrandCategoryViewModel> {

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
     * Keeps the three providers as passed; a null one only fails, as a NullPointerException, once
     * injectMembers calls get.
     */
    public BrandCategoryViewModel_MembersInjector(Provider<ResourceProvider> mResourceProvider, Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
        this.mResourceProvider = mResourceProvider;
        this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
        this.appUtilsProvider = appUtilsProvider;
    }

    /**
     * Same as the constructor, with the providers in identical order.
     */
    public static MembersInjector<BrandCategoryViewModel> create(Provider<ResourceProvider> mResourceProvider, Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
        return new BrandCategoryViewModel_MembersInjector(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider
        );
    }

    @Override
    public void injectMembers(BrandCategoryViewModel instance) {
        // Assignments happen in order with no rollback, so a throwing provider leaves the earlier
        // fields set.
        BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
        BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
        BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    }
}
