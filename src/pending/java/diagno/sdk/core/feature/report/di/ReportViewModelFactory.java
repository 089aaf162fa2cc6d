package diagno.sdk.core.feature.report.di;

import dagger.internal.Factory;

import in.dortavel.diagno.dagger.DiagnoBaseViewModel;
import in.dortavel.diagno.modules.certificate.data.DiagnoReportViewModel;

import javax.inject.Provider;

import diagno.sdk.core.common.app.AppUtils;
import rsda.rsda.rsda.rsdi.LocalizedStrings;
import diagno.sdk.core.support.PreferenceUtils;

/**
 * Builds a DiagnoReportViewModel and fills its three base fields from the injected providers.
 */
public final class ReportViewModelFactory implements Factory {
    public final Provider<LocalizedStrings> resourceProvider;
    public final Provider<PreferenceUtils> preferenceUtilsProvider;
    public final Provider<AppUtils> appUtilsProvider;

    public ReportViewModelFactory(Provider<LocalizedStrings> resourceProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
        this.resourceProvider = resourceProvider;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        this.appUtilsProvider = appUtilsProvider;
    }

    /**
     * Each call creates a new view model and asks every provider once. Whether the injected
     * objects are shared depends on the providers' scoping.
     */
    @Override
    public Object get() {
        DiagnoBaseViewModel instance = new DiagnoReportViewModel();
        instance.mResourceProvider = resourceProvider.get();
        instance.mPreferenceUtils = preferenceUtilsProvider.get();
        instance.appUtils = appUtilsProvider.get();
        return instance;
    }
}
