/*
 * Builds the dependency graph for the order creation screens from one CoreComponent. The
 * constructor wires providers for three core utilities, eight view models and one cached view
 * model factory, and getModuleInjector() hands out a dispatcher keyed by activity class. When an
 * activity is dispatched, its provider yields a factory, the factory creates a per-activity
 * subcomponent, and that subcomponent passes core services and the shared view model factory to
 * the activity through the MembersInjector helpers. Four of the five activity subcomponents also
 * give the activity a second dispatcher that adds their fragment classes, so hosted fragments are
 * injected the same way one level down.
 */
package in.dortavel.order_creation.di;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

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
import in.dortavel.order_creation.address.data.AddressListActivityViewModel;
import in.dortavel.order_creation.address.data.AddressListActivityViewModelFactory;
import in.dortavel.order_creation.address.data.AddressViewModel;
import in.dortavel.order_creation.address.data.AddressViewModelFactory;
import in.dortavel.order_creation.address.ui.AddAddressFragment;
import in.dortavel.order_creation.address.ui.AddAddressFragmentSubcomponent;
import in.dortavel.order_creation.address.ui.AddressActivity;
import in.dortavel.order_creation.address.ui.AddressListActivity;
import in.dortavel.order_creation.address.ui.AddressListFragment;
import in.dortavel.order_creation.address.ui.AddressListFragmentSubcomponent;
import in.dortavel.order_creation.address.ui.AddressListViewModel;
import in.dortavel.order_creation.address.ui.AddressListViewModelFactory;
import in.dortavel.order_creation.address.ui.AddressSearchFragment;
import in.dortavel.order_creation.address.ui.AddressSearchFragmentSubcomponent;
import in.dortavel.order_creation.address.ui.AddressSearchViewModel;
import in.dortavel.order_creation.address.ui.AddressSearchViewModelFactory;
import in.dortavel.order_creation.pickup_schedule.ui.SchedulePickupActivity;
import in.dortavel.order_creation.pickup_schedule.ui.SelectAddressFragment;
import in.dortavel.order_creation.pickup_schedule.ui.SelectAddressSubcomponent;
import in.dortavel.order_creation.pickup_schedule.ui.SelectAddressViewModel;
import in.dortavel.order_creation.pickup_schedule.ui.SelectAddressViewModelFactory;
import in.dortavel.order_creation.pickup_schedule.ui.SelectDateTimeFragment;
import in.dortavel.order_creation.pickup_schedule.ui.SelectDateTimeSubcomponent;
import in.dortavel.order_creation.pickup_schedule.ui.SelectDateTimeViewModel;
import in.dortavel.order_creation.pickup_schedule.ui.SelectDateTimeViewModelFactory;
import in.dortavel.order_creation.pickup_type.PickupTypeActivity;
import in.dortavel.order_creation.pickup_type.PickupTypeViewModel;
import in.dortavel.order_creation.pickup_type.PickupTypeViewModelFactory;
import in.dortavel.order_creation.store.SelectStoreActivity;
import in.dortavel.order_creation.store.SelectStoreFragment;
import in.dortavel.order_creation.store.SelectStoreSubcomponent;
import in.dortavel.order_creation.store.SelectStoreViewModel;
import in.dortavel.order_creation.store.SelectStoreViewModelFactory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Activity-level injector for order creation. At the top level it maps five activity classes to
 * subcomponent factories. Each activity subcomponent maps the fragments it hosts to fragment
 * factories. It injects members taken from CoreComponent plus one shared DortavelViewModelFactory.
 * Adding an activity takes a provider field, its assignment in initialize(), an entry in
 * activityInjectorFactoryMap(), and an entry in each subcomponent's fragment map.
 */
public final class DaggerOrderCreationComponent implements ActivityComponent {
    /**
     * Source of every core service that reaches activities and fragments. The inner subcomponents
     * call its getters directly on each injection, not through the three provider fields below, so
     * each injection sees whatever CoreComponent returns at that moment.
     */
    private final CoreComponent coreComponent;

    /**
     * Wraps coreComponent.getPreferenceUtils(). Only the view model factory calls in initialize()
     * read this field; member injection asks CoreComponent itself.
     */
    private Provider<PreferenceUtils> preferenceUtilsProvider;
    /**
     * Activity-level factory providers, one per key in activityInjectorFactoryMap(). Each get()
     * returns a new factory object, and each create() on that factory returns a new subcomponent,
     * so no per-activity state survives from one injection to the next.
     */
    private Provider<PickupTypeActivitySubcomponent.PickupTypeActivityFactory>
            pickupTypeActivitySubcomponentFactoryProvider;
    private Provider<SchedulePickupActivitySubcomponent.SchedulePickupActivityFactory>
            schedulePickupActivitySubcomponentFactoryProvider;
    private Provider<SelectStoreActivitySubcomponent.SelectStoreActivityFactory>
            selectStoreActivitySubcomponentFactoryProvider;
    private Provider<AddressActivitySubcomponent.AddressActivityFactory>
            addressActivitySubcomponentFactoryProvider;
    /**
     * Together with preferenceUtilsProvider and appUtilsProvider, this must be assigned in
     * initialize() before the view model factory calls that receive it; if assigned afterwards,
     * those calls would be handed a null field.
     */
    private Provider<ResourceProvider> resourceProviderProvider;
    private Provider<AppUtils> appUtilsProvider;
    /**
     * One provider per view model class, each built by that class's factory from the same three
     * core providers. All eight are registered in viewModelMapProvider, and only through that map
     * do they reach DortavelViewModelFactory.
     */
    private Provider<AddressViewModel> addressViewModelProvider;
    private Provider<AddressListActivityViewModel> addressListActivityViewModelProvider;
    private Provider<SelectAddressViewModel> selectAddressViewModelProvider;
    private Provider<SelectStoreViewModel> selectStoreViewModelProvider;
    private Provider<SelectDateTimeViewModel> selectDateTimeViewModelProvider;
     /**
      * Maps each concrete view model class to the provider that builds it. DortavelViewModelFactory
      * is created from this map.
      */
     private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
     /**
      * Read by every activity subcomponent and by every fragment subcomponent except the
      * no-internet ones, whose inject() sets no members.
      */
     private Provider<DortavelViewModelFactory> dortavelViewModelFactoryProvider;
      /**
       * Declared below the map fields, yet assigned in initialize() before viewModelMapProvider is
       * built. The assignment order is what counts, because the map captures the provider objects
       * present when build() runs.
       */
      private Provider<AddressListViewModel> addressListViewModelProvider;
      private Provider<AddressSearchViewModel> addressSearchViewModelProvider;
      private Provider<PickupTypeViewModel> pickupTypeViewModelProvider;
      /**
       * Fifth activity factory provider. Like the other four, it is a value in
       * activityInjectorFactoryMap() and in the fragment map of each activity subcomponent that
       * has one.
       */
      private Provider<AddressListActivitySubcomponent.AddressListActivityFactory>
              addressListActivitySubcomponentFactoryProvider;

    /**
     * initialize() runs inside the constructor, so every provider field is assigned before the
     * instance is returned from build(). Nothing reassigns them afterwards.
     */
    private DaggerOrderCreationComponent(CoreComponent coreComponent) {
        // Stored before initialize() runs. The three static provider wrappers receive the same
        // reference as a constructor argument, while the inner subcomponents reach it through this
        // field of their enclosing instance.
        this.coreComponent = coreComponent;
        initialize(coreComponent);
    }

    /**
     * Returns a new Builder on each call. A component exists only after coreComponent() and
     * build() have both succeeded.
     */
    public static ActivityComponent.ActivityComponentBuilder builder() {
        return new Builder();
    }

