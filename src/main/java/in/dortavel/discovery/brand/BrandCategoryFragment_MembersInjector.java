/*
 * Fills a brand category fragment's fields from five providers: activity helper, string resources,
 * preference utilities, view model factory and app utilities. Building the injector only stores
 * the providers. Each injectMembers call draws one value from each provider and passes it to a
 * static setter on the core fragment injector, so every field it fills goes through that one set
 * of helpers.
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
 * Unlike the activity injectors, this one takes no fragment injector provider and adds a resource
 * provider instead.
 */
public final class BrandCategoryFragment_MembersInjector implements MembersInjector<BrandCategoryFragment> {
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
    private final javax.inject.Provider<ViewModelProvider.Factory> factoryProvider;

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
    public BrandCategoryFragment_MembersInjector(Provider<ActivityHelper> mActivityHelperProvider, Provider<ResourceProvider> mResourceProvider, Provider<PreferenceUtils> mPreferenceUtilsProvider, javax.inject.Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppUtils> appUtilsProvider) {
        // The constructor's parameter order, with the factory fourth and app utilities last, must
        // match what create passes. Both store references only and do no null checks.
        this.mActivityHelperProvider = mActivityHelperProvider;
        this.mResourceProvider = mResourceProvider;
        this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
        this.factoryProvider = factoryProvider;
        this.appUtilsProvider = appUtilsProvider;
    }

    /**
     * Forwards the five providers in the same order the constructor declares them.
     */
    public static MembersInjector<BrandCategoryFragment> create(Provider<ActivityHelper> mActivityHelperProvider, Provider<ResourceProvider> mResourceProvider, Provider<PreferenceUtils> mPreferenceUtilsProvider, javax.inject.Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppUtils> appUtilsProvider) {
        return new BrandCategoryFragment_MembersInjector(mActivityHelperProvider, mResourceProvider, mPreferenceUtilsProvider,
                factoryProvider, appUtilsProvider);
    }

    @Override
    public void injectMembers(BrandCategoryFragment instance) {
        // Calls get once per provider per injection, in this fixed order. If a provider throws,
        // the fields set by earlier lines stay assigned and the later ones stay untouched.
        BaseFragment_MembersInjector.injectMActivityHelper(instance, mActivityHelperProvider.get());
        BaseFragment_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
        BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    }
}
