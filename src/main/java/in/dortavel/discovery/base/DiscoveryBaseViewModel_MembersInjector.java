/*
 * Populates a discovery view model's resource, preference and app utility fields. Each
 * injectMembers call draws one value from each of three providers and passes it to the core view
 * model injector's static setters.
 */
package in.dortavel.discovery.base;

import dagger.MembersInjector;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class DiscoveryBaseViewModel_MembersInjector implements MembersInjector<DiscoveryBaseViewModel> {

    /**
     * Get a string from string resource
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
     * Only stores the providers; a null one fails later with a NullPointerException when
     * injectMembers calls get on it.
     */
    public DiscoveryBaseViewModel_MembersInjector(Provider<ResourceProvider> mResourceProvider, Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
        this.mResourceProvider = mResourceProvider;
        this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
        this.appUtilsProvider = appUtilsProvider;
    }

    /**
     * Equivalent to the constructor, taking the same three providers in the same order.
     */
    public static MembersInjector<DiscoveryBaseViewModel> create(Provider<ResourceProvider> mResourceProvider, Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
        return new DiscoveryBaseViewModel_MembersInjector(mResourceProvider, mPreferenceUtilsProvider, appUtilsProvider
        );
    }

    @Override
    public void injectMembers(DiscoveryBaseViewModel instance) {
        // Fields are written one by one in this order, so an exception from a later provider
        // leaves the earlier fields already set.
        BaseViewModel_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
        BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
        BaseViewModel_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    }
}