    /**
     * The unchecked suppression covers the raw (Provider) casts used to place typed view model
     * providers into a map whose values are Provider<ViewModel>.
     */
    @SuppressWarnings("unchecked")
    private void initialize(CoreComponent coreComponent) {
        // The five activity factory providers are anonymous classes that capture this component.
        // Their relative order does not matter, because their get() bodies run only later, when a
        // dispatcher looks up an activity class.
        this.schedulePickupActivitySubcomponentFactoryProvider =
                new Provider<SchedulePickupActivitySubcomponent.SchedulePickupActivityFactory>() {
                    @Override
                    public SchedulePickupActivitySubcomponent.SchedulePickupActivityFactory get() {
                        // Returns a new, stateless factory on each get(); its only link to state
                        // is the enclosing component reference, through which the subcomponent it
                        // creates reaches coreComponent and the outer providers.
                        return new SchedulePickupActivityFactoryImpl();
                    }
                };
        this.selectStoreActivitySubcomponentFactoryProvider =
                new Provider<SelectStoreActivitySubcomponent.SelectStoreActivityFactory>() {
                    @Override
                    public SelectStoreActivitySubcomponent.SelectStoreActivityFactory get() {
                        // Same pattern as the schedule-pickup provider: no caching, so two lookups
                        // of SelectStoreActivity produce two factory objects that behave
                        // identically.
                        return new SelectStoreActivityFactoryImpl();
                    }
                };
        this.addressActivitySubcomponentFactoryProvider =
                new Provider<AddressActivitySubcomponent.AddressActivityFactory>() {
                    @Override
                    public AddressActivitySubcomponent.AddressActivityFactory get() {
                        // The address activity gets a new AddressActivityFactoryImpl per lookup;
                        // its subcomponent is the one that maps the address search, add and list
                        // fragments.
                        return new AddressActivityFactoryImpl();
                    }
                };

        this.addressListActivitySubcomponentFactoryProvider =
                new Provider<AddressListActivitySubcomponent.AddressListActivityFactory>() {
                    @Override
                    public AddressListActivitySubcomponent.AddressListActivityFactory get() {
                        // Uses the separate AddressListActivityFactoryImpl, even though the
                        // subcomponent it creates ends up with the same fragment keys as the
                        // address activity's subcomponent.
                        return new AddressListActivityFactoryImpl();
                    }
                };

        this.pickupTypeActivitySubcomponentFactoryProvider =
                new Provider<PickupTypeActivitySubcomponent.PickupTypeActivityFactory>() {
                    @Override
                    public PickupTypeActivitySubcomponent.PickupTypeActivityFactory get() {
                        // The pickup type factory creates PickupTypeSubcomponentImpl, the one
                        // activity subcomponent that keeps no fragment providers of its own.
                        return new PickupTypeActivityFactoryImpl();
                    }
                };
        // The three core provider wrappers come first because each view model factory call below
        // reads these fields. Building a wrapper fetches nothing; CoreComponent is asked only when
        // some caller invokes get() later.
        this.resourceProviderProvider = new ResourceProviderImpl(coreComponent);
        this.preferenceUtilsProvider = new PreferenceUtilsProviderImpl(coreComponent);
        this.appUtilsProvider = new AppUtilsProviderImpl(coreComponent);
        // Every view model factory receives the same three provider objects in the same order:
        // resources, preferences, then app utilities. What each factory does with them is decided
        // inside that factory, not here.
        this.addressViewModelProvider = AddressViewModelFactory.create(resourceProviderProvider, preferenceUtilsProvider, appUtilsProvider);
        this.addressListActivityViewModelProvider = AddressListActivityViewModelFactory.create(resourceProviderProvider, preferenceUtilsProvider, appUtilsProvider);
        this.selectAddressViewModelProvider =  SelectAddressViewModelFactory.create(resourceProviderProvider, preferenceUtilsProvider, appUtilsProvider);
        this.selectStoreViewModelProvider = SelectStoreViewModelFactory.create(resourceProviderProvider, preferenceUtilsProvider, appUtilsProvider);
        this.selectDateTimeViewModelProvider = SelectDateTimeViewModelFactory.create(resourceProviderProvider, preferenceUtilsProvider, appUtilsProvider);
        this.addressListViewModelProvider = AddressListViewModelFactory.create(resourceProviderProvider, preferenceUtilsProvider, appUtilsProvider);
        this.addressSearchViewModelProvider = AddressSearchViewModelFactory.create(resourceProviderProvider, preferenceUtilsProvider, appUtilsProvider);
        this.pickupTypeViewModelProvider = PickupTypeViewModelFactory.create(resourceProviderProvider, preferenceUtilsProvider, appUtilsProvider);
        // Eight entries, matching the size hint passed to builder(8). The values are providers,
        // not view models, so nothing is constructed at this point. A new view model class needs a
        // provider field, a factory call above and a put() here; without the put(), its class has
        // no entry in the map that DortavelViewModelFactory is created from.
        viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(8)
                                        .put(AddressViewModel.class, (Provider) addressViewModelProvider)
                                        .put(AddressListActivityViewModel.class, (Provider) addressListActivityViewModelProvider)
                                        .put(SelectAddressViewModel.class, (Provider) selectAddressViewModelProvider)
                                        .put(SelectStoreViewModel.class, (Provider) selectStoreViewModelProvider)
                                        .put(SelectDateTimeViewModel.class, (Provider) selectDateTimeViewModelProvider)
                                        .put(AddressListViewModel.class, (Provider) addressListViewModelProvider)
                                        .put(AddressSearchViewModel.class, (Provider) addressSearchViewModelProvider)
                                        .put(PickupTypeViewModel.class, (Provider) pickupTypeViewModelProvider).build();

        // DoubleCheck creates the DortavelViewModelFactory on the first get() under a lock and
        // returns that same object afterwards. Every activity and fragment injected through this
        // component therefore receives one shared instance. A second component built from the same
        // CoreComponent gets its own.
        dortavelViewModelFactoryProvider = DoubleCheck.provider(DortavelViewModelFactory_Factory
                        .create(viewModelMapProvider));
    }

