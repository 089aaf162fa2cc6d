/*
 * Builds CecCViewModel instances for Dagger. The constructor and create only store three
 * providers, and nothing is resolved until get is called. get creates a bare view model through
 * newInstance, then fills its base-class fields from the providers, so each call asks every
 * provider again.
 */
package in.dortavel.cec.ui;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class CecCViewModelFactory implements Factory<CecCViewModel> {
    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<PreferenceUtils> preferenceUtils;

    private final Provider<AppUtils> appUtils;

    public  CecCViewModelFactory(Provider<ResourceProvider> resourceProvider, Provider<PreferenceUtils> preferenceUtils,
                                 Provider<AppUtils> appUtils) {
        this.resourceProvider = resourceProvider;
        this.preferenceUtils = preferenceUtils;
        this.appUtils = appUtils;
    }

    public static CecCViewModelFactory create(Provider<ResourceProvider> resourceProvider, Provider<PreferenceUtils> preferenceUtils,
                                              Provider<AppUtils> appUtils) {
        return new CecCViewModelFactory(resourceProvider, preferenceUtils, appUtils);
    }

    public static CecCViewModel newInstance() {
        return new CecCViewModel();
    }

    @Override
    public CecCViewModel get() {
        CecCViewModel cecCViewModel = newInstance();
        // The view model is built with no arguments, so these three member injections are what set
        // its resource, preference and app helpers. Code that needs them can only rely on them
        // after get returns, not inside the view model's constructor.
        BaseViewModel_MembersInjector.injectMResourceProvider(cecCViewModel, this.resourceProvider.get());
        BaseViewModel_MembersInjector.injectMPreferenceUtils(cecCViewModel, this.preferenceUtils.get());
        BaseViewModel_MembersInjector.injectAppUtils(cecCViewModel, this.appUtils.get());
        return cecCViewModel;
    }
}
