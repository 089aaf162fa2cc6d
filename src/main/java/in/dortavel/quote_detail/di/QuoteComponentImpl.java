/*
 * Builds the dependency graph for the quote screens on top of a CoreComponent. A builder takes the
 * core component, the constructor wires every provider once, and getModuleInjector hands out an
 * injector for the two activities. Each activity gets its own subcomponent. Its inject call fills
 * the activity's inherited fields from the core component and the shared view model factory, and
 * gives the activity a dispatching injector that maps eight classes to factories for child
 * subcomponents. Core services are not held here: every request calls the matching CoreComponent
 * getter again, while the view model factory is memoized once per component instance.
 */
package in.dortavel.quote_detail.di;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import in.dortavel.core.common.BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release;
import in.dortavel.core.common.BaseActivityFragmentBuilder_ProvideTNCFragment$core_release;
import in.dortavel.core.common.BaseActivity_MembersInjector;
import in.dortavel.core.common.BaseDialogFragment_MembersInjector;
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
import in.dortavel.quote_detail.quote.data.PromoCodeViewModel;
import in.dortavel.quote_detail.quote.data.PromoCodeViewModelFactory;
import in.dortavel.quote_detail.quote.data.QuoteFragmentSubcomponent;
import in.dortavel.quote_detail.quote.data.QuoteOffersDialogSubcomponent;
import in.dortavel.quote_detail.quote.data.QuotePromoCodeDialogSubcomponent;
import in.dortavel.quote_detail.quote.data.QuoteViewModel;
import in.dortavel.quote_detail.quote.data.QuoteViewModelFactory;
import in.dortavel.quote_detail.quote.data.SmoothExperienceDialogSubcomponent;
import in.dortavel.quote_detail.quote.ui.QuoteActivity;
import in.dortavel.quote_detail.quote.ui.QuoteFragment;
import in.dortavel.quote_detail.quote.ui.QuoteOffersDialogFragment;
import in.dortavel.quote_detail.quote.ui.QuotePromoCodeDialogFragment;
import in.dortavel.quote_detail.quote.ui.SmoothExperienceDialogFragment;
import in.dortavel.quote_detail.quote.ui.imie_verification.IMEIVerifyActivity;
import in.dortavel.quote_detail.quote.ui.imie_verification.IMIEVerifyViewModel;
import in.dortavel.quote_detail.quote.ui.imie_verification.IMIEVerifyViewModel_Factory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component wiring the quote detail activities, fragments and view models to the core component.
 */
public final class QuoteComponentImpl implements QuoteActivityComponent {
    /**
     * Returns a new QuoteActivitySubcomponent.Factory on every get(). The same provider is
     * registered under QuoteActivity.class in the two-entry activity map and in both activity
     * subcomponents' eight-entry maps, so any of those injectors can build a QuoteActivity
     * subcomponent.
     */
    private Provider<QuoteActivitySubcomponent.Factory> quoteSubcomponentFactoryProvider;
    /**
     * Counterpart of the field above for IMEIVerifyActivity. It also yields a fresh factory per
     * get() and is shared by the same three maps.
     */
    private Provider<IMEIVerifySubcomponent.Factory> imeiVerifySubcomponentFactoryProvider;
    /**
     * This and the next two fields delegate to CoreComponent on every get(). They are the only
     * inputs of the three view model providers, so a change to how a core service is obtained
     * affects every view model built here.
     */
    private Provider<ResourceProvider> resourceProviderProvider;
    private Provider<PreferenceUtils> preferenceUtilsProvider;
    private Provider<AppUtils> appUtilsProvider;
    /**
     * Each view model provider takes the same three core-service providers, in the order resource
     * provider, preference utils, app utils, rather than instances captured when the component was
     * built.
     */
    private Provider<QuoteViewModel> quoteViewModelProvider;
    private Provider<IMIEVerifyViewModel> imieVerifyViewModelProvider;
    private Provider<PromoCodeViewModel> promoCodeViewModelProvider;
    /**
     * Maps a view model class to the provider that builds it, with three entries.
     * DortavelViewModelFactory receives this map as its only constructor input, so a view model
     * class that has no entry here has no provider in this component.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;
    /**
     * Wrapped in DoubleCheck, so the first get() builds the factory and every later get(), from
     * either activity or any fragment or dialog of this component, returns that same instance.
     */
    private Provider<DortavelViewModelFactory> viewModelFactoryProvider;
    /**
     * Read at injection time by the activity, fragment and dialog injectors to fetch core
     * services. It is set once in the constructor and never replaced, so every subcomponent of one
     * instance sees the same core component.
     */
    private final CoreComponent coreComponent;

    /**
     * Private, so instances come only from the builder, which has already rejected a missing core
     * component. The field is assigned before initialize runs, so nothing built during initialize
     * can see it unset.
     */
    private QuoteComponentImpl(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
        initialize(coreComponent);
    }

    /**
     * Each builder yields one independent component with its own memoized view model factory; two
     * components built from the same core component do not share that factory.
     */
    public static QuoteActivityComponent.Builder builder() {
        return new QuoteComponentBuilderImpl();
    }