    /**
     * Builds a new DispatchingAndroidInjector on each call from the five-entry activity map plus
     * an empty map of injectors keyed by class name, so every lookup goes by Class key.
     * Dispatching an activity whose runtime class is not one of the five keys throws
     * IllegalArgumentException inside dagger.android.
     */
    private DispatchingAndroidInjector<Activity> dispatchingActivityInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(
                activityInjectorFactoryMap(),
                Collections.emptyMap());
    }

    /**
     * Keys are exact activity classes and dispatch looks up the runtime class of the instance, so
     * a subclass of one of these activities has no entry unless it is added here. Values are the
     * outer provider fields cast raw to fit the wildcard factory type. The same five entries open
     * every activity subcomponent's fragment map, and the pickup type subcomponent reuses this map
     * unchanged.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorFactoryMap() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5)
                .put(SchedulePickupActivity.class, (Provider) schedulePickupActivitySubcomponentFactoryProvider)
                .put(SelectStoreActivity.class, (Provider) selectStoreActivitySubcomponentFactoryProvider)
                .put(AddressActivity.class, (Provider) addressActivitySubcomponentFactoryProvider)
                 .put(AddressListActivity.class, (Provider) addressListActivitySubcomponentFactoryProvider)
                  .put(PickupTypeActivity.class, (Provider) pickupTypeActivitySubcomponentFactoryProvider)

                .build();
    }

    /**
     * Each call wraps a freshly built dispatcher. The providers behind it are the component's
     * fields, so dispatchers from separate calls still share the one cached view model factory.
     */
    @Override
    public ModuleActivityInjector getModuleInjector() {
        return new ModuleActivityInjector(dispatchingActivityInjector());
    }

    /**
     * Entry from the activity map into schedule-pickup injection: the dispatcher calls create()
     * with the activity being injected, then inject() on the result.
     */
    private final class SchedulePickupActivityFactoryImpl implements SchedulePickupActivitySubcomponent.SchedulePickupActivityFactory {
        @Override
        public SchedulePickupActivitySubcomponent create(SchedulePickupActivity activity) {
            // A null activity fails here with NullPointerException, before any subcomponent
            // exists.
            Preconditions.checkNotNull(activity);
            // A new subcomponent per create(); its fragment providers are created in its
            // constructor and belong to that activity's injection only.
            return new SchedulePickupActivitySubcomponentImpl(activity);
        }
    }

    /**
     * This is a non-static inner class, so its maps and member injection use the outer component's
     * activity factory providers, its CoreComponent and its cached DortavelViewModelFactory.
     */
    private final class SchedulePickupActivitySubcomponentImpl implements SchedulePickupActivitySubcomponent {
        /**
         * Fragment factory providers for the fragments this activity hosts. As with the activity
         * providers, each get() returns a new factory, here an inner class of this subcomponent
         * and therefore able to reach the outer component's fields.
         */
        private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>
                noInternetFragmentSubcomponentFactoryProvider;
        private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>
                tncFragmentSubcomponentFactoryProvider;
        /**
         * SelectAddressFragment and SelectDateTimeFragment are the two fragments only this
         * subcomponent maps; NoInternetFragment and TNCFragment appear in each of the four
         * fragment maps.
         */
        private Provider<SelectAddressSubcomponent.SelectAddressSubcomponentFactory> selectAddressFragmentSubcomponentFactoryProvider;
        private Provider<SelectDateTimeSubcomponent.SelectDateTimeSubcomponentFactory> selectDateTimeFragmentSubcomponentFactoryProvider;

        /**
         * All four fragment providers are assigned before the constructor returns, so
         * androidInjector() never reads an unset field.
         */
        private SchedulePickupActivitySubcomponentImpl(SchedulePickupActivity schedulePickupActivity) {
            initialize(schedulePickupActivity);
        }

        /**
         * Inside these anonymous providers, NoInternetFragmentSubcomponentFactoryImpl and the
         * other factory names resolve to this subcomponent's own inner classes, not to the
         * same-named classes nested in the other activity subcomponents.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SchedulePickupActivity schedulePickupActivity) {
            this.noInternetFragmentSubcomponentFactoryProvider =
                    new Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>() {
                        @Override
                        public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory get() {
                            return new NoInternetFragmentSubcomponentFactoryImpl();
                        }
                    };
            this.tncFragmentSubcomponentFactoryProvider =
                    new Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>() {
                        @Override
                        public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory get() {
                            return new TNCFragmentSubcomponentFactoryImpl();
                        }
                    };

            this.selectAddressFragmentSubcomponentFactoryProvider =
                    new Provider<SelectAddressSubcomponent.SelectAddressSubcomponentFactory>() {
                        @Override
                        public SelectAddressSubcomponent.SelectAddressSubcomponentFactory get() {
                            return new SelectAddressFragmentFactoryImpl();
                        }
                    };

            this.selectDateTimeFragmentSubcomponentFactoryProvider =
                    new Provider<SelectDateTimeSubcomponent.SelectDateTimeSubcomponentFactory>() {
                        @Override
                        public SelectDateTimeSubcomponent.SelectDateTimeSubcomponentFactory get() {
                            return new SelectDateTimeFragmentFactoryImpl();
                        }
                    };

        }
        /**
         * A new dispatcher per call over this subcomponent's fragment map, with no name-keyed
         * entries. injectSchedulePickupActivity calls it once, so each activity instance gets its
         * own dispatcher built from shared providers.
         */
        private DispatchingAndroidInjector<Object>
        androidInjector() {
            return DispatchingAndroidInjector_Factory
                    .newInstance(schedulePickupActivityFragmentInjectors(), Collections.emptyMap());
        }

        /**
         * Nine entries, matching the size hint: the five outer activity providers first, then this
         * subcomponent's four fragment providers. A fragment class missing here cannot be
         * dispatched through this activity's injector; AddressListFragment, for example, is mapped
         * only under the address and address list activities.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        schedulePickupActivityFragmentInjectors() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9)
                    .put(SchedulePickupActivity.class, (Provider) schedulePickupActivitySubcomponentFactoryProvider)
                    .put(SelectStoreActivity.class, (Provider) selectStoreActivitySubcomponentFactoryProvider)
                    .put(AddressActivity.class, (Provider) addressActivitySubcomponentFactoryProvider)
                     .put(AddressListActivity.class, (Provider) addressListActivitySubcomponentFactoryProvider)
                     .put(PickupTypeActivity.class, (Provider) pickupTypeActivitySubcomponentFactoryProvider)
                    .put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentFactoryProvider)
                    .put(TNCFragment.class, (Provider) tncFragmentSubcomponentFactoryProvider)
                    .put(SelectAddressFragment.class , (Provider) selectAddressFragmentSubcomponentFactoryProvider)
                    .put(SelectDateTimeFragment.class, (Provider) selectDateTimeFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * Called by the activity-level dispatcher after create(); delegates to
         * injectSchedulePickupActivity and discards its return value.
         */
        @Override
        public void inject(SchedulePickupActivity activity) {
            injectSchedulePickupActivity(activity);
        }

        /**
         * Sets six members in a fixed sequence: the fragment dispatcher, four core services
         * fetched from CoreComponent at this moment, then the shared view model factory. If a core
         * getter returns null, checkNotNullFromComponent throws NullPointerException at that step
         * and every member after it stays unset.
         */
        private SchedulePickupActivity injectSchedulePickupActivity(SchedulePickupActivity instance) {
            // The dispatcher handed to the activity is built from this subcomponent's fragment
            // map, which is how fragments hosted by SchedulePickupActivity reach the inner
            // fragment subcomponents below.
            ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
            BaseActivity_MembersInjector.injectMResourceProvider(
                    instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
            BaseActivity_MembersInjector.injectMActivityHelper(
                    instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
            BaseActivity_MembersInjector.injectMPreferenceUtils(
                    instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
            BaseActivity_MembersInjector.injectAppUtils(
                    instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
            // The activity and, through the fragment subcomponents below, every fragment it hosts
            // receive this same object, so both sides ask one factory for their view models.
            VMBaseActivity_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
            return instance;
        }

        // ================= No Internet Subcomponent ==================
        private final class NoInternetFragmentSubcomponentFactoryImpl
                implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory {
            /**
             * Called by the fragment dispatcher when a NoInternetFragment is dispatched through
             * this activity's injector.
             */
            @Override
            public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent create(NoInternetFragment fragment) {
                // A null fragment fails with NullPointerException; otherwise each call returns a
                // new subcomponent.
                Preconditions.checkNotNull(fragment);
                return new NoInternetFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Keeps no state, and its inject() returns without calling any members injector, so a
         * NoInternetFragment dispatched here has nothing set on it by this component.
         */
        private final class NoInternetFragmentSubcomponentImpl
                implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent {
            private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {
            }

            @Override
            public void inject(NoInternetFragment fragment) {
            }
        }

        // ================= TNCFragment Subcomponent ==================
        private final class TNCFragmentSubcomponentFactoryImpl
                implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory {
            /**
             * Terms fragment factory; the only per-call work is the null check and the allocation
             * of a new subcomponent.
             */
            @Override
            public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent create(TNCFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new TNCFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Unlike the no-internet subcomponent, this one sets five members on the fragment: four
         * from CoreComponent and the view model factory from the outer cached provider.
         */
        private final class TNCFragmentSubcomponentImpl
                implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent {
            private TNCFragmentSubcomponentImpl(TNCFragment fragment) {
            }

            /**
             * The fragment sequence differs from the activity one: activity helper, resources,
             * preferences, view model factory, then app utilities last. A null from any core
             * getter throws NullPointerException at that step, so members later in the sequence
             * stay unset.
             */
            private TNCFragment injectTNCFragment(TNCFragment instance) {
                BaseFragment_MembersInjector.injectMActivityHelper(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
                // Same DortavelViewModelFactory instance that SchedulePickupActivity received,
                // since both read the outer DoubleCheck provider.
                BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
                return instance;
            }

            /**
             * Invoked by the fragment dispatcher right after create(); the subcomponent is not
             * kept, so a second dispatch of the same fragment builds a new one.
             */
            @Override
            public void inject(TNCFragment fragment) {
                injectTNCFragment(fragment);
            }
        }

        /**
         * Factory for SelectAddressFragment; reached only through the schedule-pickup activity's
         * dispatcher, since no other fragment map has this key.
         */
        private final class SelectAddressFragmentFactoryImpl implements SelectAddressSubcomponent.SelectAddressSubcomponentFactory {
            @Override
            public SelectAddressSubcomponent create(SelectAddressFragment fragment) {
                // Fails with NullPointerException on a null fragment before allocation.
                Preconditions.checkNotNull(fragment);
                return new SelectAddressFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects exactly the five base fragment members that the terms subcomponent injects;
         * nothing specific to address selection is set here, so the fragment's view model must
         * come from the injected factory.
         */
        private final class SelectAddressFragmentSubcomponentImpl implements SelectAddressSubcomponent {
            private SelectAddressFragmentSubcomponentImpl(SelectAddressFragment selectAddressFragment) {

            }

            /**
             * Five injections in the standard fragment sequence, each core value re-fetched from
             * CoreComponent on every call; a null from any getter aborts with
             * NullPointerException.
             */
            private SelectAddressFragment injectSelectAddressFragment(SelectAddressFragment instance) {
                BaseFragment_MembersInjector.injectMActivityHelper(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
                // Shared view model factory, the same object the hosting activity received.
                BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));

                return instance;
            }

            @Override
            public void inject(SelectAddressFragment fragment) {
                // The injection helper's return value is ignored; inject() exists to satisfy the
                // subcomponent interface.
                injectSelectAddressFragment(fragment);

            }
        }

        /**
         * Factory for SelectDateTimeFragment, mapped only in the schedule-pickup fragment map,
         * alongside SelectAddressFragment.
         */
        private final class SelectDateTimeFragmentFactoryImpl implements SelectDateTimeSubcomponent.SelectDateTimeSubcomponentFactory {
            @Override
            public SelectDateTimeSubcomponent create(SelectDateTimeFragment fragment) {
                // Null fragments are rejected here with NullPointerException.
                Preconditions.checkNotNull(fragment);
                return new SelectDateTimeFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Same five-member injection as the address selection subcomponent, kept as its own class
         * because the interface type it implements differs.
         */
        private final class SelectDateTimeFragmentSubcomponentImpl implements SelectDateTimeSubcomponent {
            private SelectDateTimeFragmentSubcomponentImpl(SelectDateTimeFragment selectDateTimeFragment) {

            }

            /**
             * Activity helper, resources, preferences, view model factory, app utilities, in that
             * order; any null core value throws and leaves the later members unset.
             */
            private SelectDateTimeFragment injectSelectDateTimeFragment(SelectDateTimeFragment instance) {
                BaseFragment_MembersInjector.injectMActivityHelper(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));

                return instance;
            }

            @Override
            public void inject(SelectDateTimeFragment fragment) {
                // Runs once per dispatch of the date and time fragment through
                // SchedulePickupActivity's injector.
                injectSelectDateTimeFragment(fragment);
            }

        }
    }

    /**
     * Static, so it holds only the CoreComponent it is given, not the outer component. Each get()
     * asks CoreComponent again, so whether callers see one ResourceProvider or several is up to
     * CoreComponent. A null result throws NullPointerException when get() is called, not when the
     * wrapper is built.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static class ResourceProviderImpl implements Provider<ResourceProvider> {
        private final CoreComponent coreComponent;

        ResourceProviderImpl(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public ResourceProvider get() {
            // checkNotNullFromComponent turns a null from CoreComponent into a
            // NullPointerException whose message names a component method rather than failing
            // later at first use.
            return Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider());
        }

    }

    /**
     * Same shape as the resource wrapper: no caching here, and a null preference object is caught
     * at each get().
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static class PreferenceUtilsProviderImpl implements Provider<PreferenceUtils> {
        private final CoreComponent coreComponent;

        PreferenceUtilsProviderImpl(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public PreferenceUtils get() {
            // Reached only by the view model factories, which were handed this wrapper during
            // initialize().
            return Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils());
        }

    }

    /**
     * Third core wrapper, passed last to every view model factory call.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static class AppUtilsProviderImpl implements Provider<AppUtils> {
        private final CoreComponent coreComponent;

        AppUtilsProviderImpl(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public AppUtils get() {
            // Each call queries CoreComponent, so any change in what CoreComponent returns is
            // visible to the next get().
            return Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils());
        }

    }

    /**
     * Store selection entry in the activity map; the dispatcher calls create(), then inject() on
     * the returned subcomponent.
     */
    private final class SelectStoreActivityFactoryImpl implements SelectStoreActivitySubcomponent.SelectStoreActivityFactory {
        @Override
        public SelectStoreActivitySubcomponent create(SelectStoreActivity activity) {
            // A null activity throws NullPointerException before any subcomponent is built.
            Preconditions.checkNotNull(activity);
            return new SelectStoreActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for SelectStoreActivity. It follows the schedule-pickup shape, but its only
     * activity-specific fragment is SelectStoreFragment, so it keeps three fragment providers
     * instead of four.
     */
    private final class SelectStoreActivitySubcomponentImpl implements SelectStoreActivitySubcomponent {
        /**
         * Providers for the two fragments shared by every fragment map; they return the factory
         * classes nested in this subcomponent, which shadow the same-named ones elsewhere.
         */
        private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>
                noInternetFragmentSubcomponentFactoryProvider;
        private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>
                tncFragmentSubcomponentFactoryProvider;
        /**
         * Provider for the single store-selection fragment; each get() returns a new
         * SelectStoreFragmentFactoryImpl.
         */
        private Provider<SelectStoreSubcomponent.SelectStoreSubcomponentFactory> selectStoreFragmentSubcomponentFactoryProvider;

        /**
         * All three providers are set before construction ends, so the fragment map never holds a
         * null value.
         */
        private SelectStoreActivitySubcomponentImpl(SelectStoreActivity selectStoreActivity) {
            initialize(selectStoreActivity);
        }

        /**
         * The activity argument is not stored; everything the providers need comes from the
         * enclosing instances.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SelectStoreActivity selectStoreActivity) {
            this.noInternetFragmentSubcomponentFactoryProvider =
                    new Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>() {
                        @Override
                        public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory get() {
                            return new NoInternetFragmentSubcomponentFactoryImpl();
                        }
                    };
            this.tncFragmentSubcomponentFactoryProvider =
                    new Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>() {
                        @Override
                        public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory get() {
                            return new TNCFragmentSubcomponentFactoryImpl();
                        }
                    };

            this.selectStoreFragmentSubcomponentFactoryProvider =
                    new Provider<SelectStoreSubcomponent.SelectStoreSubcomponentFactory>() {
                        @Override
                        public SelectStoreSubcomponent.SelectStoreSubcomponentFactory get() {
                            return new SelectStoreFragmentFactoryImpl();
                        }
                    };

        }
        /**
         * New dispatcher per call over the store activity's fragment map, with an empty name-keyed
         * map.
         */
        private DispatchingAndroidInjector<Object>
        androidInjector() {
            return DispatchingAndroidInjector_Factory
                    .newInstance(selectStoreActivityFragmentInjectors(), Collections.emptyMap());
        }

        /**
         * Eight entries, matching the size hint: five outer activity providers, then the
         * no-internet, terms and store fragment providers. SelectAddressFragment and
         * SelectDateTimeFragment are absent, so they cannot be dispatched through this activity's
         * injector.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        selectStoreActivityFragmentInjectors() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8)
                    .put(SchedulePickupActivity.class, (Provider) schedulePickupActivitySubcomponentFactoryProvider)
                    .put(SelectStoreActivity.class, (Provider) selectStoreActivitySubcomponentFactoryProvider)
                    .put(AddressActivity.class, (Provider) addressActivitySubcomponentFactoryProvider)
                     .put(AddressListActivity.class, (Provider) addressListActivitySubcomponentFactoryProvider)
                      .put(PickupTypeActivity.class, (Provider) pickupTypeActivitySubcomponentFactoryProvider)
                    .put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentFactoryProvider)
                    .put(TNCFragment.class, (Provider) tncFragmentSubcomponentFactoryProvider)
                    .put(SelectStoreFragment.class, (Provider) selectStoreFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * Called after create() by the activity dispatcher; forwards to the helper that performs
         * the member injection.
         */
        @Override
        public void inject(SelectStoreActivity activity) {
            injectSelectStoreActivity(activity);
        }

        /**
         * Same six-step sequence as the schedule-pickup activity: dispatcher, resources, activity
         * helper, preferences, app utilities, view model factory. A null core value throws
         * NullPointerException and stops the remaining steps.
         */
        private SelectStoreActivity injectSelectStoreActivity(SelectStoreActivity instance) {
            // Each injection builds a new dispatcher, so this activity instance never shares its
            // fragment dispatcher with another activity instance.
            ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
            BaseActivity_MembersInjector.injectMResourceProvider(
                    instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
            BaseActivity_MembersInjector.injectMActivityHelper(
                    instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
            BaseActivity_MembersInjector.injectMPreferenceUtils(
                    instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
            BaseActivity_MembersInjector.injectAppUtils(
                    instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
            // Cached factory from the outer component; every activity and fragment injected here
            // receives this same object.
            VMBaseActivity_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
            return instance;
        }

        // ================= No Internet Subcomponent ==================
        private final class NoInternetFragmentSubcomponentFactoryImpl
                implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory {
            /**
             * No-internet factory of the store subcomponent; identical in behaviour to the other
             * three nested copies.
             */
            @Override
            public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent create(NoInternetFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new NoInternetFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Stateless and inert: the fragment passed to inject() is left as it was.
         */
        private final class NoInternetFragmentSubcomponentImpl
                implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent {
            private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {
            }

            @Override
            public void inject(NoInternetFragment fragment) {
            }
        }

        // ================= TNCFragment Subcomponent ==================
        private final class TNCFragmentSubcomponentFactoryImpl
                implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory {
            /**
             * Terms factory for fragments hosted by SelectStoreActivity; null input fails with
             * NullPointerException.
             */
            @Override
            public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent create(TNCFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new TNCFragmentSubcomponentImpl(fragment);
            }
        }

        private final class TNCFragmentSubcomponentImpl
                implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent {
            private TNCFragmentSubcomponentImpl(TNCFragment fragment) {
            }

            /**
             * Five members in the fragment sequence; each core getter is called anew and checked
             * for null, so a failing getter stops injection part way.
             */
            private TNCFragment injectTNCFragment(TNCFragment instance) {
                BaseFragment_MembersInjector.injectMActivityHelper(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
                return instance;
            }

            @Override
            public void inject(TNCFragment fragment) {
                injectTNCFragment(fragment);
            }
        }

        /**
         * Factory for SelectStoreFragment, the key that only the store activity's fragment map
         * contains.
         */
        private final class SelectStoreFragmentFactoryImpl implements SelectStoreSubcomponent.SelectStoreSubcomponentFactory {
            @Override
            public SelectStoreSubcomponent create(SelectStoreFragment fragment) {
                // Null fragments fail here with NullPointerException.
                Preconditions.checkNotNull(fragment);
                return new SelectStoreFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects the five base fragment members; no store-specific value is supplied, so store
         * data must come through the injected view model factory or other means.
         */
        private final class SelectStoreFragmentSubcomponentImpl implements SelectStoreSubcomponent {
            private SelectStoreFragmentSubcomponentImpl(SelectStoreFragment selectStoreFragment) {

            }

            /**
             * Standard fragment sequence ending with app utilities; a null from any CoreComponent
             * getter aborts the remaining steps.
             */
            private SelectStoreFragment injectSelectStoreFragment(SelectStoreFragment instance) {
                BaseFragment_MembersInjector.injectMActivityHelper(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
                // Shared view model factory, the same instance SelectStoreActivity received.
                BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));

                return instance;
            }

            @Override
            public void inject(SelectStoreFragment fragment) {
                injectSelectStoreFragment(fragment);

            }
        }
    }

    /**
     * Address activity entry: create() validates the activity and builds a subcomponent with five
     * fragment providers.
     */
    private final class AddressActivityFactoryImpl implements AddressActivitySubcomponent.AddressActivityFactory {
        @Override
        public AddressActivitySubcomponent create(AddressActivity activity) {
            // A null activity throws NullPointerException here.
            Preconditions.checkNotNull(activity);
            return new AddressActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for AddressActivity. It maps the three address fragments plus the two shared
     * fragments, the same fragment keys as the address list activity's subcomponent, though each
     * uses its own nested classes.
     */
    private final class AddressActivitySubcomponentImpl implements AddressActivitySubcomponent {
        /**
         * The two shared fragment providers, resolved to the factory classes nested inside this
         * subcomponent.
         */
        private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory> noInternetFragmentSubcomponentFactoryProvider;
        private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory> tncFragmentSubcomponentFactoryProvider;
        /**
         * Providers for the address search, add and list fragments; each get() returns a new
         * factory, and each factory's create() a new subcomponent.
         */
        private Provider<AddressSearchFragmentSubcomponent.AddressSearchSubcomponentFactory> addressSearchFragmentSubcomponentFactoryProvider;
        private Provider<AddAddressFragmentSubcomponent.AddAddressSubcomponentFactory> addAddressFragmentSubcomponentFactoryProvider;
        private Provider<AddressListFragmentSubcomponent.AddressListSubcomponentFactory> addressListFragmentSubcomponentFactoryProvider;

        /**
         * Five providers are assigned before the constructor returns, so the ten-entry map below
         * never holds null.
         */
        private AddressActivitySubcomponentImpl(AddressActivity addressActivity) {
            initialize(addressActivity);
        }

        /**
         * The activity argument is not kept; the providers only need the enclosing instances.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final AddressActivity addressActivity) {
            this.noInternetFragmentSubcomponentFactoryProvider =
                    new Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>() {
                        @Override
                        public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory get() {
                            return new NoInternetFragmentSubcomponentFactoryImpl();
                        }
                    };
            this.tncFragmentSubcomponentFactoryProvider =
                    new Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>() {
                        @Override
                        public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory get() {
                            return new TNCFragmentSubcomponentFactoryImpl();
                        }
                    };

            // Address search provider; the factory it returns is reached only via
            // AddressActivity's or AddressListActivity's dispatcher.
            this.addressSearchFragmentSubcomponentFactoryProvider =
                    new Provider<AddressSearchFragmentSubcomponent.AddressSearchSubcomponentFactory>() {
                        @Override
                        public AddressSearchFragmentSubcomponent.AddressSearchSubcomponentFactory get() {
                            return new AddressSearchFragmentFactoryImpl();
                        }
                    };


            // Add-address provider, assigned before the list provider; their order is irrelevant
            // because neither get() runs during initialize().
            this.addAddressFragmentSubcomponentFactoryProvider = new Provider<AddAddressFragmentSubcomponent.AddAddressSubcomponentFactory>() {
                @Override
                public AddAddressFragmentSubcomponent.AddAddressSubcomponentFactory get() {
                    return new AddAddressFragmentFactoryImpl();
                }
            };
            // Address list fragment provider; its factory creates a subcomponent injecting the
            // five base fragment members.
            this.addressListFragmentSubcomponentFactoryProvider = new Provider<AddressListFragmentSubcomponent.AddressListSubcomponentFactory>() {
                @Override
                public AddressListFragmentSubcomponent.AddressListSubcomponentFactory get() {
                    return new AddressListFragmentFactoryImpl();
                }
            };

        }
        /**
         * New dispatcher per call over this subcomponent's ten-entry map, with no name-keyed
         * entries.
         */
        private DispatchingAndroidInjector<Object>
        androidInjector() {
            return DispatchingAndroidInjector_Factory
                    .newInstance(addressActivityFragmentInjectors(), Collections.emptyMap());
        }

        /**
         * Ten entries, matching the size hint: five outer activity providers, two shared fragment
         * providers, then the search, add and list fragment providers. Adding a fragment hosted by
         * AddressActivity needs a provider field, its assignment in initialize(), a factory and
         * subcomponent pair, and an entry here.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        addressActivityFragmentInjectors() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10)
                    .put(SchedulePickupActivity.class, (Provider) schedulePickupActivitySubcomponentFactoryProvider)
                    .put(SelectStoreActivity.class, (Provider) selectStoreActivitySubcomponentFactoryProvider)
                    .put(AddressActivity.class, (Provider) addressActivitySubcomponentFactoryProvider)
                     .put(AddressListActivity.class, (Provider) addressListActivitySubcomponentFactoryProvider)
                       .put(PickupTypeActivity.class, (Provider) pickupTypeActivitySubcomponentFactoryProvider)
                    .put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentFactoryProvider)
                    .put(TNCFragment.class, (Provider) tncFragmentSubcomponentFactoryProvider)
                    .put(AddressSearchFragment.class, (Provider) addressSearchFragmentSubcomponentFactoryProvider)
                     .put(AddAddressFragment.class, (Provider) addAddressFragmentSubcomponentFactoryProvider)
                    .put(AddressListFragment.class, (Provider) addressListFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * Called by the activity dispatcher after create(); forwards to the injection helper.
         */
        @Override
        public void inject(AddressActivity activity) {
            injectAddressActivity(activity);
        }

        /**
         * Same six-step activity sequence; a null from a CoreComponent getter throws
         * NullPointerException and the later members, including the view model factory, stay
         * unset.
         */
        private AddressActivity injectAddressActivity(AddressActivity instance) {
            // The dispatcher built here is what fragments hosted by AddressActivity are dispatched
            // through, so only the ten keys above are resolvable for them.
            ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
            BaseActivity_MembersInjector.injectMResourceProvider(
                    instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
            BaseActivity_MembersInjector.injectMActivityHelper(
                    instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
            BaseActivity_MembersInjector.injectMPreferenceUtils(
                    instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
            BaseActivity_MembersInjector.injectAppUtils(
                    instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
            // Same cached factory as every other injection in this component.
            VMBaseActivity_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
            return instance;
        }

        // ================= No Internet Subcomponent ==================
        private final class NoInternetFragmentSubcomponentFactoryImpl
                implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory {
            /**
             * No-internet factory nested in the address subcomponent; null input throws
             * NullPointerException.
             */
            @Override
            public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent create(NoInternetFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new NoInternetFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Sets nothing on the fragment; dispatch through here only allocates two small objects.
         */
        private final class NoInternetFragmentSubcomponentImpl
                implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent {
            private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {
            }

            @Override
            public void inject(NoInternetFragment fragment) {
            }
        }

        // ================= TNCFragment Subcomponent ==================
        private final class TNCFragmentSubcomponentFactoryImpl
                implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory {
            /**
             * Terms factory for the address activity; identical in behaviour to the copies in the
             * other subcomponents.
             */
            @Override
            public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent create(TNCFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new TNCFragmentSubcomponentImpl(fragment);
            }
        }

        private final class TNCFragmentSubcomponentImpl
                implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent {
            private TNCFragmentSubcomponentImpl(TNCFragment fragment) {
            }

            /**
             * Five members in the fragment sequence, each core value fetched afresh and
             * null-checked.
             */
            private TNCFragment injectTNCFragment(TNCFragment instance) {
                BaseFragment_MembersInjector.injectMActivityHelper(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
                return instance;
            }

            @Override
            public void inject(TNCFragment fragment) {
                injectTNCFragment(fragment);
            }
        }

        /**
         * Factory for AddressSearchFragment under AddressActivity.
         */
        private final class AddressSearchFragmentFactoryImpl implements AddressSearchFragmentSubcomponent.AddressSearchSubcomponentFactory {
            @Override
            public AddressSearchFragmentSubcomponent create(AddressSearchFragment fragment) {
                // A null fragment throws NullPointerException here.
                Preconditions.checkNotNull(fragment);
                return new AddressSearchFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects only the five base fragment members; no search-specific dependency is supplied
         * by this component.
         */
        private final class AddressSearchFragmentSubcomponentImpl implements AddressSearchFragmentSubcomponent {
            private AddressSearchFragmentSubcomponentImpl(AddressSearchFragment selectAddressFragment) {

            }

            /**
             * Activity helper, resources, preferences, view model factory, app utilities; a null
             * core value stops the sequence with NullPointerException.
             */
            private AddressSearchFragment injectAddressSearchFragment(AddressSearchFragment instance) {
                BaseFragment_MembersInjector.injectMActivityHelper(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));

                return instance;
            }

            @Override
            public void inject(AddressSearchFragment fragment) {
                injectAddressSearchFragment(fragment);
            }
        }

        /**
         * Factory for AddAddressFragment under AddressActivity; each create() returns a new
         * subcomponent.
         */
        private final class AddAddressFragmentFactoryImpl implements AddAddressFragmentSubcomponent.AddAddressSubcomponentFactory {
            @Override
            public AddAddressFragmentSubcomponent create(AddAddressFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AddAddressFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Same five-member injection as the search subcomponent, with no address-specific values.
         */
        private final class AddAddressFragmentSubcomponentImpl implements AddAddressFragmentSubcomponent {
            private AddAddressFragmentSubcomponentImpl(AddAddressFragment selectAddressFragment) {

            }

            /**
             * Each core getter is called on every injection, so two fragments injected at
             * different times may receive different objects if CoreComponent returns different
             * ones.
             */
            private AddAddressFragment injectAddAddressFragment(AddAddressFragment instance) {
                BaseFragment_MembersInjector.injectMActivityHelper(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));

                return instance;
            }

            @Override
            public void inject(AddAddressFragment fragment) {
                injectAddAddressFragment(fragment);
            }
        }

        /**
         * Factory for AddressListFragment under AddressActivity.
         */
        private final class AddressListFragmentFactoryImpl implements AddressListFragmentSubcomponent.AddressListSubcomponentFactory {
            @Override
            public AddressListFragmentSubcomponent create(AddressListFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AddressListFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects the five base fragment members, with the view model factory shared with the
         * hosting activity.
         */
        private final class AddressListFragmentSubcomponentImpl implements AddressListFragmentSubcomponent {
            private AddressListFragmentSubcomponentImpl(AddressListFragment selectAddressFragment) {

            }

            /**
             * Standard fragment sequence; a null from any getter aborts injection at that step.
             */
            private AddressListFragment injectAddressListFragment(AddressListFragment instance) {
                BaseFragment_MembersInjector.injectMActivityHelper(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(
                        instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));

                return instance;
            }

            @Override
            public void inject(AddressListFragment fragment) {
                injectAddressListFragment(fragment);
            }
        }

    }

      /**
       * Address list activity entry: create() rejects null and builds a subcomponent with its own
       * copies of the five fragment providers.
       */
      private final class AddressListActivityFactoryImpl implements AddressListActivitySubcomponent.AddressListActivityFactory {
           @Override
           public AddressListActivitySubcomponent create(AddressListActivity activity) {
               // NullPointerException on a null activity, before allocation.
               Preconditions.checkNotNull(activity);
               return new AddressListActivitySubcomponentImpl(activity);
           }
       }

       /**
        * Mirrors AddressActivitySubcomponentImpl field for field and has the same ten map keys;
        * the two are kept separate because each implements its own activity subcomponent interface
        * and injects its own activity type.
        */
       private final class AddressListActivitySubcomponentImpl implements AddressListActivitySubcomponent {
           /**
            * Fragment providers for this activity; their factories are the classes nested in this
            * subcomponent, not those under AddressActivitySubcomponentImpl.
            */
           private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory> noInternetFragmentSubcomponentFactoryProvider;
           private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory> tncFragmentSubcomponentFactoryProvider;
           private Provider<AddressSearchFragmentSubcomponent.AddressSearchSubcomponentFactory> addressSearchFragmentSubcomponentFactoryProvider;
           private Provider<AddAddressFragmentSubcomponent.AddAddressSubcomponentFactory> addAddressFragmentSubcomponentFactoryProvider;
           private Provider<AddressListFragmentSubcomponent.AddressListSubcomponentFactory> addressListFragmentSubcomponentFactoryProvider;

           /**
            * Assigns all five fragment providers before returning, so the map built later holds no
            * null value.
            */
           private AddressListActivitySubcomponentImpl(AddressListActivity addressListActivity) {
               initialize(addressListActivity);
           }

           /**
            * The activity parameter is not read; each provider only needs the enclosing instances.
            */
           @SuppressWarnings("unchecked")
           private void initialize(final AddressListActivity addressListActivity) {
               this.noInternetFragmentSubcomponentFactoryProvider =
                       new Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>() {
                           @Override
                           public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory get() {
                               return new NoInternetFragmentSubcomponentFactoryImpl();
                           }
                       };
               this.tncFragmentSubcomponentFactoryProvider =
                       new Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>() {
                           @Override
                           public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory get() {
                               return new TNCFragmentSubcomponentFactoryImpl();
                           }
                       };

               // Search provider for fragments hosted by AddressListActivity; returns a new
               // factory per get().
               this.addressSearchFragmentSubcomponentFactoryProvider =
                       new Provider<AddressSearchFragmentSubcomponent.AddressSearchSubcomponentFactory>() {
                           @Override
                           public AddressSearchFragmentSubcomponent.AddressSearchSubcomponentFactory get() {
                               return new AddressSearchFragmentFactoryImpl();
                           }
                       };


               // Add-address provider; like the others, it is only called when a dispatcher looks
               // up AddAddressFragment.
               this.addAddressFragmentSubcomponentFactoryProvider = new Provider<AddAddressFragmentSubcomponent.AddAddressSubcomponentFactory>() {
                   @Override
                   public AddAddressFragmentSubcomponent.AddAddressSubcomponentFactory get() {
                       return new AddAddressFragmentFactoryImpl();
                   }
               };
               // Address list fragment provider for this activity; its factory shares nothing with
               // the one under AddressActivity except the outer component.
               this.addressListFragmentSubcomponentFactoryProvider = new Provider<AddressListFragmentSubcomponent.AddressListSubcomponentFactory>() {
                   @Override
                   public AddressListFragmentSubcomponent.AddressListSubcomponentFactory get() {
                       return new AddressListFragmentFactoryImpl();
                   }
               };

           }
           /**
            * A new dispatcher per call over the ten-entry map below, with an empty name-keyed map.
            */
           private DispatchingAndroidInjector<Object>
           androidInjector() {
               return DispatchingAndroidInjector_Factory
                       .newInstance(addressListActivityFragmentInjectors(), Collections.emptyMap());
           }

           /**
            * Ten entries, same keys and order as the address activity's map. Changing one map
            * without the other makes a fragment resolvable under one address activity and not the
            * other.
            */
           private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
           addressListActivityFragmentInjectors() {
               return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10)
                       .put(SchedulePickupActivity.class, (Provider) schedulePickupActivitySubcomponentFactoryProvider)
                       .put(SelectStoreActivity.class, (Provider) selectStoreActivitySubcomponentFactoryProvider)
                       .put(AddressActivity.class, (Provider) addressActivitySubcomponentFactoryProvider)
                        .put(AddressListActivity.class, (Provider) addressListActivitySubcomponentFactoryProvider)
                         .put(PickupTypeActivity.class, (Provider) pickupTypeActivitySubcomponentFactoryProvider)
                       .put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentFactoryProvider)
                       .put(TNCFragment.class, (Provider) tncFragmentSubcomponentFactoryProvider)
                       .put(AddressSearchFragment.class, (Provider) addressSearchFragmentSubcomponentFactoryProvider)
                       .put(AddAddressFragment.class, (Provider) addAddressFragmentSubcomponentFactoryProvider)
                       .put(AddressListFragment.class, (Provider) addressListFragmentSubcomponentFactoryProvider)
                       .build();
           }

           /**
            * Called by the activity dispatcher after create(); forwards to the helper.
            */
           @Override
           public void inject(AddressListActivity activity) {
               injectAddressListActivity(activity);
           }

           /**
            * Six steps in the activity sequence; a null core value throws NullPointerException and
            * leaves the later members unset.
            */
           private AddressListActivity injectAddressListActivity(AddressListActivity instance) {
               ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
               BaseActivity_MembersInjector.injectMResourceProvider(
                       instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
               BaseActivity_MembersInjector.injectMActivityHelper(
                       instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
               BaseActivity_MembersInjector.injectMPreferenceUtils(
                       instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
               BaseActivity_MembersInjector.injectAppUtils(
                       instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
               // Same DortavelViewModelFactory object as every other injection here.
               VMBaseActivity_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
               return instance;
           }

           // ================= No Internet Subcomponent ==================
           private final class NoInternetFragmentSubcomponentFactoryImpl
                   implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory {
               /**
                * No-internet factory nested in the address list subcomponent; null input fails
                * with NullPointerException.
                */
               @Override
               public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent create(NoInternetFragment fragment) {
                   Preconditions.checkNotNull(fragment);
                   return new NoInternetFragmentSubcomponentImpl(fragment);
               }
           }

           /**
            * Inert: inject() leaves the fragment unchanged.
            */
           private final class NoInternetFragmentSubcomponentImpl
                   implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent {
               private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {
               }

               @Override
               public void inject(NoInternetFragment fragment) {
               }
           }

           // ================= TNCFragment Subcomponent ==================
           private final class TNCFragmentSubcomponentFactoryImpl
                   implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory {
               /**
                * Terms factory for AddressListActivity; a new subcomponent per call.
                */
               @Override
               public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent create(TNCFragment fragment) {
                   Preconditions.checkNotNull(fragment);
                   return new TNCFragmentSubcomponentImpl(fragment);
               }
           }

           private final class TNCFragmentSubcomponentImpl
                   implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent {
               private TNCFragmentSubcomponentImpl(TNCFragment fragment) {
               }

               /**
                * Five fragment members in the standard sequence, each core value fetched and
                * null-checked at the time of injection.
                */
               private TNCFragment injectTNCFragment(TNCFragment instance) {
                   BaseFragment_MembersInjector.injectMActivityHelper(
                           instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
                   BaseFragment_MembersInjector.injectMResourceProvider(
                           instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
                   BaseFragment_MembersInjector.injectMPreferenceUtils(
                           instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
                   BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
                   BaseFragment_MembersInjector.injectAppUtils(
                           instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
                   return instance;
               }

               @Override
               public void inject(TNCFragment fragment) {
                   injectTNCFragment(fragment);
               }
           }

           /**
            * Search factory for AddressListActivity; null fragments throw NullPointerException.
            */
           private final class AddressSearchFragmentFactoryImpl implements AddressSearchFragmentSubcomponent.AddressSearchSubcomponentFactory {
               @Override
               public AddressSearchFragmentSubcomponent create(AddressSearchFragment fragment) {
                   Preconditions.checkNotNull(fragment);
                   return new AddressSearchFragmentSubcomponentImpl(fragment);
               }
           }

           /**
            * Injects the five base fragment members, identical to the search subcomponent under
            * AddressActivity.
            */
           private final class AddressSearchFragmentSubcomponentImpl implements AddressSearchFragmentSubcomponent {
               private AddressSearchFragmentSubcomponentImpl(AddressSearchFragment selectAddressFragment) {

               }

               /**
                * Any CoreComponent getter returning null stops the sequence at that step.
                */
               private AddressSearchFragment injectAddressSearchFragment(AddressSearchFragment instance) {
                   BaseFragment_MembersInjector.injectMActivityHelper(
                           instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
                   BaseFragment_MembersInjector.injectMResourceProvider(
                           instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
                   BaseFragment_MembersInjector.injectMPreferenceUtils(
                           instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
                   BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
                   BaseFragment_MembersInjector.injectAppUtils(
                           instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));

                   return instance;
               }

               @Override
               public void inject(AddressSearchFragment fragment) {
                   injectAddressSearchFragment(fragment);
               }
           }

           /**
            * Add-address factory for AddressListActivity; a new subcomponent per call.
            */
           private final class AddAddressFragmentFactoryImpl implements AddAddressFragmentSubcomponent.AddAddressSubcomponentFactory {
               @Override
               public AddAddressFragmentSubcomponent create(AddAddressFragment fragment) {
                   Preconditions.checkNotNull(fragment);
                   return new AddAddressFragmentSubcomponentImpl(fragment);
               }
           }

           /**
            * Five-member injection with no add-address specific values.
            */
           private final class AddAddressFragmentSubcomponentImpl implements AddAddressFragmentSubcomponent {
               private AddAddressFragmentSubcomponentImpl(AddAddressFragment selectAddressFragment) {

               }

               /**
                * Standard fragment sequence, ending with app utilities.
                */
               private AddAddressFragment injectAddAddressFragment(AddAddressFragment instance) {
                   BaseFragment_MembersInjector.injectMActivityHelper(
                           instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
                   BaseFragment_MembersInjector.injectMResourceProvider(
                           instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
                   BaseFragment_MembersInjector.injectMPreferenceUtils(
                           instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
                   BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
                   BaseFragment_MembersInjector.injectAppUtils(
                           instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));

                   return instance;
               }

               @Override
               public void inject(AddAddressFragment fragment) {
                   injectAddAddressFragment(fragment);
               }
           }

           /**
            * Address list fragment factory for AddressListActivity; null input throws
            * NullPointerException.
            */
           private final class AddressListFragmentFactoryImpl implements AddressListFragmentSubcomponent.AddressListSubcomponentFactory {
               @Override
               public AddressListFragmentSubcomponent create(AddressListFragment fragment) {
                   Preconditions.checkNotNull(fragment);
                   return new AddressListFragmentSubcomponentImpl(fragment);
               }
           }

           /**
            * Injects the five base fragment members, sharing the view model factory with the
            * hosting activity.
            */
           private final class AddressListFragmentSubcomponentImpl implements AddressListFragmentSubcomponent {
               private AddressListFragmentSubcomponentImpl(AddressListFragment selectAddressFragment) {

               }

               /**
                * Each getter is called per injection and checked for null before its value is set.
                */
               private AddressListFragment injectAddressListFragment(AddressListFragment instance) {
                   BaseFragment_MembersInjector.injectMActivityHelper(
                           instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
                   BaseFragment_MembersInjector.injectMResourceProvider(
                           instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
                   BaseFragment_MembersInjector.injectMPreferenceUtils(
                           instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
                   BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
                   BaseFragment_MembersInjector.injectAppUtils(
                           instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));

                   return instance;
               }

               @Override
               public void inject(AddressListFragment fragment) {
                   injectAddressListFragment(fragment);
               }
           }

       }

     /**
      * Pickup type entry in the activity map; each create() returns a new
      * PickupTypeSubcomponentImpl.
      */
     private final class PickupTypeActivityFactoryImpl implements PickupTypeActivitySubcomponent.PickupTypeActivityFactory {
           @Override
           public PickupTypeActivitySubcomponent create(PickupTypeActivity activity) {
               // A null activity throws NullPointerException here.
               Preconditions.checkNotNull(activity);
               return new PickupTypeSubcomponentImpl(activity);
           }
       }

       /**
        * Has no fields and no initialize(): it keeps no fragment providers, so the activity
        * receives a dispatcher over the outer activity map only.
        */
       private final class PickupTypeSubcomponentImpl implements PickupTypeActivitySubcomponent {

           private PickupTypeSubcomponentImpl(PickupTypeActivity activity) {
           }

           /**
            * Built from activityInjectorFactoryMap(), so its keys are the five activity classes
            * and no fragment class. Dispatching any fragment through it throws
            * IllegalArgumentException in dagger.android, since no key matches.
            */
           private DispatchingAndroidInjector<Object>
           androidInjector() {
               return DispatchingAndroidInjector_Factory
                       .newInstance(activityInjectorFactoryMap(), Collections.emptyMap());
           }

           /**
            * Six steps in the same sequence as the other activities; a null core value throws
            * NullPointerException and leaves later members unset.
            */
           private PickupTypeActivity injectPickupTypeActivity(PickupTypeActivity instance) {
               // The dispatcher given to PickupTypeActivity resolves activity classes only.
               ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
               BaseActivity_MembersInjector.injectMResourceProvider(
                       instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
               BaseActivity_MembersInjector.injectMActivityHelper(
                       instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
               BaseActivity_MembersInjector.injectMPreferenceUtils(
                       instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
               BaseActivity_MembersInjector.injectAppUtils(
                       instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
               // Same cached view model factory as every other injection in this component.
               VMBaseActivity_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
               return instance;
           }

           /**
            * Called by the activity dispatcher after create(); forwards to the injection helper.
            */
           @Override
           public void inject(PickupTypeActivity activity) {
               injectPickupTypeActivity(activity);
           }
       }

    /**
     * Collects the single required dependency. coreComponent() returns this builder, so calls can
     * be chained, and calling it twice keeps the last non-null value.
     */
    private static final class Builder implements ActivityComponent.ActivityComponentBuilder {
        /**
         * Null until coreComponent() succeeds; build() checks it before constructing.
         */
        private CoreComponent coreComponent;

        @Override
        public Builder coreComponent(CoreComponent coreComponent) {
            // Rejects null immediately with NullPointerException instead of deferring the failure
            // to build().
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Throws IllegalStateException if coreComponent() was never called. Each successful
            // build() creates a separate component with its own cached view model factory.
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            return new DaggerOrderCreationComponent(coreComponent);
        }
    }
}
