/*
 * Fills a brand fragment's activity helper, string resources, preference utilities, view model
 * factory and app utilities from five providers. The constructor and create only retain the
 * providers. Each injectMembers call fetches one value per provider and sets it through the core
 * fragment injector's static setters, matching the brand category fragment injector line for line.
 */
package in.dortavel.discovery.brand;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import in.dortavel.core.common.BaseFragment_MembersInjector;
import in.dortavel.core.util.ActivityHelper;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

/**
 * Holds no per-instance state besides the providers, so one injector can serve many fragments,
 * each one triggering its own get calls.
 */
public final class BrandFragment_MembersInjector implements MembersInjector<BrandFragment> {
    /**
     * Helper methods for Activity
     */
    private final Provider<ActivityHelper> mActivityHelperProvider;

    /**
     * Get a strings from string resource
     */
    private final Provider<ResourceProvider> mResourceProvider;

    /**
     * Shared preferences utility methods.
     */
    private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

    /**
     * View model factory.
     */
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    /**
     * Provider for Application related utilities
     */
    private final Provider<AppUtils> appUtilsProvider;

    /**
     * Public constructor
     *
     * @param mActivityHelperProvider helper methods for Activity
     * @param mResourceProvider string resources
     * @param mPreferenceUtilsProvider shared preference utilities
     * @param factoryProvider view model factory of {@link ViewModelProvider.Factory} type
     * @param appUtilsProvider utility methods
     */
    public BrandFragment_MembersInjector(Provider<ActivityHelper> mActivityHelperProvider, Provider<ResourceProvider> mResourceProvider, Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppUtils> appUtilsProvider) {
        // References are stored without null checks; a missing provider surfaces as a
        // NullPointerException at its get during injection.
        this.mActivityHelperProvider = mActivityHelperProvider;
        this.mResourceProvider = mResourceProvider;
        this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
        this.factoryProvider = factoryProvider;
        this.appUtilsProvider = appUtilsProvider;
    }

    /**
     * Passes the providers straight to the constructor in its declared order.
     */
    public static MembersInjector<BrandFragment> create(Provider<ActivityHelper> mActivityHelperProvider, Provider<ResourceProvider> mResourceProvider, Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppUtils> appUtilsProvider) {
        return new BrandFragment_MembersInjector(mActivityHelperProvider, mResourceProvider, mPreferenceUtilsProvider,
                factoryProvider, appUtilsProvider);
    }

    @Override
    public void injectMembers(BrandFragment instance) {
        // Runs once per fragment, in this order. A provider that throws leaves the earlier
        // setters' fields assigned and skips the rest.
        BaseFragment_MembersInjector.injectMActivityHelper(instance, mActivityHelperProvider.get());
        BaseFragment_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
        BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    }
}