    /**
     * Order matters here. The three core providers must be assigned before the view model
     * providers that take them as arguments, and the map must exist before the factory that wraps
     * it. Reordering would pass null providers into those calls. The anonymous
     * subcomponent-factory providers capture this outer instance, so every subcomponent they lead
     * to reaches coreComponent and viewModelFactoryProvider through it.
     */
    private void initialize(final CoreComponent coreComponent) {
        this.quoteSubcomponentFactoryProvider = new Provider<QuoteActivitySubcomponent.Factory>() {
            @Override // javax.inject.Provider
            public QuoteActivitySubcomponent.Factory get() {
                // A new factory object per call. Factories hold no state beyond the reference to
                // this enclosing component.
                return new QuoteSubcomponentFactoryImpl();
            }
        };
        this.imeiVerifySubcomponentFactoryProvider = new Provider<IMEIVerifySubcomponent.Factory>() {
            @Override // javax.inject.Provider
            public IMEIVerifySubcomponent.Factory get() {
                return new ImeiVerifySubcomponentFactoryImpl();
            }
        };
        // Each wrapper defers to the core component until get() is called. A null returned by
        // CoreComponent therefore surfaces only when a view model is first built, as a
        // NullPointerException from checkNotNullFromComponent, not while this component is being
        // built.
        this.resourceProviderProvider = new ResourceProviderProvider(coreComponent);
        this.preferenceUtilsProvider = new PreferenceUtilsProvider(coreComponent);
        this.appUtilsProvider = new AppUtilsProvider(coreComponent);
        // All three view model providers are created from the identical argument list. A new
        // shared service would need its own provider above and would have to be passed into each
        // of these calls.
        this.quoteViewModelProvider = QuoteViewModelFactory.create(this.resourceProviderProvider, this.preferenceUtilsProvider, this.appUtilsProvider);
        this.imieVerifyViewModelProvider = IMIEVerifyViewModel_Factory.create(this.resourceProviderProvider, this.preferenceUtilsProvider, this.appUtilsProvider);
        this.promoCodeViewModelProvider = PromoCodeViewModelFactory.create(this.resourceProviderProvider, this.preferenceUtilsProvider, this.appUtilsProvider);
        // builder(3) sizes the map for the three puts that follow. The raw Provider casts let
        // Provider<QuoteViewModel> and the other two be stored under the common
        // Provider<ViewModel> value type. Adding a view model means adding a provider field,
        // creating it above, adding a put here and raising the size argument.
        this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).
                put(QuoteViewModel.class, (Provider) quoteViewModelProvider).put(IMIEVerifyViewModel.class, (Provider) imieVerifyViewModelProvider).
                put(PromoCodeViewModel.class, (Provider) promoCodeViewModelProvider).build();
        // DoubleCheck memoizes the result. For example, a QuoteActivity injected first and its
        // QuoteFragment injected next both call get(): the first call constructs one
        // DortavelViewModelFactory, and the second call returns that same object.
        this.viewModelFactoryProvider = DoubleCheck.provider(DortavelViewModelFactory_Factory.create(this.viewModelProviderMap));
    }

    /**
     * Only the two activity classes are keyed here; fragments and dialogs are registered in each
     * activity subcomponent instead. The map is rebuilt on every call, so the injector built from
     * it holds its own map.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2).
                put(QuoteActivity.class, (Provider) this.quoteSubcomponentFactoryProvider).
                put(IMEIVerifyActivity.class, this.imeiVerifySubcomponentFactoryProvider).build();
    }

    /**
     * The second, name-keyed map is empty, so lookups go by class alone. An activity whose class
     * is neither QuoteActivity nor IMEIVerifyActivity finds no factory in this injector.
     */
    private DispatchingAndroidInjector<Activity> activityInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Collects the single required dependency before build. Calling coreComponent more than once
     * keeps the last non-null value.
     */
    private static final class QuoteComponentBuilderImpl implements QuoteActivityComponent.Builder {
        private CoreComponent coreComponent;

        private QuoteComponentBuilderImpl() {
        }

        @Override
        public QuoteComponentBuilderImpl coreComponent(CoreComponent coreComponent) {
            // A null argument throws a NullPointerException here, so build never sees a null that
            // was explicitly passed in.
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }

        @Override
        public QuoteActivityComponent build() {
            // Throws IllegalStateException when coreComponent was never called; the core component
            // is the only input build needs.
            Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
            return new QuoteComponentImpl(this.coreComponent);
        }
    }

    /**
     * Reached through the dispatching injectors when a QuoteActivity is injected. Each create
     * returns a new subcomponent, so two QuoteActivity instances never share child-factory
     * providers.
     */
    private final class QuoteSubcomponentFactoryImpl implements QuoteActivitySubcomponent.Factory {
        private QuoteSubcomponentFactoryImpl() {
        }

        @Override
        public QuoteActivitySubcomponent create(QuoteActivity quoteActivity) {
            // A null activity is rejected here with a NullPointerException before any subcomponent
            // is built.
            Preconditions.checkNotNull(quoteActivity);
            return new QuoteSubcomponentImpl(quoteActivity);
        }
    }

    /**
     * Serves one QuoteActivity. It fills the activity's inherited fields and builds its
     * dispatching injector over both activities and six fragment and dialog classes. The nested
     * factory and subcomponent classes below match those in ImeiVerifySubcomponentImpl but are
     * separate types, so a change made to one set does not reach the other.
     */
    private final class QuoteSubcomponentImpl implements QuoteActivitySubcomponent {
        /**
         * The six fields below are assigned in initialize and read by injectorMap; each holds an
         * anonymous provider that returns a new child factory per get().
         */
        private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory> noInternetFragmentSubcomponentFactoryProvider;
        private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory> tncFragmentSubcomponentFactoryProvider;
        private Provider<SmoothExperienceDialogSubcomponent.Factory> smoothExperienceSubcomponentFactoryProvider;
        private Provider<QuoteFragmentSubcomponent.Factory> quoteFragmentSubcomponentFactoryProvider;
        private Provider<QuoteOffersDialogSubcomponent.Factory> offersDialogSubcomponentFactoryProvider;
        private Provider<QuotePromoCodeDialogSubcomponent.Factory> promoCodeDialogSubcomponentFactoryProvider;

        private QuoteSubcomponentImpl(QuoteActivity quoteActivity) {
            initialize(quoteActivity);
        }

        /**
         * Eight entries: the two activity factories come from the outer component and the six
         * fragment and dialog factories from this subcomponent. Example: injecting a QuoteFragment
         * looks up QuoteFragment.class, calls get() to obtain a new
         * QuoteFragmentSubcomponentFactoryImpl, calls create with the fragment and then inject,
         * which sets five fields on it.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8).
                    put(QuoteActivity.class, (Provider) QuoteComponentImpl.this.quoteSubcomponentFactoryProvider).
                    put(IMEIVerifyActivity.class, QuoteComponentImpl.this.imeiVerifySubcomponentFactoryProvider).
                    put(NoInternetFragment.class, this.noInternetFragmentSubcomponentFactoryProvider).
                    put(TNCFragment.class, this.tncFragmentSubcomponentFactoryProvider).
                    put(SmoothExperienceDialogFragment.class, this.smoothExperienceSubcomponentFactoryProvider).
                    put(QuoteFragment.class, this.quoteFragmentSubcomponentFactoryProvider).
                    put(QuoteOffersDialogFragment.class, this.offersDialogSubcomponentFactoryProvider).
                    put(QuotePromoCodeDialogFragment.class, this.promoCodeDialogSubcomponentFactoryProvider).build();
        }

        /**
         * Called once per activity injection, so each QuoteActivity receives its own injector
         * backed by a freshly built eight-entry map.
         */
        private DispatchingAndroidInjector<Object> dispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
        }

        /**
         * Must finish before injectorMap is first called, or the map would hold null providers;
         * the constructor runs it first to make that so.
         */
        private void initialize(QuoteActivity quoteActivity) {
            this.noInternetFragmentSubcomponentFactoryProvider = new Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory get() {
                    return new NoInternetFragmentSubcomponentFactoryImpl();
                }
            };
            this.tncFragmentSubcomponentFactoryProvider = new Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory get() {
                    return new TncFragmentSubcomponentFactoryImpl();
                }
            };
            this.smoothExperienceSubcomponentFactoryProvider = new Provider<SmoothExperienceDialogSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public SmoothExperienceDialogSubcomponent.Factory get() {
                    return new SmoothExperienceSubcomponentFactoryImpl();
                }
            };
            this.quoteFragmentSubcomponentFactoryProvider = new Provider<QuoteFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public QuoteFragmentSubcomponent.Factory get() {
                    return new QuoteFragmentSubcomponentFactoryImpl();
                }
            };
            this.offersDialogSubcomponentFactoryProvider = new Provider<QuoteOffersDialogSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public QuoteOffersDialogSubcomponent.Factory get() {
                    return new OffersDialogSubcomponentFactoryImpl();
                }
            };
            this.promoCodeDialogSubcomponentFactoryProvider = new Provider<QuotePromoCodeDialogSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public QuotePromoCodeDialogSubcomponent.Factory get() {
                    return new PromoCodeDialogSubcomponentFactoryImpl();
                }
            };
        }

        /**
         * Sets members in a fixed order: the Android injector first, then four core services
         * fetched afresh from the core component, then the shared view model factory. If the core
         * component returns null for a service, checkNotNullFromComponent throws at that step;
         * members set before it stay set and later ones remain unset.
         */
        private QuoteActivity injectQuoteActivity(QuoteActivity quoteActivity) {
            // Builds a new dispatching injector for this activity and stores it through the
            // ModuleRootActivity members injector.
            ModuleRootActivity_MembersInjector.injectAndroidInjector(quoteActivity, dispatchingInjector());
            BaseActivity_MembersInjector.injectMResourceProvider(quoteActivity, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getResourceProvider()));
            BaseActivity_MembersInjector.injectMActivityHelper(quoteActivity, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getActivityHelper()));
            BaseActivity_MembersInjector.injectMPreferenceUtils(quoteActivity, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getPreferenceUtils()));
            BaseActivity_MembersInjector.injectAppUtils(quoteActivity, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getAppUtils()));
            // get() on the DoubleCheck provider yields the component-wide factory, constructing it
            // on first use. The cast matches the ViewModelProvider.Factory type the setter takes.
            VMBaseActivity_MembersInjector.injectFactory(quoteActivity, (ViewModelProvider.Factory) QuoteComponentImpl.this.viewModelFactoryProvider.get());
            return quoteActivity;
        }

        @Override
        public void inject(QuoteActivity quoteActivity) {
            // Delegates to the private method; the returned activity is not needed because the
            // injection itself is the effect.
            injectQuoteActivity(quoteActivity);
        }

        /**
         * Child factory for NoInternetFragment; it rejects a null fragment with a
         * NullPointerException before building the subcomponent.
         */
        private final class NoInternetFragmentSubcomponentFactoryImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory {
            private NoInternetFragmentSubcomponentFactoryImpl() {
            }

            @Override
            public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent create(NoInternetFragment noInternetFragment) {
                Preconditions.checkNotNull(noInternetFragment);
                return new NoInternetFragmentSubcomponentImpl(noInternetFragment);
            }
        }

        /**
         * inject here sets no members, so a NoInternetFragment receives nothing from this
         * component beyond passing the null check in the factory.
         */
        private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent {
            private NoInternetFragmentSubcomponentImpl(NoInternetFragment noInternetFragment) {
            }

            @Override
            public void inject(NoInternetFragment noInternetFragment) {
            }
        }

        /**
         * Child factory for TNCFragment; each create yields a new subcomponent after a null check.
         */
        private final class TncFragmentSubcomponentFactoryImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory {
            private TncFragmentSubcomponentFactoryImpl() {
            }

            @Override
            public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent create(TNCFragment tncFragment) {
                Preconditions.checkNotNull(tncFragment);
                return new TncFragmentSubcomponentImpl(tncFragment);
            }
        }

        private final class TncFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent {
            private TncFragmentSubcomponentImpl(TNCFragment tncFragment) {
            }

            /**
             * Sets five members, including AppUtils, which the two dialog injections in this class
             * do not set. Each service is requested from the core component at the moment of
             * injection.
             */
            private TNCFragment injectTncFragment(TNCFragment tncFragment) {
                BaseFragment_MembersInjector.injectMActivityHelper(tncFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(tncFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(tncFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getPreferenceUtils()));
                // The same memoized view model factory the activity received, so the fragment and
                // its host activity build view models through one factory instance.
                BaseFragment_MembersInjector.injectFactory(tncFragment, (ViewModelProvider.Factory) QuoteComponentImpl.this.viewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(tncFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getAppUtils()));
                return tncFragment;
            }

            @Override
            public void inject(TNCFragment tncFragment) {
                injectTncFragment(tncFragment);
            }
        }

        /**
         * Child factory for SmoothExperienceDialogFragment; rejects a null dialog with a
         * NullPointerException.
         */
        private final class SmoothExperienceSubcomponentFactoryImpl implements SmoothExperienceDialogSubcomponent.Factory {
            private SmoothExperienceSubcomponentFactoryImpl() {
            }

            @Override
            public SmoothExperienceDialogSubcomponent create(SmoothExperienceDialogFragment smoothExperienceDialogFragment) {
                Preconditions.checkNotNull(smoothExperienceDialogFragment);
                return new SmoothExperienceSubcomponentImpl(smoothExperienceDialogFragment);
            }
        }

        private final class SmoothExperienceSubcomponentImpl implements SmoothExperienceDialogSubcomponent {
            private SmoothExperienceSubcomponentImpl(SmoothExperienceDialogFragment smoothExperienceDialogFragment) {
            }

            /**
             * Dialog fragments receive four members: activity helper, resource provider,
             * preference utils and the shared view model factory. Unlike the two fragment
             * injections, no AppUtils is set.
             */
            private SmoothExperienceDialogFragment injectSmoothExperienceDialog(SmoothExperienceDialogFragment smoothExperienceDialogFragment) {
                BaseDialogFragment_MembersInjector.injectMActivityHelper(smoothExperienceDialogFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getActivityHelper()));
                BaseDialogFragment_MembersInjector.injectMResourceProvider(smoothExperienceDialogFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getResourceProvider()));
                BaseDialogFragment_MembersInjector.injectMPreferenceUtils(smoothExperienceDialogFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getPreferenceUtils()));
                BaseDialogFragment_MembersInjector.injectFactory(smoothExperienceDialogFragment, (ViewModelProvider.Factory) QuoteComponentImpl.this.viewModelFactoryProvider.get());
                return smoothExperienceDialogFragment;
            }

            @Override
            public void inject(SmoothExperienceDialogFragment smoothExperienceDialogFragment) {
                injectSmoothExperienceDialog(smoothExperienceDialogFragment);
            }
        }

        /**
         * Child factory for QuoteFragment; a null fragment throws before a subcomponent is
         * created.
         */
        private final class QuoteFragmentSubcomponentFactoryImpl implements QuoteFragmentSubcomponent.Factory {
            private QuoteFragmentSubcomponentFactoryImpl() {
            }

            @Override
            public QuoteFragmentSubcomponent create(QuoteFragment quoteFragment) {
                Preconditions.checkNotNull(quoteFragment);
                return new QuoteFragmentSubcomponentImpl(quoteFragment);
            }
        }

        private final class QuoteFragmentSubcomponentImpl implements QuoteFragmentSubcomponent {
            private QuoteFragmentSubcomponentImpl(QuoteFragment quoteFragment) {
            }

            /**
             * Same five members, in the same order, as the TNCFragment injection.
             */
            private QuoteFragment injectQuoteFragment(QuoteFragment quoteFragment) {
                BaseFragment_MembersInjector.injectMActivityHelper(quoteFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(quoteFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(quoteFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(quoteFragment, (ViewModelProvider.Factory) QuoteComponentImpl.this.viewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(quoteFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getAppUtils()));
                return quoteFragment;
            }

            @Override
            public void inject(QuoteFragment quoteFragment) {
                injectQuoteFragment(quoteFragment);
            }
        }

        /**
         * Child factory for QuoteOffersDialogFragment; it applies only the null check.
         */
        private final class OffersDialogSubcomponentFactoryImpl implements QuoteOffersDialogSubcomponent.Factory {
            private OffersDialogSubcomponentFactoryImpl() {
            }

            @Override
            public QuoteOffersDialogSubcomponent create(QuoteOffersDialogFragment quoteOffersDialogFragment) {
                Preconditions.checkNotNull(quoteOffersDialogFragment);
                return new OffersDialogSubcomponentImpl(quoteOffersDialogFragment);
            }
        }

        /**
         * inject here sets no members on QuoteOffersDialogFragment.
         */
        private final class OffersDialogSubcomponentImpl implements QuoteOffersDialogSubcomponent {
            private OffersDialogSubcomponentImpl(QuoteOffersDialogFragment quoteOffersDialogFragment) {
            }

            @Override
            public void inject(QuoteOffersDialogFragment quoteOffersDialogFragment) {
            }
        }

        /**
         * Child factory for QuotePromoCodeDialogFragment; rejects null with a
         * NullPointerException.
         */
        private final class PromoCodeDialogSubcomponentFactoryImpl implements QuotePromoCodeDialogSubcomponent.Factory {
            private PromoCodeDialogSubcomponentFactoryImpl() {
            }

            @Override
            public QuotePromoCodeDialogSubcomponent create(QuotePromoCodeDialogFragment quotePromoCodeDialogFragment) {
                Preconditions.checkNotNull(quotePromoCodeDialogFragment);
                return new PromoCodeDialogSubcomponentImpl(quotePromoCodeDialogFragment);
            }
        }

        private final class PromoCodeDialogSubcomponentImpl implements QuotePromoCodeDialogSubcomponent {
            private PromoCodeDialogSubcomponentImpl(QuotePromoCodeDialogFragment quotePromoCodeDialogFragment) {
            }

            /**
             * Same four members as the smooth-experience dialog, with AppUtils likewise left
             * unset.
             */
            private QuotePromoCodeDialogFragment injectPromoCodeDialog(QuotePromoCodeDialogFragment quotePromoCodeDialogFragment) {
                BaseDialogFragment_MembersInjector.injectMActivityHelper(quotePromoCodeDialogFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getActivityHelper()));
                BaseDialogFragment_MembersInjector.injectMResourceProvider(quotePromoCodeDialogFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getResourceProvider()));
                BaseDialogFragment_MembersInjector.injectMPreferenceUtils(quotePromoCodeDialogFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getPreferenceUtils()));
                BaseDialogFragment_MembersInjector.injectFactory(quotePromoCodeDialogFragment, (ViewModelProvider.Factory) QuoteComponentImpl.this.viewModelFactoryProvider.get());
                return quotePromoCodeDialogFragment;
            }

            @Override
            public void inject(QuotePromoCodeDialogFragment quotePromoCodeDialogFragment) {
                injectPromoCodeDialog(quotePromoCodeDialogFragment);
            }
        }
    }

    /**
     * Reached when an IMEIVerifyActivity is injected; each create yields a new subcomponent after
     * rejecting a null activity.
     */
    private final class ImeiVerifySubcomponentFactoryImpl implements IMEIVerifySubcomponent.Factory {
        private ImeiVerifySubcomponentFactoryImpl() {
        }

        @Override
        public IMEIVerifySubcomponent create(IMEIVerifyActivity imeiVerifyActivity) {
            Preconditions.checkNotNull(imeiVerifyActivity);
            return new ImeiVerifySubcomponentImpl(imeiVerifyActivity);
        }
    }

    /**
     * Serves one IMEIVerifyActivity in the same way QuoteSubcomponentImpl serves a QuoteActivity:
     * the same eight-class map, the same member order, and child factories defined again as its
     * own nested classes.
     */
    private final class ImeiVerifySubcomponentImpl implements IMEIVerifySubcomponent {
        private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory> noInternetFragmentSubcomponentFactoryProvider;
        private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory> tncFragmentSubcomponentFactoryProvider;
        private Provider<SmoothExperienceDialogSubcomponent.Factory> smoothExperienceSubcomponentFactoryProvider;
        private Provider<QuoteFragmentSubcomponent.Factory> quoteFragmentSubcomponentFactoryProvider;
        private Provider<QuoteOffersDialogSubcomponent.Factory> offersDialogSubcomponentFactoryProvider;
        private Provider<QuotePromoCodeDialogSubcomponent.Factory> promoCodeDialogSubcomponentFactoryProvider;

        private ImeiVerifySubcomponentImpl(IMEIVerifyActivity imeiVerifyActivity) {
            initialize(imeiVerifyActivity);
        }

        /**
         * Keys and order match QuoteSubcomponentImpl's map. The six fragment and dialog values are
         * this subcomponent's own providers, so fragments hosted by an IMEIVerifyActivity are
         * built by the classes nested below.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8).
                    put(QuoteActivity.class, (Provider) QuoteComponentImpl.this.quoteSubcomponentFactoryProvider).
                    put(IMEIVerifyActivity.class, QuoteComponentImpl.this.imeiVerifySubcomponentFactoryProvider).
                    put(NoInternetFragment.class, this.noInternetFragmentSubcomponentFactoryProvider).
                    put(TNCFragment.class, this.tncFragmentSubcomponentFactoryProvider).
                    put(SmoothExperienceDialogFragment.class, this.smoothExperienceSubcomponentFactoryProvider).
                    put(QuoteFragment.class, this.quoteFragmentSubcomponentFactoryProvider).
                    put(QuoteOffersDialogFragment.class, this.offersDialogSubcomponentFactoryProvider).
                    put(QuotePromoCodeDialogFragment.class, this.promoCodeDialogSubcomponentFactoryProvider).build();
        }

        /**
         * Built once per IMEIVerifyActivity injection from a freshly created map.
         */
        private DispatchingAndroidInjector<Object> dispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
        }

        /**
         * Assigns all six child-factory providers; injectorMap reads them, so this must run first,
         * as the constructor ensures.
         */
        private void initialize(IMEIVerifyActivity imeiVerifyActivity) {
            this.noInternetFragmentSubcomponentFactoryProvider = new Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory get() {
                    return new NoInternetFragmentSubcomponentFactoryImpl();
                }
            };
            this.tncFragmentSubcomponentFactoryProvider = new Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory get() {
                    return new TncFragmentSubcomponentFactoryImpl();
                }
            };
            this.smoothExperienceSubcomponentFactoryProvider = new Provider<SmoothExperienceDialogSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public SmoothExperienceDialogSubcomponent.Factory get() {
                    return new SmoothExperienceSubcomponentFactoryImpl();
                }
            };
            this.quoteFragmentSubcomponentFactoryProvider = new Provider<QuoteFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public QuoteFragmentSubcomponent.Factory get() {
                    return new QuoteFragmentSubcomponentFactoryImpl();
                }
            };
            this.offersDialogSubcomponentFactoryProvider = new Provider<QuoteOffersDialogSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public QuoteOffersDialogSubcomponent.Factory get() {
                    return new OffersDialogSubcomponentFactoryImpl();
                }
            };
            this.promoCodeDialogSubcomponentFactoryProvider = new Provider<QuotePromoCodeDialogSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public QuotePromoCodeDialogSubcomponent.Factory get() {
                    return new PromoCodeDialogSubcomponentFactoryImpl();
                }
            };
        }

        /**
         * Same order as the QuoteActivity injection: Android injector, four core services fetched
         * at call time, then the view model factory. A null core service throws at its own step
         * and leaves later members unset.
         */
        private IMEIVerifyActivity injectImeiVerifyActivity(IMEIVerifyActivity imeiVerifyActivity) {
            ModuleRootActivity_MembersInjector.injectAndroidInjector(imeiVerifyActivity, dispatchingInjector());
            BaseActivity_MembersInjector.injectMResourceProvider(imeiVerifyActivity, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getResourceProvider()));
            BaseActivity_MembersInjector.injectMActivityHelper(imeiVerifyActivity, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getActivityHelper()));
            BaseActivity_MembersInjector.injectMPreferenceUtils(imeiVerifyActivity, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getPreferenceUtils()));
            BaseActivity_MembersInjector.injectAppUtils(imeiVerifyActivity, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getAppUtils()));
            // Shares the component-wide view model factory, so an IMEIVerifyActivity and a
            // QuoteActivity from the same component use one factory instance.
            VMBaseActivity_MembersInjector.injectFactory(imeiVerifyActivity, (ViewModelProvider.Factory) QuoteComponentImpl.this.viewModelFactoryProvider.get());
            return imeiVerifyActivity;
        }

        @Override
        public void inject(IMEIVerifyActivity imeiVerifyActivity) {
            injectImeiVerifyActivity(imeiVerifyActivity);
        }

        /**
         * Separate from QuoteSubcomponentImpl's NoInternetFragment factory; only the null check
         * applies.
         */
        private final class NoInternetFragmentSubcomponentFactoryImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory {
            private NoInternetFragmentSubcomponentFactoryImpl() {
            }

            @Override
            public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent create(NoInternetFragment noInternetFragment) {
                Preconditions.checkNotNull(noInternetFragment);
                return new NoInternetFragmentSubcomponentImpl(noInternetFragment);
            }
        }

        /**
         * inject sets no members on NoInternetFragment.
         */
        private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent {
            private NoInternetFragmentSubcomponentImpl(NoInternetFragment noInternetFragment) {
            }

            @Override
            public void inject(NoInternetFragment noInternetFragment) {
            }
        }

        /**
         * TNCFragment factory for fragments under an IMEIVerifyActivity.
         */
        private final class TncFragmentSubcomponentFactoryImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory {
            private TncFragmentSubcomponentFactoryImpl() {
            }

            @Override
            public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent create(TNCFragment tncFragment) {
                Preconditions.checkNotNull(tncFragment);
                return new TncFragmentSubcomponentImpl(tncFragment);
            }
        }

        private final class TncFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent {
            private TncFragmentSubcomponentImpl(TNCFragment tncFragment) {
            }

            /**
             * Five members, including AppUtils, in the same order as the TNCFragment injection
             * under QuoteActivity.
             */
            private TNCFragment injectTncFragment(TNCFragment tncFragment) {
                BaseFragment_MembersInjector.injectMActivityHelper(tncFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(tncFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(tncFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(tncFragment, (ViewModelProvider.Factory) QuoteComponentImpl.this.viewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(tncFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getAppUtils()));
                return tncFragment;
            }

            @Override
            public void inject(TNCFragment tncFragment) {
                injectTncFragment(tncFragment);
            }
        }

        /**
         * Smooth-experience dialog factory for this activity's subcomponent.
         */
        private final class SmoothExperienceSubcomponentFactoryImpl implements SmoothExperienceDialogSubcomponent.Factory {
            private SmoothExperienceSubcomponentFactoryImpl() {
            }

            @Override
            public SmoothExperienceDialogSubcomponent create(SmoothExperienceDialogFragment smoothExperienceDialogFragment) {
                Preconditions.checkNotNull(smoothExperienceDialogFragment);
                return new SmoothExperienceSubcomponentImpl(smoothExperienceDialogFragment);
            }
        }

        private final class SmoothExperienceSubcomponentImpl implements SmoothExperienceDialogSubcomponent {
            private SmoothExperienceSubcomponentImpl(SmoothExperienceDialogFragment smoothExperienceDialogFragment) {
            }

            /**
             * Four members, with no AppUtils, matching the QuoteActivity branch.
             */
            private SmoothExperienceDialogFragment injectSmoothExperienceDialog(SmoothExperienceDialogFragment smoothExperienceDialogFragment) {
                BaseDialogFragment_MembersInjector.injectMActivityHelper(smoothExperienceDialogFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getActivityHelper()));
                BaseDialogFragment_MembersInjector.injectMResourceProvider(smoothExperienceDialogFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getResourceProvider()));
                BaseDialogFragment_MembersInjector.injectMPreferenceUtils(smoothExperienceDialogFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getPreferenceUtils()));
                BaseDialogFragment_MembersInjector.injectFactory(smoothExperienceDialogFragment, (ViewModelProvider.Factory) QuoteComponentImpl.this.viewModelFactoryProvider.get());
                return smoothExperienceDialogFragment;
            }

            @Override
            public void inject(SmoothExperienceDialogFragment smoothExperienceDialogFragment) {
                injectSmoothExperienceDialog(smoothExperienceDialogFragment);
            }
        }

        /**
         * QuoteFragment factory for this activity's subcomponent; rejects null.
         */
        private final class QuoteFragmentSubcomponentFactoryImpl implements QuoteFragmentSubcomponent.Factory {
            private QuoteFragmentSubcomponentFactoryImpl() {
            }

            @Override
            public QuoteFragmentSubcomponent create(QuoteFragment quoteFragment) {
                Preconditions.checkNotNull(quoteFragment);
                return new QuoteFragmentSubcomponentImpl(quoteFragment);
            }
        }

        private final class QuoteFragmentSubcomponentImpl implements QuoteFragmentSubcomponent {
            private QuoteFragmentSubcomponentImpl(QuoteFragment quoteFragment) {
            }

            /**
             * Five members, matching the QuoteFragment injection under QuoteActivity.
             */
            private QuoteFragment injectQuoteFragment(QuoteFragment quoteFragment) {
                BaseFragment_MembersInjector.injectMActivityHelper(quoteFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(quoteFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(quoteFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(quoteFragment, (ViewModelProvider.Factory) QuoteComponentImpl.this.viewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(quoteFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getAppUtils()));
                return quoteFragment;
            }

            @Override
            public void inject(QuoteFragment quoteFragment) {
                injectQuoteFragment(quoteFragment);
            }
        }

        /**
         * Offers dialog factory; only the null check applies.
         */
        private final class OffersDialogSubcomponentFactoryImpl implements QuoteOffersDialogSubcomponent.Factory {
            private OffersDialogSubcomponentFactoryImpl() {
            }

            @Override
            public QuoteOffersDialogSubcomponent create(QuoteOffersDialogFragment quoteOffersDialogFragment) {
                Preconditions.checkNotNull(quoteOffersDialogFragment);
                return new OffersDialogSubcomponentImpl(quoteOffersDialogFragment);
            }
        }

        /**
         * inject sets no members on QuoteOffersDialogFragment.
         */
        private final class OffersDialogSubcomponentImpl implements QuoteOffersDialogSubcomponent {
            private OffersDialogSubcomponentImpl(QuoteOffersDialogFragment quoteOffersDialogFragment) {
            }

            @Override
            public void inject(QuoteOffersDialogFragment quoteOffersDialogFragment) {
            }
        }

        /**
         * Promo code dialog factory for this activity's subcomponent.
         */
        private final class PromoCodeDialogSubcomponentFactoryImpl implements QuotePromoCodeDialogSubcomponent.Factory {
            private PromoCodeDialogSubcomponentFactoryImpl() {
            }

            @Override
            public QuotePromoCodeDialogSubcomponent create(QuotePromoCodeDialogFragment quotePromoCodeDialogFragment) {
                Preconditions.checkNotNull(quotePromoCodeDialogFragment);
                return new PromoCodeDialogSubcomponentImpl(quotePromoCodeDialogFragment);
            }
        }

        private final class PromoCodeDialogSubcomponentImpl implements QuotePromoCodeDialogSubcomponent {
            private PromoCodeDialogSubcomponentImpl(QuotePromoCodeDialogFragment quotePromoCodeDialogFragment) {
            }

            /**
             * Four members, with AppUtils left unset, the same as the promo code dialog under
             * QuoteActivity.
             */
            private QuotePromoCodeDialogFragment injectPromoCodeDialog(QuotePromoCodeDialogFragment quotePromoCodeDialogFragment) {
                BaseDialogFragment_MembersInjector.injectMActivityHelper(quotePromoCodeDialogFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getActivityHelper()));
                BaseDialogFragment_MembersInjector.injectMResourceProvider(quotePromoCodeDialogFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getResourceProvider()));
                BaseDialogFragment_MembersInjector.injectMPreferenceUtils(quotePromoCodeDialogFragment, Preconditions.checkNotNullFromComponent(QuoteComponentImpl.this.coreComponent.getPreferenceUtils()));
                BaseDialogFragment_MembersInjector.injectFactory(quotePromoCodeDialogFragment, (ViewModelProvider.Factory) QuoteComponentImpl.this.viewModelFactoryProvider.get());
                return quotePromoCodeDialogFragment;
            }

            @Override
            public void inject(QuotePromoCodeDialogFragment quotePromoCodeDialogFragment) {
                injectPromoCodeDialog(quotePromoCodeDialogFragment);
            }
        }
    }

    /**
     * Static, so it holds only the core component and not the outer instance. Every get() asks the
     * core component again; a null result throws NullPointerException rather than being handed to
     * a view model.
     */
    private static class ResourceProviderProvider implements Provider<ResourceProvider> {
        private final CoreComponent coreComponent;

        ResourceProviderProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override // javax.inject.Provider
        public ResourceProvider get() {
            return Preconditions.checkNotNullFromComponent(this.coreComponent.getResourceProvider());
        }
    }

    /**
     * Same pattern as ResourceProviderProvider, for PreferenceUtils.
     */
    private static class PreferenceUtilsProvider implements Provider<PreferenceUtils> {
        private final CoreComponent coreComponent;

        PreferenceUtilsProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override // javax.inject.Provider
        public PreferenceUtils get() {
            return Preconditions.checkNotNullFromComponent(this.coreComponent.getPreferenceUtils());
        }
    }

    /**
     * Same pattern again, for AppUtils; a null from the core component throws at get().
     */
    private static class AppUtilsProvider implements Provider<AppUtils> {
        private final CoreComponent coreComponent;

        AppUtilsProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override // javax.inject.Provider
        public AppUtils get() {
            return Preconditions.checkNotNullFromComponent(this.coreComponent.getAppUtils());
        }
    }

    /**
     * Each call wraps a new dispatching injector over the two activity classes. The injectors
     * differ as objects, but they resolve to the same outer providers and, through them, the same
     * memoized view model factory.
     */
    @Override
    public ModuleActivityInjector getModuleInjector() {
        return new ModuleActivityInjector(activityInjector());
    }
}
