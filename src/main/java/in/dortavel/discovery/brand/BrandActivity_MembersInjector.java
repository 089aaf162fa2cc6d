/*
 * Injects a brand activity with the same five dependencies the discovery activity base gets:
 * fragment injector, activity helper, preference utilities, app utilities and view model factory.
 * The constructor and create only keep the providers. Each injectMembers call pulls one value from
 * each provider and routes it through the static setters of the root, base and view model activity
 * injectors.
 */
package in.dortavel.discovery.brand;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.dortavel.core.common.BaseActivity_MembersInjector;
import in.dortavel.core.common.VMBaseActivity_MembersInjector;
import in.dortavel.core.common.dagger.ModuleRootActivity_MembersInjector;
import in.dortavel.core.util.ActivityHelper;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;

import javax.inject.Provider;

public final class BrandActivity_MembersInjector implements MembersInjector<BrandActivity> {
    /**
     * Supplies the dispatching injector that the root activity injector sets on the instance; it
     * is typed over Object rather than over a fragment type.
     */
    private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

    private final Provider<ActivityHelper> mActivityHelperProvider;

    private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

    private final Provider<AppUtils> appUtilsProvider;

    private final Provider<ViewModelProvider.Factory> factoryProvider;

    /**
     * Does no null checks, so a null provider only shows up as a NullPointerException at its get
     * inside injectMembers.
     */
    public BrandActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
                                         Provider<ActivityHelper> mActivityHelperProvider,
                                         Provider<PreferenceUtils> mPreferenceUtilsProvider,
                                         Provider<AppUtils> appUtilsProvider,
                                         Provider<ViewModelProvider.Factory> factoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.mActivityHelperProvider = mActivityHelperProvider;
        this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
        this.appUtilsProvider = appUtilsProvider;
        this.factoryProvider = factoryProvider;
    }

    /**
     * Equivalent to calling the constructor with the same five providers in the same order.
     */
    public static MembersInjector<BrandActivity> create(
            Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
            Provider<ActivityHelper> mActivityHelperProvider,
            Provider<PreferenceUtils> mPreferenceUtilsProvider,
            Provider<AppUtils> appUtilsProvider,
            Provider<ViewModelProvider.Factory> factoryProvider) {
        return new BrandActivity_MembersInjector(
                fragmentInjectorProvider,
                mActivityHelperProvider,
                mPreferenceUtilsProvider,
                appUtilsProvider,
                factoryProvider);
    }

    @Override
    public void injectMembers(BrandActivity instance) {
        // Each provider's get runs once per injection, and the steps run in order without
        // rollback. A failing provider therefore leaves the fields set before it already assigned
        // and skips the rest.
        ModuleRootActivity_MembersInjector.injectAndroidInjector(
                instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectMActivityHelper(instance, mActivityHelperProvider.get());
        BaseActivity_MembersInjector.injectMPreferenceUtils(
                instance, mPreferenceUtilsProvider.get());
        BaseActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
        VMBaseActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    }
}
