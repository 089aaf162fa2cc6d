/*
 * Fills the injected fields of a ProductDiscoveryActivity from five Dagger providers. Each
 * provider is captured once at construction, and a value is pulled from it only when injectMembers
 * runs. The values are handed to static setters of the activity's ancestor classes rather than set
 * here. The scope of each provider decides whether an injection gets a fresh object or a shared
 * one.
 */
package in.dortavel.discovery;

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

public final class ProductDiscoveryActivity_MembersInjector implements MembersInjector<ProductDiscoveryActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

    private final Provider<ActivityHelper> mActivityHelperProvider;

    private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

    private final Provider<AppUtils> appUtilsProvider;

    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public ProductDiscoveryActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
            Provider<ActivityHelper> mActivityHelperProvider,
            Provider<PreferenceUtils> mPreferenceUtilsProvider,
            Provider<AppUtils> appUtilsProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.mActivityHelperProvider = mActivityHelperProvider;
        this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
        this.appUtilsProvider = appUtilsProvider;
        this.factoryProvider = factoryProvider;
    }

    /**
     * Static factory that returns a new injector over the same five providers. The argument order
     * must match the constructor's, since all five are passed straight through.
     */
    public static MembersInjector<ProductDiscoveryActivity> create(
            Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
            Provider<ActivityHelper> mActivityHelperProvider,
            Provider<PreferenceUtils> mPreferenceUtilsProvider,
            Provider<AppUtils> appUtilsProvider,
            Provider<ViewModelProvider.Factory> factoryProvider) {
        return new ProductDiscoveryActivity_MembersInjector(fragmentInjectorProvider, mActivityHelperProvider, mPreferenceUtilsProvider, appUtilsProvider, factoryProvider);
    }

    /**
     * Sets the ancestor-level fields first: the module-root injector, then the three helpers
     * shared through BaseActivity_MembersInjector, then the view-model factory. The activity
     * itself adds no fields of its own here. Each call to get() happens once per injection.
     */
    @Override
    public void injectMembers(ProductDiscoveryActivity instance) {
        // The injector provider is typed over Object, and it is passed to injectAndroidInjector.
        ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectMActivityHelper(
                instance, mActivityHelperProvider.get());
        BaseActivity_MembersInjector.injectMPreferenceUtils(
                instance, mPreferenceUtilsProvider.get());
        BaseActivity_MembersInjector.injectAppUtils(instance,
                appUtilsProvider.get());
        // The ViewModelProvider.Factory goes to VMBaseActivity, so view models built through that
        // class use the injected factory.
        VMBaseActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    }
}
