/*
 * Each get() builds a new DiagnoHomeViewModel and fills its resource, preference and config fields
 * from the injected providers. Every call asks each provider again, so whether those dependencies
 * are shared depends on how the providers are scoped.
 */
package diagno.sdk.core.feature.home.launcher;

import dagger.internal.Factory;

import in.dortavel.diagno.dagger.DiagnoBaseViewModel;
import in.dortavel.diagno.modules.home.data.DiagnoHomeViewModel;

import javax.inject.Provider;

import diagnostics.sdk.core.common.util.ConfigRepository;
import rsda.rsda.rsda.rsdi.LocalizedStrings;
import rsda.rsda.rsda.rsdi.PreferenceStore;

public final class HomeViewModelFactory implements Factory {
    public final Provider<LocalizedStrings> resourceProvider;
    public final Provider<PreferenceStore> preferenceUtilsProvider;
    public final Provider<ConfigRepository> appUtilsProvider;

    public HomeViewModelFactory(Provider<LocalizedStrings> resourceProvider, Provider<PreferenceStore> preferenceUtilsProvider, Provider<ConfigRepository> appUtilsProvider) {
        this.resourceProvider = resourceProvider;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        this.appUtilsProvider = appUtilsProvider;
    }

    @Override
    public Object get() {
        // The variable is typed as the base view model because the three fields are reached
        // through that type. The raw Factory returns Object, so callers must cast the result.
        DiagnoBaseViewModel instance = new DiagnoHomeViewModel();
        instance.mResourceProvider = resourceProvider.get();
        instance.mPreferenceUtils = preferenceUtilsProvider.get();
        instance.appUtils = appUtilsProvider.get();
        return instance;
    }
}
