/*
 * Builds a dependency graph on top of a CoreComponent and hands out an injector that fills the
 * fields of CecCActivity and the fragments it hosts. A builder supplies the core component, and
 * initialize wires the providers once. Three adapters read utilities from the core. Those adapters
 * feed the CecCViewModel provider, which sits in a one-entry map wrapped by a shared
 * DortavelViewModelFactory. getModuleInjector dispatches by activity class, and injecting
 * CecCActivity creates an activity subcomponent that gives the activity a second dispatching
 * injector for its fragments.
 */
package in.dortavel.cec.di;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.barcode.BarcodeFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import in.dortavel.cec.ui.BarcodeFragmentSubcomponent;
import in.dortavel.cec.ui.CecCActivity;
import in.dortavel.cec.ui.CecCViewModel;
import in.dortavel.cec.ui.CecCViewModelFactory;
import in.dortavel.cec.ui.CecOtpVerfyFragment;
import in.dortavel.cec.ui.CecOtpVerfyFragmentSubcomponent;
import in.dortavel.cec.ui.CecQROtpVerfyFragment;
import in.dortavel.cec.ui.CecQROtpVerfyFragmentSubcomponent;
import in.dortavel.cec.ui.CecScanFragment;
import in.dortavel.cec.ui.CecScanFragmentSubcomponent;
import in.dortavel.core.common.BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release;
import in.dortavel.core.common.BaseActivityFragmentBuilder_ProvideTNCFragment$core_release;
import in.dortavel.core.common.BaseActivity_MembersInjector;
import in.dortavel.core.common.BaseFragment_MembersInjector;
import in.dortavel.core.common.VMBaseActivity_MembersInjector;
import in.dortavel.core.common.dagger.DortavelViewModelFactory;
import in.dortavel.core.common.dagger.DortavelViewModelFactory_Factory;
import in.dortavel.core.common.dagger.CoreComponent;
import in.dortavel.core.common.dagger.ModuleActivityInjector;
import in.dortavel.core.common.dagger.ModuleRootActivity_MembersInjector;
import in.dortavel.core.common.fragment.NoInternetFragment;
import in.dortavel.core.tnc.TNCFragment;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * this class provides helper function for dependency injection across fragment/activity/viewmodels
 */

public final class CecComponentImpl implements CecActivityComponent {

    /**
     * Source of every shared utility. The inner classes reach it through CecComponentImpl.this at
     * injection time, so values are read from the core when each object is injected rather than
     * being stored in this class.
     */
    private final CoreComponent coreComponent;

    /**
     * Asks coreComponent on every get(); together with the next two providers it is an input to
     * cecCViewModelProvider.
     */
    private Provider<ResourceProvider> resourceProvider;

    private Provider<PreferenceUtils> preferenceUtils;

    private Provider<AppUtils> appUtils;

    /**
     * Built from the three core-backed providers above, and reached by the rest of the graph only
     * through viewModelProviderMap.
     */
    private Provider<CecCViewModel> cecCViewModelProvider;

    /**
     * The only input to viewModelFactory, so CecCViewModel.class is the sole key that factory is
     * given.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

    private Provider<DortavelViewModelFactory> viewModelFactory;

    /**
     * Appears as the CecCActivity entry in both the activity map and the fragment map. Each get()
     * returns a new factory, because nothing caches it.
     */
    private Provider<CecActivitySubcomponent.Factory> activitySubcomponentFactory;

    /**
     * Reached only from CecComponentBuilderImpl.build(), which has already rejected a missing core
     * component.
     */
    private CecComponentImpl(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
        initialize(coreComponent);
    }

    /**
     * Callers must pass a CoreComponent to the returned builder before build(), or build() throws.
     */
    public static CecActivityComponent.Builder builder() {
        return new CecComponentBuilderImpl();
    }

