/*
 * Builds EditProfileViewModel instances for Dagger. It constructs the view model with no
 * arguments, then sets its resource provider, preference utilities and app utilities through
 * BaseViewModel_MembersInjector.
 */
package in.dortavel.profile.ui;

import dagger.internal.Factory;

import in.dortavel.core.common.BaseViewModel_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class EditProfileViewModelFactory implements Factory<EditProfileViewModel> {
    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<PreferenceUtils> preferenceUtils;

    private final Provider<AppUtils> appUtils;

    @Override
    public EditProfileViewModel get() {
        // Construction comes before injection, so the view model's constructor cannot yet use any
        // of the three injected members.
        EditProfileViewModel instance = newInstance();
        // Each get call asks every provider again, so whether instances are shared depends on the
        // providers' scopes.
        BaseViewModel_MembersInjector.injectMResourceProvider(instance, resourceProvider.get());
        BaseViewModel_MembersInjector.injectMPreferenceUtils(instance, preferenceUtils.get());
        BaseViewModel_MembersInjector.injectAppUtils(instance, appUtils.get());
        return instance;
    }

    public EditProfileViewModelFactory(
            Provider<ResourceProvider> resourceProvider, Provider<PreferenceUtils> preferenceUtils,
            Provider<AppUtils> appUtils) {
        this.resourceProvider = resourceProvider;
        this.preferenceUtils = preferenceUtils;
        this.appUtils = appUtils;
    }

    public static EditProfileViewModelFactory create(
            Provider<ResourceProvider> resourceProvider, Provider<PreferenceUtils> preferenceUtils,
            Provider<AppUtils> appUtils) {
        return new EditProfileViewModelFactory(resourceProvider, preferenceUtils, appUtils);
    }

    /**
     * Returns a bare view model with none of the three members set.
     */
    public static EditProfileViewModel newInstance() {
        return new EditProfileViewModel();
    }
}
