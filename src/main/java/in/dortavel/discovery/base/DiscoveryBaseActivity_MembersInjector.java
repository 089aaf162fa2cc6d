/*
 * Fills the injectable fields of a generic discovery activity base from five Dagger providers. A
 * component builds the injector through create or the constructor, and both only store the
 * providers; nothing is fetched until injectMembers runs. Each injectMembers call asks every
 * provider for one value. It hands that value to a static setter from the core activity injectors,
 * covering the fragment injector, the activity helper, preference and app utilities, and the view
 * model factory.
 */
package in.dortavel.discovery.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.dortavel.core.common.BaseActivity_MembersInjector;
import in.dortavel.core.common.BaseViewModel;
import in.dortavel.core.common.VMBaseActivity_MembersInjector;
import in.dortavel.core.common.dagger.ModuleRootActivity_MembersInjector;
import in.dortavel.core.util.ActivityHelper;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;

import javax.inject.Provider;

/**
 * M and B are only carried through so the injector matches DiscoveryBaseActivity<M, B>; they play
 * no part in what gets injected.
 */
public final class DiscoveryBaseActivity_MembersInjector<M extends BaseViewModel, B extends ViewDataBinding> implements
        MembersInjector<DiscoveryBaseActivity<M, B>> {

    /**
     * Provides the fragment injector.
     */
    private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

    /**
     * ActivityHelper for helper methods.
     */
    private final Provider<ActivityHelper> mActivityHelperProvider;

    /**
     * Shared preferences utility methods.
     */
    private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

    /**
     * Utility methods.
     */
    private final Provider<AppUtils> appUtilsProvider;

    /**
     * Provider for {@link  ViewModelProvider.Factory}.
     */
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    /**
     * Providers are stored as given, with no null check, so a null provider surfaces later as a
     * NullPointerException when injectMembers calls its get.
     */
    public DiscoveryBaseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
                                                 Provider<ActivityHelper> mActivityHelperProvider, Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider,
                                                 Provider<ViewModelProvider.Factory> factoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.mActivityHelperProvider = mActivityHelperProvider;
        this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
        this.appUtilsProvider = appUtilsProvider;
        this.factoryProvider = factoryProvider;
    }

    /**
     * Gives the same result as the constructor; the static form lets the compiler infer M and B at
     * the call site.
     */
    public static <M extends BaseViewModel, B extends ViewDataBinding> MembersInjector<DiscoveryBaseActivity<M, B>> create(Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider, Provider<ActivityHelper> mActivityHelperProvider, Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
        return new DiscoveryBaseActivity_MembersInjector<>(fragmentInjectorProvider,
                mActivityHelperProvider,
                mPreferenceUtilsProvider,
                appUtilsProvider,
                factoryProvider);
    }

    @Override
    public void injectMembers(DiscoveryBaseActivity<M, B> instance) {
        // Each get is called once per injection, so injecting two activities asks every provider
        // twice. The steps run in sequence without rollback: if one provider throws, the setters
        // before it have already written their fields and the ones after it never run.
        ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectMActivityHelper(instance, mActivityHelperProvider.get());
        BaseActivity_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
        BaseActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
        VMBaseActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    }
}