    /**
     * Assignments run in dependency order. The three core-backed providers must be set before
     * CecCViewModelFactory.create receives them, and the map must exist before the factory wraps
     * it; moving a line earlier would hand a null field to the next step. The suppressed warning
     * covers the raw Provider casts.
     */
    @SuppressWarnings("unchecked")
    private void initialize(CoreComponent coreComponent) {
        // An anonymous provider that builds a new CecActivitySubcomponentFactoryImpl on each
        // get(). That factory holds no fields of its own, so creating one per request costs
        // little.
        this.activitySubcomponentFactory =
                new Provider<CecActivitySubcomponent.Factory>() {
                    @Override
                    public CecActivitySubcomponent.Factory get() {
                        return new CecActivitySubcomponentFactoryImpl();
                    }
                };

        // Each adapter only keeps the core reference; nothing is read from the core until the
        // first get().
        this.resourceProvider = new ResourceProviderProvider(coreComponent);

        this.preferenceUtils = new PreferenceUtilsProvider(coreComponent);

        this.appUtils = new AppUtilsProvider(coreComponent);

        this.cecCViewModelProvider = CecCViewModelFactory.create(resourceProvider, preferenceUtils, appUtils);

        // The raw cast lets Provider<CecCViewModel> stand in for Provider<ViewModel>. builder(1)
        // sizes the map for its single entry.
        this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
                .put(CecCViewModel.class, (Provider) cecCViewModelProvider)
                .build();

        // DoubleCheck makes this a lazily created single instance for the life of this component.
        // The activity and every injected fragment therefore receive the same
        // DortavelViewModelFactory, and the underlying factory is built only on the first get().
        this.viewModelFactory = DoubleCheck.provider(DortavelViewModelFactory_Factory.create(viewModelProviderMap));
    }

