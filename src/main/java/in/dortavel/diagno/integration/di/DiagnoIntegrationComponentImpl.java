/*
 * Assembles the diagno integration object graph with Dagger. The builder supplies a CoreComponent,
 * and initialize chains providers from the core utilities to the view model, a class-keyed
 * view-model map and one cached DortavelViewModelFactory. getModuleInjector wraps a dispatching
 * injector whose only entry maps DiagnoIntegartionLauncher to a subcomponent factory. Injecting a
 * launcher sets its Android injector, its core utilities and the view-model factory. Core values
 * are fetched from CoreComponent at each use and checked for null.
 */
package in.dortavel.diagno.integration.di;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import in.dortavel.core.common.BaseActivity_MembersInjector;
import in.dortavel.core.common.VMBaseActivity_MembersInjector;
import in.dortavel.core.common.dagger.DortavelViewModelFactory;
import in.dortavel.core.common.dagger.DortavelViewModelFactory_Factory;
import in.dortavel.core.common.dagger.CoreComponent;
import in.dortavel.core.common.dagger.ModuleActivityInjector;
import in.dortavel.core.common.dagger.ModuleRootActivity_MembersInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;
import in.dortavel.diagno.integration.DiagnoIntegartionLauncher;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DiagnoIntegrationComponentImpl implements DiagnoIntegrationComponent {
    /**
     * Kept for the launcher subcomponent, which reads the core utilities from it directly rather
     * than through the provider fields.
     */
    private final CoreComponent coreComponent;

    /**
     * Creates a new, stateless factory on each get, and this provider is the value stored for the
     * launcher class in the injector map.
     */
    private Provider<LauncherSubcomponent.Factory> launcherSubcomponentFactoryProvider;

    private Provider<ResourceProvider> resourceProviderProvider;

    private Provider<PreferenceUtils> preferenceUtilsProvider;

    private Provider<AppUtils> appUtilsProvider;

    /**
     * Unscoped, so each get builds and injects a separate view model.
     */
    private Provider<DiagnoIntegrationActivityViewModel> viewModelProvider;

    /**
     * Single-entry map keyed by DiagnoIntegrationActivityViewModel.class. The values stay
     * providers, so a view model is built only when it is looked up.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    private Provider<DortavelViewModelFactory> viewModelFactoryProvider;

    private DiagnoIntegrationComponentImpl(CoreComponent coreComponentParam) {
        this.coreComponent = coreComponentParam;
        // Every provider field is assigned in initialize, so each one is null until it returns.
        initialize(coreComponentParam);
    }

    public static DiagnoIntegrationComponent.ComponentBuilder builder() {
        return new DiagnoIntegrationComponentImpl.ComponentBuilderImpl();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam) {
        this.launcherSubcomponentFactoryProvider = new Provider<LauncherSubcomponent.Factory>() {
            @Override
            public LauncherSubcomponent.Factory get() {
                return new LauncherSubcomponentFactoryImpl();
            }
        };
        this.resourceProviderProvider = new DiagnoIntegrationComponentImpl.ResourceProviderProvider(coreComponentParam);
        this.preferenceUtilsProvider = new DiagnoIntegrationComponentImpl.PreferenceUtilsProvider(coreComponentParam);
        this.appUtilsProvider = new DiagnoIntegrationComponentImpl.AppUtilsProvider(coreComponentParam);
        // Order matters: the three core providers must exist before they are passed here, and this
        // provider must exist before the map that wraps it.
        this.viewModelProvider = DiagnoIntegrationActivityViewModel_Factory.create(resourceProviderProvider, preferenceUtilsProvider, appUtilsProvider);
        // The raw Provider cast widens Provider<DiagnoIntegrationActivityViewModel> to
        // Provider<ViewModel>, which generics will not convert directly. builder(1) sizes the map
        // for its one entry.
        this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(DiagnoIntegrationActivityViewModel.class, ((Provider) viewModelProvider)).build();
        // DoubleCheck creates one DortavelViewModelFactory per component, lazily and thread-safely.
        this.viewModelFactoryProvider = DoubleCheck.provider(DortavelViewModelFactory_Factory.create(viewModelMapProvider));
    }

    private DispatchingAndroidInjector<Activity> activityInjector() {
        // Built anew on each call, with an empty map because there are no string-keyed injector
        // factories.
        return DispatchingAndroidInjector_Factory.<Activity>newInstance(launcherInjectorFactories(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> launcherInjectorFactories(
    ) {
        // Keyed by the exact launcher class, so only a DiagnoIntegartionLauncher finds a factory
        // here. The raw cast adapts the subcomponent factory provider to the map's value type.
        return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(DiagnoIntegartionLauncher.class, (Provider) launcherSubcomponentFactoryProvider);
    }

    @Override
    public ModuleActivityInjector getModuleInjector() {
        // Each call wraps a new dispatching injector, though the factory map behind it has the
        // same single entry.
        return new ModuleActivityInjector(activityInjector());
    }

    private static final class ComponentBuilderImpl implements DiagnoIntegrationComponent.ComponentBuilder {
        private CoreComponent coreComponent;

        @Override
        public DiagnoIntegrationComponent build() {
            // Throws an exception naming CoreComponent when coreComponent was never called.
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            return new DiagnoIntegrationComponentImpl(coreComponent);
        }

        @Override
        public DiagnoIntegrationComponentImpl.ComponentBuilderImpl coreComponent(
                CoreComponent coreComponent) {
            // Rejects null right at the call, so build can only see null if the setter was never
            // called.
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }
    }

    private final class LauncherSubcomponentFactoryImpl implements LauncherSubcomponent.Factory {
        @Override
        public LauncherSubcomponent create(DiagnoIntegartionLauncher seed) {
            // The seed is only null-checked, and the subcomponent keeps no reference to it.
            Preconditions.checkNotNull(seed);
            return new DiagnoIntegrationComponentImpl.LauncherSubcomponentImpl(seed);
        }
    }

    private final class LauncherSubcomponentImpl implements LauncherSubcomponent {
        /**
         * Holds no state, and every injection reads from the enclosing component.
         */
        private LauncherSubcomponentImpl(DiagnoIntegartionLauncher arg0Param) {

        }

        private DispatchingAndroidInjector<Object> childInjector(
        ) {
            // Reuses the parent's launcher map, so objects dispatched through this child injector
            // can resolve only DiagnoIntegartionLauncher.
            return DispatchingAndroidInjector_Factory.<Object>newInstance(launcherInjectorFactories(), Collections.emptyMap());
        }

        private DiagnoIntegartionLauncher injectLauncher(
                DiagnoIntegartionLauncher activity) {
            // Sets the Android injector first, then four core utilities fetched fresh from
            // coreComponent, then the view-model factory.
            ModuleRootActivity_MembersInjector.injectAndroidInjector(activity, childInjector());
            // checkNotNullFromComponent throws if CoreComponent returns null for this non-nullable
            // dependency.
            BaseActivity_MembersInjector.injectMResourceProvider(activity, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
            BaseActivity_MembersInjector.injectMActivityHelper(activity, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
            BaseActivity_MembersInjector.injectMPreferenceUtils(activity, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
            BaseActivity_MembersInjector.injectAppUtils(activity, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
            // Because the provider is wrapped in DoubleCheck, every launcher injected through this
            // component receives the same factory instance.
            VMBaseActivity_MembersInjector.injectFactory(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(DiagnoIntegartionLauncher arg0) {
            injectLauncher(arg0);
        }
    }

    /**
     * Adapts CoreComponent.getAppUtils to a Provider with no cache, so each get calls into
     * CoreComponent again and fails if it returns null.
     */
    private static class AppUtilsProvider implements Provider<AppUtils> {
        private final CoreComponent coreComponent;

        AppUtilsProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public AppUtils get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils());
        }
    }

    /**
     * Same pattern for PreferenceUtils: each get fetches the value again and null-checks it.
     */
    private static class PreferenceUtilsProvider implements Provider<PreferenceUtils> {
        private final CoreComponent coreComponent;

        PreferenceUtilsProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public PreferenceUtils get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils());
        }
    }

    /**
     * Same pattern for ResourceProvider, fetched again and null-checked on each get.
     */
    private static class ResourceProviderProvider implements Provider<ResourceProvider> {
        private final CoreComponent coreComponent;

        ResourceProviderProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public ResourceProvider get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider());
        }
    }
}