    /**
     * Built anew on each call. The string-keyed map is empty, so CecCActivity is the only class
     * this injector can serve, and DispatchingAndroidInjector rejects any other activity passed to
     * it.
     */
    private DispatchingAndroidInjector<Activity> activityInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(activitySubcomponentFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Single entry mapping CecCActivity to its subcomponent factory; the raw cast fits the typed
     * provider into the wildcard value type.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activitySubcomponentFactoryMap() {
        return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(CecCActivity.class, (Provider) activitySubcomponentFactory);
    }

    /**
     * Each call wraps a new dispatching injector. The providers, and the single view-model factory
     * behind viewModelFactory, still belong to this component, so every returned injector shares
     * them.
     */
    @Override
    public ModuleActivityInjector getModuleInjector() {
        return new ModuleActivityInjector(activityInjector());
    }

    /**
     * Adapts the core component's getter to a Provider. get() calls getAppUtils() every time and
     * throws NullPointerException if it returns null, so a core that yields null surfaces at first
     * use rather than at build().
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
     * Same pattern as AppUtilsProvider, for PreferenceUtils: no caching, and a null from the core
     * fails inside get().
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
     * Same pattern again, for ResourceProvider; this adapter feeds the view-model provider, while
     * injectMembers calls the core getter directly.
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

    /**
     * Holds the one required input. Calling build() twice creates two independent graphs, each
     * with its own view-model factory instance.
     */
    private static final class CecComponentBuilderImpl implements CecActivityComponent.Builder {

        private CoreComponent coreComponent;

        @Override
        public CecComponentBuilderImpl coreComponent(CoreComponent coreComponent) {
            // Rejects null immediately, so the failure points at this call rather than at build().
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }

        @Override
        public CecActivityComponent build() {
            // Throws IllegalStateException when coreComponent(...) was never called on this
            // builder.
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            return new CecComponentImpl(coreComponent);
        }
    }

    /**
     * A non-static inner class, so the subcomponents it creates can reach the outer coreComponent
     * and viewModelFactory.
     */
    private final class CecActivitySubcomponentFactoryImpl implements CecActivitySubcomponent.Factory {
        @Override
        public CecActivitySubcomponent create(CecCActivity cecCActivity) {
            // A null activity fails here, before any subcomponent is built.
            Preconditions.checkNotNull(cecCActivity);
            return new CecActivitySubcomponentImpl(cecCActivity);
        }
    }

    /**
     * One instance per injected CecCActivity. It owns the factory providers for the fragments and
     * hands the activity a fragment injector, while every utility still comes from the outer
     * component.
     */
    private final class CecActivitySubcomponentImpl implements CecActivitySubcomponent {

        private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory> noInternetFragmentSubcomponentFactory;

        private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory> tncFragmentSubcomponentFactory;

        private Provider<CecScanFragmentSubcomponent.Factory> cecScanFragmentSubcomponentFactory;

        private Provider<BarcodeFragmentSubcomponent.Factory> barcodeFragmentSubcomponentFactory;

        private Provider<CecOtpVerfyFragmentSubcomponent.Factory> cecOtpVerfyFragmentSubcomponentFactory;

        private Provider<CecQROtpVerfyFragmentSubcomponent.Factory> cecQROtpVerfyFragmentSubcomponentFactory;

        /**
         * The activity is only passed to initialize, which ignores it, so this subcomponent keeps
         * no reference to the activity.
         */
        private CecActivitySubcomponentImpl(CecCActivity cecCActivity) {
            initialize(cecCActivity);
        }

        /**
         * Called once per activity injection. The result dispatches each fragment to the factory
         * stored under its class in fragmentSubcomponentFactoryMap, with no string-keyed entries.
         */
        private DispatchingAndroidInjector<Object> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(fragmentSubcomponentFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        /**
         * Each field becomes an anonymous provider returning a new, stateless factory per get().
         * No fragment subcomponent exists until the dispatching injector asks for that fragment's
         * class.
         */
        private void initialize(CecCActivity cecCActivity) {
            this.noInternetFragmentSubcomponentFactory =
                    new Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>() {
                        @Override
                        public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory get() {
                            return new NoInternetFragmentSubcomponentFactoryImpl();
                        }
                    };

            this.tncFragmentSubcomponentFactory =
                    new Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>() {
                        @Override
                        public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory get() {
                            return new TNCFragmentSubcomponentFactoryImpl();
                        }
                    };

            this.cecScanFragmentSubcomponentFactory =
                    new Provider<CecScanFragmentSubcomponent.Factory>() {
                        @Override
                        public CecScanFragmentSubcomponent.Factory get() {
                            return new CecScanFragmentSubcomponentFactoryImpl();
                        }
                    };

            this.barcodeFragmentSubcomponentFactory =
                    new Provider<BarcodeFragmentSubcomponent.Factory>() {
                        @Override
                        public BarcodeFragmentSubcomponent.Factory get() {
                            return new BarcodeFragmentSubcomponentFactoryImpl();
                        }
                    };

            this.cecOtpVerfyFragmentSubcomponentFactory =
                    new Provider<CecOtpVerfyFragmentSubcomponent.Factory>() {
                        @Override
                        public CecOtpVerfyFragmentSubcomponent.Factory get() {
                            return new CecOtpVerfyFragmentSubcomponentFactoryImpl();
                        }
                    };

            this.cecQROtpVerfyFragmentSubcomponentFactory =
                    new Provider<CecQROtpVerfyFragmentSubcomponent.Factory>() {
                        @Override
                        public CecQROtpVerfyFragmentSubcomponent.Factory get() {
                            return new CecQROtpVerfyFragmentSubcomponentFactoryImpl();
                        }
                    };
        }

        /**
         * Seven entries, matching the size hint: CecCActivity, reused from the outer component,
         * plus six fragment classes. Adding a fragment takes a provider field, its assignment in
         * initialize, an entry here and an updated hint; a class left out is rejected when
         * injected.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentSubcomponentFactoryMap() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7).put(CecCActivity.class, (Provider) CecComponentImpl.this.activitySubcomponentFactory).put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentFactory).put(TNCFragment.class, (Provider) tncFragmentSubcomponentFactory).put(CecScanFragment.class, (Provider) cecScanFragmentSubcomponentFactory).put(BarcodeFragment.class, (Provider) barcodeFragmentSubcomponentFactory).put(CecOtpVerfyFragment.class, (Provider) cecOtpVerfyFragmentSubcomponentFactory).put(CecQROtpVerfyFragment.class, (Provider) cecQROtpVerfyFragmentSubcomponentFactory).build();
        }

        /**
         * Sets the fragment injector, then four core utilities through BaseActivity, then the
         * view-model factory through VMBaseActivity. Each checkNotNullFromComponent throws
         * NullPointerException if the core returns null, leaving every later field unset.
         */
        private CecCActivity injectMembers(CecCActivity cecCActivity) {
            ModuleRootActivity_MembersInjector.injectAndroidInjector(cecCActivity, fragmentInjector());

            BaseActivity_MembersInjector.injectMResourceProvider(cecCActivity, Preconditions.checkNotNullFromComponent(CecComponentImpl.this.coreComponent.getResourceProvider()));
            BaseActivity_MembersInjector.injectMActivityHelper(cecCActivity, Preconditions.checkNotNullFromComponent(CecComponentImpl.this.coreComponent.getActivityHelper()));
            BaseActivity_MembersInjector.injectMPreferenceUtils(cecCActivity, Preconditions.checkNotNullFromComponent(CecComponentImpl.this.coreComponent.getPreferenceUtils()));
            BaseActivity_MembersInjector.injectAppUtils(cecCActivity, Preconditions.checkNotNullFromComponent(CecComponentImpl.this.coreComponent.getAppUtils()));
            // This relies on DortavelViewModelFactory being a ViewModelProvider.Factory. The
            // instance is the single one held by viewModelFactory.
            VMBaseActivity_MembersInjector.injectFactory(cecCActivity, (ViewModelProvider.Factory) CecComponentImpl.this.viewModelFactory.get());
            return cecCActivity;
        }

        /**
         * Reached from the activity dispatching injector; the activity that injectMembers returns
         * is discarded.
         */
        @Override
        public void inject(CecCActivity cecCActivity) {
            injectMembers(cecCActivity);
        }

        /**
         * Checks for null, then returns a new subcomponent; every fragment factory below has the
         * same shape.
         */
        private final class NoInternetFragmentSubcomponentFactoryImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory {
            @Override
            public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent create(NoInternetFragment noInternetFragment) {
                Preconditions.checkNotNull(noInternetFragment);
                return new NoInternetFragmentSubcomponentImpl(noInternetFragment);
            }
        }

        /**
         * Has nothing to inject, because both its constructor and inject are empty.
         * NoInternetFragment still needs its map entry so the dispatcher accepts it.
         */
        private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent {

            private NoInternetFragmentSubcomponentImpl(NoInternetFragment noInternetFragment) {

            }

            @Override
            public void inject(NoInternetFragment noInternetFragment) {
            }
        }

        /**
         * Returns a fresh subcomponent for each TNCFragment it is asked about; the factory itself
         * keeps no state.
         */
        private final class TNCFragmentSubcomponentFactoryImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory {
            @Override
            public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent create(TNCFragment tNCFragment) {
                Preconditions.checkNotNull(tNCFragment);
                return new TNCFragmentSubcomponentImpl(tNCFragment);
            }
        }

        /**
         * Gives TNCFragment five BaseFragment fields, all from coreComponent and the shared
         * viewModelFactory.
         */
        private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent {
            private TNCFragmentSubcomponentImpl(TNCFragment tNCFragment) {

            }

            /**
             * Order is helper, resources, preferences, factory, then app utilities. It only
             * matters if a core getter returns null, since the fields set before that point stay
             * set.
             */
            private TNCFragment injectTNCFragment(TNCFragment tNCFragment) {
                BaseFragment_MembersInjector.injectMActivityHelper(tNCFragment, Preconditions.checkNotNullFromComponent(CecComponentImpl.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(tNCFragment, Preconditions.checkNotNullFromComponent(CecComponentImpl.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(tNCFragment, Preconditions.checkNotNullFromComponent(CecComponentImpl.this.coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(tNCFragment, (ViewModelProvider.Factory) CecComponentImpl.this.viewModelFactory.get());
                BaseFragment_MembersInjector.injectAppUtils(tNCFragment, Preconditions.checkNotNullFromComponent(CecComponentImpl.this.coreComponent.getAppUtils()));
                return tNCFragment;
            }

            /**
             * Called by the fragment dispatching injector with the same instance that was passed
             * to the factory's create.
             */
            @Override
            public void inject(TNCFragment tNCFragment) {
                injectTNCFragment(tNCFragment);
            }
        }

        /**
         * Same factory shape as above. A null CecScanFragment fails in create, before any field is
         * set.
         */
        private final class CecScanFragmentSubcomponentFactoryImpl implements CecScanFragmentSubcomponent.Factory {
            @Override
            public CecScanFragmentSubcomponent create(CecScanFragment cecScanFragment) {
                Preconditions.checkNotNull(cecScanFragment);
                return new CecScanFragmentSubcomponentImpl(cecScanFragment);
            }
        }

        /**
         * Keeps no state; every dependency comes from the enclosing component at the time inject
         * runs.
         */
        private final class CecScanFragmentSubcomponentImpl implements CecScanFragmentSubcomponent {
            private CecScanFragmentSubcomponentImpl(CecScanFragment cecScanFragment) {

            }

            /**
             * Sets the same five fields as TNCFragment. Because getActivityHelper() is checked
             * first, a null helper from the core leaves the fragment with none of its fields.
             */
            private CecScanFragment injectCecScanFragment(CecScanFragment cecScanFragment) {
                BaseFragment_MembersInjector.injectMActivityHelper(cecScanFragment, Preconditions.checkNotNullFromComponent(CecComponentImpl.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(cecScanFragment, Preconditions.checkNotNullFromComponent(CecComponentImpl.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(cecScanFragment, Preconditions.checkNotNullFromComponent(CecComponentImpl.this.coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(cecScanFragment, (ViewModelProvider.Factory) CecComponentImpl.this.viewModelFactory.get());
                BaseFragment_MembersInjector.injectAppUtils(cecScanFragment, Preconditions.checkNotNullFromComponent(CecComponentImpl.this.coreComponent.getAppUtils()));
                return cecScanFragment;
            }

            /**
             * inject is the only way in; it discards the fragment that injectCecScanFragment
             * returns.
             */
            @Override
            public void inject(CecScanFragment cecScanFragment) {
                injectCecScanFragment(cecScanFragment);
            }
        }

        /**
         * BarcodeFragment comes from another package but is still dispatched by this activity's
         * fragment injector.
         */
        private final class BarcodeFragmentSubcomponentFactoryImpl implements BarcodeFragmentSubcomponent.Factory {
            @Override
            public BarcodeFragmentSubcomponent create(BarcodeFragment barcodeFragment) {
                Preconditions.checkNotNull(barcodeFragment);
                return new BarcodeFragmentSubcomponentImpl(barcodeFragment);
            }
        }

        /**
         * Injects nothing, since its constructor and inject are empty. Like NoInternetFragment, it
         * exists so the dispatcher finds a factory for BarcodeFragment instead of rejecting it.
         */
        private final class BarcodeFragmentSubcomponentImpl implements BarcodeFragmentSubcomponent {
            private BarcodeFragmentSubcomponentImpl(BarcodeFragment barcodeFragment) {

            }

            @Override
            public void inject(BarcodeFragment barcodeFragment) {
            }
        }

        /**
         * Creates a new subcomponent for each CecOtpVerfyFragment after the null check.
         */
        private final class CecOtpVerfyFragmentSubcomponentFactoryImpl implements CecOtpVerfyFragmentSubcomponent.Factory {
            @Override
            public CecOtpVerfyFragmentSubcomponent create(CecOtpVerfyFragment cecOtpVerfyFragment) {
                Preconditions.checkNotNull(cecOtpVerfyFragment);
                return new CecOtpVerfyFragmentSubcomponentImpl(cecOtpVerfyFragment);
            }
        }

        /**
         * Stateless, as the constructor ignores its argument.
         */
        private final class CecOtpVerfyFragmentSubcomponentImpl implements CecOtpVerfyFragmentSubcomponent {
            private CecOtpVerfyFragmentSubcomponentImpl(CecOtpVerfyFragment cecOtpVerfyFragment) {

            }

            /**
             * Same five BaseFragment fields in the same order as the other CEC fragments. The
             * factory passed in is the same object the activity received, so view models requested
             * here come from one factory.
             */
            private CecOtpVerfyFragment injectCecOtpVerfyFragment(CecOtpVerfyFragment cecOtpVerfyFragment) {

                BaseFragment_MembersInjector.injectMActivityHelper(cecOtpVerfyFragment, Preconditions.checkNotNullFromComponent(CecComponentImpl.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(cecOtpVerfyFragment, Preconditions.checkNotNullFromComponent(CecComponentImpl.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(cecOtpVerfyFragment, Preconditions.checkNotNullFromComponent(CecComponentImpl.this.coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(cecOtpVerfyFragment, (ViewModelProvider.Factory) CecComponentImpl.this.viewModelFactory.get());
                BaseFragment_MembersInjector.injectAppUtils(cecOtpVerfyFragment, Preconditions.checkNotNullFromComponent(CecComponentImpl.this.coreComponent.getAppUtils()));
                return cecOtpVerfyFragment;
            }

            /**
             * Entry point used by the fragment dispatcher; the instance it passes matches the one
             * given to create.
             */
            @Override
            public void inject(CecOtpVerfyFragment cecOtpVerfyFragment) {
                injectCecOtpVerfyFragment(cecOtpVerfyFragment);
            }
        }

        /**
         * Creates a new subcomponent for each CecQROtpVerfyFragment, rejecting null first.
         */
        private final class CecQROtpVerfyFragmentSubcomponentFactoryImpl implements CecQROtpVerfyFragmentSubcomponent.Factory {
            @Override
            public CecQROtpVerfyFragmentSubcomponent create(CecQROtpVerfyFragment cecQROtpVerfyFragment) {
                Preconditions.checkNotNull(cecQROtpVerfyFragment);
                return new CecQROtpVerfyFragmentSubcomponentImpl(cecQROtpVerfyFragment);
            }
        }

        /**
         * Holds nothing; the fragment argument is not kept.
         */
        private final class CecQROtpVerfyFragmentSubcomponentImpl implements CecQROtpVerfyFragmentSubcomponent {
            private CecQROtpVerfyFragmentSubcomponentImpl(CecQROtpVerfyFragment cecQROtpVerfyFragment) {

            }

            /**
             * Mirrors injectCecOtpVerfyFragment. A change to the BaseFragment fields has to be
             * repeated here and in every other fragment subcomponent that injects.
             */
            private CecQROtpVerfyFragment injectCecQROtpVerfyFragment(CecQROtpVerfyFragment cecQROtpVerfyFragment) {

                BaseFragment_MembersInjector.injectMActivityHelper(cecQROtpVerfyFragment, Preconditions.checkNotNullFromComponent(CecComponentImpl.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(cecQROtpVerfyFragment, Preconditions.checkNotNullFromComponent(CecComponentImpl.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(cecQROtpVerfyFragment, Preconditions.checkNotNullFromComponent(CecComponentImpl.this.coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(cecQROtpVerfyFragment, (ViewModelProvider.Factory) CecComponentImpl.this.viewModelFactory.get());
                BaseFragment_MembersInjector.injectAppUtils(cecQROtpVerfyFragment, Preconditions.checkNotNullFromComponent(CecComponentImpl.this.coreComponent.getAppUtils()));
                return cecQROtpVerfyFragment;
            }

            /**
             * Delegates to injectCecQROtpVerfyFragment and drops its return value.
             */
            @Override
            public void inject(CecQROtpVerfyFragment cecQROtpVerfyFragment) {
                injectCecQROtpVerfyFragment(cecQROtpVerfyFragment);
            }
        }
    }
}
