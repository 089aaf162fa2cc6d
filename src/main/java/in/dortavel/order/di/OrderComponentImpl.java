/*
 * Wires the order screens' dependency graph on top of a CoreComponent. A Builder takes the core
 * component, and the constructor then fills provider fields for three core services, two view
 * models, a class-keyed map of those view-model providers and one shared DortavelViewModelFactory.
 * getModuleInjector hands out a dispatcher that maps OrderDetailActivity, OrderHistoryActivity and
 * ShowOTPActivity to per-activity subcomponents. Injecting an activity sets its base fields from
 * the core component and the shared factory. It also gives the activity its own fragment
 * dispatcher, whose map lists the fragment classes that subcomponent can inject, plus the three
 * activities. Each fragment subcomponent then sets the same core services and factory on its
 * fragment.
 */
package in.dortavel.order.di;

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
import in.dortavel.order.data.OrderAlertDialogSubcomponent;
import in.dortavel.order.data.OrderCancelSubcomponent;
import in.dortavel.order.data.OrderDetailViewModel;
import in.dortavel.order.data.OrderDetailViewModelFactory;
import in.dortavel.order.data.OrderDeviceImagesSubcomponent;
import in.dortavel.order.data.OrderRescheduleSubcomponent;
import in.dortavel.order.data.ThankYouSubcomponent;
import in.dortavel.order.ui.OrderAlertDialogFragment;
import in.dortavel.order.ui.OrderCancelFragment;
import in.dortavel.order.ui.OrderDetailActivity;
import in.dortavel.order.ui.OrderDetailFragment;
import in.dortavel.order.ui.OrderDeviceImagesFragment;
import in.dortavel.order.ui.OrderHistoryActivity;
import in.dortavel.order.ui.OrderHistoryFragment;
import in.dortavel.order.ui.OrderHistoryFragmentSubcomponent;
import in.dortavel.order.ui.OrderHistoryTabFragment;
import in.dortavel.order.ui.OrderHistoryTabSubcomponent;
import in.dortavel.order.ui.OrderRescheduleFragment;
import in.dortavel.order.ui.ThankYouFragment;
import in.dortavel.order.xpress.data.QrVerificationSubcomponent;
import in.dortavel.order.xpress.data.ShowOTPViewModel;
import in.dortavel.order.xpress.data.ShowOtpViewModelFactory;
import in.dortavel.order.xpress.ui.QrVerificationFragment;
import in.dortavel.order.xpress.ui.ShowOTPActivity;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component of the order module: builds the activity and fragment injectors and the
 * shared view-model factory on top of the core component.
 */
@SuppressWarnings("PMD")
public final class OrderComponentImpl implements OrderComponent {

  /**
   * Kept so every activity and fragment injection can call the core getters directly; each
   * injection reads them again instead of reusing an earlier result.
   */
  private final CoreComponent coreComponent;

  /**
   * Registered under ShowOTPActivity.class in the activity map and in all three fragment maps;
   * each get() builds a new ShowOTPActivitySubcomponentFactory.
   */
  private Provider<ShowOtpSubcomponent.ShowOtpSubcomponentFactory> showOtpInjectorFactory;

  /**
   * Looked up under OrderDetailActivity.class, both by the activity dispatcher and by every
   * fragment dispatcher built in this component.
   */
  private Provider<OrderDetailSubcomponent.OrderDetailSubcomponentFactory>
      orderDetailInjectorFactory;

  /**
   * Looked up under OrderHistoryActivity.class; like the other two activity providers, it is
   * assigned once in initialize and never replaced.
   */
  private Provider<OrderHistorySubcomponent.OrderHistorySubcomponentFactory>
      orderHistoryInjectorFactory;

  /**
   * Private, so only Builder.build creates components; initialize runs before the constructor
   * returns, so every provider field is set by the time any caller holds the component.
   */
  private OrderComponentImpl(CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(coreComponentParam);
  }

  /**
   * Entry point for callers: the returned Builder must receive a CoreComponent through initialize
   * before build() will succeed.
   */
  public static OrderComponent.OrderComponentBuilder builder() {
    return new OrderComponentImpl.Builder();
  }

  /**
   * The order of the later assignments matters: each create(...) call receives the fields as they
   * stand at that moment, so a provider assigned after its consumer would be passed as null. The
   * unchecked suppression covers the raw (Provider) casts used when filling the map.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam) {
    // The anonymous provider makes the activity factory only when a dispatcher asks for it. Every
    // get() returns a new OrderDetailActivitySubcomponentFactory, which has no fields of its own
    // and reaches the enclosing component's state.
    this.orderDetailInjectorFactory =
        new Provider<OrderDetailSubcomponent.OrderDetailSubcomponentFactory>() {
          @Override
          public OrderDetailSubcomponent.OrderDetailSubcomponentFactory get() {
            return new OrderDetailActivitySubcomponentFactory();
          }
        };
    // Same lazy pattern as above: no OrderHistoryActivitySubcomponentFactory exists until the
    // dispatcher resolves an OrderHistoryActivity.
    this.orderHistoryInjectorFactory =
        new Provider<OrderHistorySubcomponent.OrderHistorySubcomponentFactory>() {
          @Override
          public OrderHistorySubcomponent.OrderHistorySubcomponentFactory get() {
            return new OrderHistoryActivitySubcomponentFactory();
          }
        };
    // Placement among the three activity providers is free, because none of them reads another
    // field when it is created.
    this.showOtpInjectorFactory =
        new Provider<ShowOtpSubcomponent.ShowOtpSubcomponentFactory>() {
          @Override
          public ShowOtpSubcomponent.ShowOtpSubcomponentFactory get() {
            return new ShowOTPActivitySubcomponentFactory();
          }
        };
    // These three wrappers defer the core getters. Nothing is fetched from coreComponent until
    // some holder of the provider calls get(), and each get() fetches again.
    this.resourceProvider = new ResourceProviderProvider(coreComponentParam);
    // Must be assigned before the view-model providers below, which take this field as a
    // constructor argument.
    this.preferenceUtils = new PreferenceUtilsProvider(coreComponentParam);
    // Last of the three core wrappers; both view-model create calls that follow depend on all
    // three being non-null.
    this.appUtils = new AppUtilsProvider(coreComponentParam);
    // Neither view-model provider is wrapped in DoubleCheck, so this component does not cache the
    // view models. Only the DortavelViewModelFactory below is held as a single instance.
    this.showOtpViewModelProvider =
        ShowOtpViewModelFactory.create(resourceProvider, preferenceUtils, appUtils);
    // Receives the same three core providers as the ShowOTP view model, so both view models draw
    // on identical resource, preference and app utilities.
    this.orderDetailViewModelProvider =
        OrderDetailViewModelFactory.create(resourceProvider, preferenceUtils, appUtils);
    // Keys are the view-model classes. The raw (Provider) casts let Provider<ShowOTPViewModel> and
    // Provider<OrderDetailViewModel> sit in a map whose values are typed Provider<ViewModel>. The
    // 2 given to builder matches the two put calls, so keep them in step when adding a view model.
    // This must come after both view-model providers and before viewModelFactory, which wraps it.
    this.viewModelProviderMap =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
            .put(ShowOTPViewModel.class, (Provider) showOtpViewModelProvider)
            .put(OrderDetailViewModel.class, (Provider) orderDetailViewModelProvider)
            .build();
    // DoubleCheck makes this a lazily created single DortavelViewModelFactory per
    // OrderComponentImpl. Every activity and fragment injected through this component receives
    // that same factory instance. Without the wrapper, each injection target would get its own
    // factory.
    this.viewModelFactory =
        DoubleCheck.provider(DortavelViewModelFactory_Factory.create(viewModelProviderMap));
  }

  /**
   * Builds a new DispatchingAndroidInjector on each call from a fresh three-entry class map and an
   * empty string-keyed map, so only class keys can match. For an OrderHistoryActivity, the class
   * key selects orderHistoryInjectorFactory, whose factory creates an
   * OrderHistoryActivitySubcomponentImpl that then runs inject.
   */
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        activityInjectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Every call wraps a newly built activity dispatcher; this component does not cache dispatchers,
   * so two calls return two separate ModuleActivityInjector objects.
   */
  @Override
  public ModuleActivityInjector getModuleInjector() {
    return new ModuleActivityInjector(activityInjector());
  }

  /**
   * The 3 passed to newMapBuilder equals the number of put calls. Raw (Provider) casts widen each
   * typed factory provider to the map's Provider<AndroidInjector.Factory<?>> value type.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
    return MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
        .put(OrderDetailActivity.class, (Provider) orderDetailInjectorFactory)
        .put(OrderHistoryActivity.class, (Provider) orderHistoryInjectorFactory)
        .put(ShowOTPActivity.class, (Provider) showOtpInjectorFactory).build();
  }

  /**
   * Static nested class, so it holds only the CoreComponent passed in and has no link to an
   * OrderComponentImpl.
   */
  private static class AppUtilsProvider implements Provider<AppUtils> {

    /**
     * Set once by the constructor; get() reads through it on every call.
     */
    private final CoreComponent coreComponent;

    AppUtilsProvider(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    /**
     * Calls getAppUtils on every get(), with no caching here. A null from the core component
     * becomes a NullPointerException raised by checkNotNullFromComponent.
     */
    @Override
    public AppUtils get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils());
    }
  }

  /**
   * Same shape as AppUtilsProvider, adapting the core component's preference utility into a
   * Provider for the view-model factories.
   */
  private static class PreferenceUtilsProvider implements Provider<PreferenceUtils> {

    private final CoreComponent coreComponent;

    PreferenceUtilsProvider(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    /**
     * Each get() asks the core component again; a null result throws NullPointerException instead
     * of being handed to a view model.
     */
    @Override
    public PreferenceUtils get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils());
    }
  }

  /**
   * Adapts getResourceProvider into a Provider; like the other two wrappers, it is static and
   * keeps no value between calls.
   */
  private static class ResourceProviderProvider implements Provider<ResourceProvider> {

    private final CoreComponent coreComponent;

    ResourceProviderProvider(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    /**
     * Delegates straight to the core getter each time and rejects a null result with
     * NullPointerException.
     */
    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider());
    }
  }

  /**
   * Collects the one required input: callers get it from builder(), call initialize(core), then
   * build().
   */
  private static final class Builder implements OrderComponent.OrderComponentBuilder {

    /**
     * Null until initialize is called; build() checks this field before constructing anything.
     */
    private CoreComponent coreComponent;

    /**
     * Each build() makes a separate component from the current coreComponent. Building twice gives
     * two components, each with its own DoubleCheck and so its own shared view-model factory.
     */
    @Override
    public OrderComponent build() {
      // Fails with IllegalStateException if initialize(...) was never called, so a half-built
      // component cannot exist.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // The constructor runs initialize, so the returned component is fully wired.
      return new OrderComponentImpl(coreComponent);
    }

    /**
     * Returns this so the calls chain. A second call replaces the stored core component, and only
     * the last one reaches build().
     */
    @Override
    public Builder initialize(CoreComponent builderCoreComponent) {
      // A null argument fails here at once with NullPointerException, rather than later at
      // build().
      this.coreComponent = Preconditions.checkNotNull(builderCoreComponent);
      return this;
    }
  }

  /**
   * Inner, not static: the subcomponent it creates reaches coreComponent, viewModelFactory and the
   * three activity providers of the enclosing component.
   */
  private final class OrderDetailActivitySubcomponentFactory
      implements OrderDetailSubcomponent.OrderDetailSubcomponentFactory {
    @Override
    public OrderDetailSubcomponent create(OrderDetailActivity activity) {
      // A null activity stops here with NullPointerException; the subcomponent passes the activity
      // to initialize but keeps no field for it.
      Preconditions.checkNotNull(activity);
      return new OrderDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Each create call yields a new OrderHistoryActivitySubcomponentImpl, so two
   * OrderHistoryActivity instances never share fragment factory providers.
   */
  private final class OrderHistoryActivitySubcomponentFactory
      implements OrderHistorySubcomponent.OrderHistorySubcomponentFactory {
    @Override
    public OrderHistorySubcomponent create(OrderHistoryActivity activity) {
      // Rejects a null activity with NullPointerException before any subcomponent state is built.
      Preconditions.checkNotNull(activity);
      return new OrderHistoryActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Makes the ShowOTPActivity subcomponent. Being an inner class of the component is what lets
   * that subcomponent read the shared viewModelFactory.
   */
  private final class ShowOTPActivitySubcomponentFactory
      implements ShowOtpSubcomponent.ShowOtpSubcomponentFactory {
    @Override
    public ShowOtpSubcomponent create(ShowOTPActivity activity) {
      // Same null guard as the other two activity factories.
      Preconditions.checkNotNull(activity);
      return new ShowOTPActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Per-activity graph for OrderDetailActivity. It holds nine fragment subcomponent factory
   * providers, all assigned in initialize, and injects the activity with a dispatcher over those
   * nine fragments plus the three activities.
   */
  private final class OrderDetailActivitySubcomponentImpl implements OrderDetailSubcomponent {

    /**
     * Each fragment provider field here backs one class key in fragmentInjectorMap; a field
     * without a matching put would never be reached by the dispatcher.
     */
    private Provider<OrderRescheduleSubcomponent.Factory> orderRescheduleFragmentSubcomponentFactory;

    private
    Provider<OrderDeviceImagesSubcomponent.Factory> orderDeviceImagesFragmentSubcomponentFactory;

    private Provider<OrderCancelSubcomponent.Factory> orderCancelFragmentSubcomponentFactory;

    /**
     * ThankYouFragment is reachable only from this activity's dispatcher; neither other activity
     * subcomponent maps it.
     */
    private Provider<ThankYouSubcomponent.Factory> thankYouFragmentSubcomponentFactory;

    /**
     * The NoInternet and TNC providers recur, with same-named nested classes, in each activity
     * subcomponent. The unqualified names used in initialize resolve to this class's own nested
     * types.
     */
    private Provider<
            BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>
        noInternetFragmentSubcomponentFactory;

    /**
     * Fully qualified because in.dortavel.order.data has its own OrderDetailSubcomponent. The
     * unqualified name in this package is the activity-level subcomponent.
     */
    private Provider<in.dortavel.order.data.OrderDetailSubcomponent.Factory>
        orderDetailFragmentSubcomponentFactory;

    /**
     * Fully qualified for the same reason as the field above: this package's
     * OrderHistorySubcomponent is the activity-level one. Its factory yields this class's
     * OrderHistoryFragmentSubcomponentImpl, which differs from the one in
     * OrderHistoryActivitySubcomponentImpl.
     */
    private
    Provider<in.dortavel.order.data.OrderHistorySubcomponent.Factory> orderHistoryFragmentSubcomponentFactory;

    /**
     * OrderAlertDialogFragment has a key only in this activity's map; its subcomponent's inject
     * sets nothing.
     */
    private Provider<OrderAlertDialogSubcomponent.Factory> orderAlertDialogFragmentSubcomponentFactory;

    /**
     * TNC fragments injected under this activity receive the same five fields as the order
     * fragments.
     */
    private Provider<
            BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>
        tncFragmentSubcomponentFactory;

    /**
     * Fills all nine provider fields before the instance is returned, so fragmentInjectorMap never
     * reads an unset field.
     */
    private OrderDetailActivitySubcomponentImpl(OrderDetailActivity activity) {
      initialize(activity);
    }

    /**
     * Called once per activity injection; each time it builds a new dispatcher and a new
     * twelve-entry map.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          fragmentInjectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The only public entry point; it delegates to the private method that sets the fields in a
     * fixed order.
     */
    @Override
    public void inject(OrderDetailActivity activity) {
      injectOrderDetailActivity(activity);
    }

    /**
     * The activity argument is not stored. Order among the nine assignments does not matter,
     * because each anonymous provider only constructs its factory when get() runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OrderDetailActivity activity) {
      // The resulting factory makes subcomponents whose inject sets no fields on
      // NoInternetFragment.
      this.noInternetFragmentSubcomponentFactory =
          new Provider<
              BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release
                  .NoInternetFragmentSubcomponent.Factory>() {
            @Override
            public
            BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release
                .NoInternetFragmentSubcomponent.Factory
            get() {
              return new NoInternetFragmentSubcomponentFactory();
            }
          };
      this.tncFragmentSubcomponentFactory =
          new Provider<
              BaseActivityFragmentBuilder_ProvideTNCFragment$core_release
                  .TNCFragmentSubcomponent.Factory>() {
            @Override
            public
            BaseActivityFragmentBuilder_ProvideTNCFragment$core_release
                .TNCFragmentSubcomponent.Factory
            get() {
              return new TNCFragmentSubcomponentFactory();
            }
          };
      // Refers to this class's nested OrderDetailFragmentSubcomponentFactory, not to any type
      // named after the activity subcomponent.
      this.orderDetailFragmentSubcomponentFactory =
          new Provider<in.dortavel.order.data.OrderDetailSubcomponent.Factory>() {
            @Override
            public in.dortavel.order.data.OrderDetailSubcomponent.Factory get() {
              return new OrderDetailFragmentSubcomponentFactory();
            }
          };
      // Resolves to the OrderHistoryFragmentSubcomponentFactory nested in this class, which
      // implements the order.data interface.
      this.orderHistoryFragmentSubcomponentFactory =
          new Provider<in.dortavel.order.data.OrderHistorySubcomponent.Factory>() {
            @Override
            public in.dortavel.order.data.OrderHistorySubcomponent.Factory get() {
              return new OrderHistoryFragmentSubcomponentFactory();
            }
          };
      this.thankYouFragmentSubcomponentFactory =
          new Provider<ThankYouSubcomponent.Factory>() {
            @Override
            public ThankYouSubcomponent.Factory get() {
              return new ThankYouFragmentSubcomponentFactory();
            }
          };
      this.orderCancelFragmentSubcomponentFactory =
          new Provider<OrderCancelSubcomponent.Factory>() {
            @Override
            public OrderCancelSubcomponent.Factory get() {
              return new OrderCancelFragmentSubcomponentFactory();
            }
          };
      this.orderDeviceImagesFragmentSubcomponentFactory =
          new Provider<OrderDeviceImagesSubcomponent.Factory>() {
            @Override
            public OrderDeviceImagesSubcomponent.Factory get() {
              return new OrderDeviceImagesFragmentSubcomponentFactory();
            }
          };
      this.orderRescheduleFragmentSubcomponentFactory =
          new Provider<OrderRescheduleSubcomponent.Factory>() {
            @Override
            public OrderRescheduleSubcomponent.Factory get() {
              return new OrderRescheduleFragmentSubcomponentFactory();
            }
          };
      this.orderAlertDialogFragmentSubcomponentFactory =
          new Provider<OrderAlertDialogSubcomponent.Factory>() {
            @Override
            public OrderAlertDialogSubcomponent.Factory get() {
              return new OrderAlertDialogFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * The first three entries point at the enclosing component's activity providers, so this
     * dispatcher also accepts the three activity classes. For an OrderCancelFragment, the class
     * key selects orderCancelFragmentSubcomponentFactory. Its get() makes a factory, whose create
     * makes an OrderCancelFragmentSubcomponentImpl, whose inject sets five fields.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMap() {
      // 12 equals the put count: 3 activities plus 9 fragments. It is a sizing hint, so keep it in
      // step with the entries.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12)
          .put(OrderDetailActivity.class, (Provider) orderDetailInjectorFactory)
          .put(OrderHistoryActivity.class, (Provider) orderHistoryInjectorFactory)
          .put(ShowOTPActivity.class, (Provider) showOtpInjectorFactory)
          .put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentFactory)
          .put(TNCFragment.class, (Provider) tncFragmentSubcomponentFactory)
          .put(OrderDetailFragment.class, (Provider) orderDetailFragmentSubcomponentFactory)
          .put(OrderHistoryFragment.class, (Provider) orderHistoryFragmentSubcomponentFactory)
          .put(ThankYouFragment.class, (Provider) thankYouFragmentSubcomponentFactory)
          .put(OrderCancelFragment.class, (Provider) orderCancelFragmentSubcomponentFactory)
          .put(OrderDeviceImagesFragment.class, (Provider) orderDeviceImagesFragmentSubcomponentFactory)
          .put(OrderRescheduleFragment.class, (Provider) orderRescheduleFragmentSubcomponentFactory)
          .put(OrderAlertDialogFragment.class, (Provider) orderAlertDialogFragmentSubcomponentFactory)
          .build();
    }

    /**
     * Sets the fragment dispatcher first, then four core services read afresh from coreComponent,
     * then the shared view-model factory. A null from any core getter throws NullPointerException
     * partway, leaving the earlier fields already set on the activity.
     */
    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
      // fragmentInjector() builds the dispatcher right here, so each injected OrderDetailActivity
      // holds its own dispatcher object.
      ModuleRootActivity_MembersInjector
          .injectAndroidInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectMResourceProvider(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
      // getActivityHelper is called directly on coreComponent, since this component has no
      // provider field wrapping it.
      BaseActivity_MembersInjector.injectMActivityHelper(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
      BaseActivity_MembersInjector.injectMPreferenceUtils(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
      // Read from the core component rather than through the appUtils provider field; both paths
      // end at the same getter.
      BaseActivity_MembersInjector.injectAppUtils(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
      // The cast needs DortavelViewModelFactory to be a ViewModelProvider.Factory; if it is not,
      // this throws ClassCastException at injection.
      VMBaseActivity_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
      return instance;
    }

    /**
     * Creates a new no-op subcomponent per fragment, after rejecting a null fragment with
     * NullPointerException.
     */
    private final class NoInternetFragmentSubcomponentFactory
        implements
            BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release
                .NoInternetFragmentSubcomponent
                .Factory {
      @Override
      public
          BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release
              .NoInternetFragmentSubcomponent
          create(NoInternetFragment fragment) {
        // Null guard only; the fragment is not retained by the subcomponent.
        Preconditions.checkNotNull(fragment);
        return new NoInternetFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Has no state. Both the constructor and inject ignore their fragment argument.
     */
    private final class NoInternetFragmentSubcomponentImpl
        implements
            BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release
                .NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {}

      /**
       * Accepts a NoInternetFragment and sets none of its fields, so that fragment gets no core
       * services or factory from this graph.
       */
      @Override
      public void inject(NoInternetFragment fragment) {}
    }

    /**
     * Each create yields a new TNCFragmentSubcomponentImpl bound to this activity subcomponent.
     */
    private final class TNCFragmentSubcomponentFactory
        implements
            BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent
                .Factory {
      @Override
      public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent create(
          TNCFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TNCFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Inner class of the activity subcomponent, so coreComponent and viewModelFactory resolve to
     * the enclosing OrderComponentImpl's fields.
     */
    private final class TNCFragmentSubcomponentImpl
        implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release
                .TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment fragment) {}

      @Override
      public void inject(TNCFragment fragment) {
        injectTNCFragment(fragment);
      }

      /**
       * The fragment order differs from the activity path: activity helper, resource provider and
       * preference utils come first, then the view-model factory, with app utils last.
       */
      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        // This is the same DoubleCheck-backed factory instance that the host activity receives, so
        // fragment and activity view models come from one factory.
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
        // Set last; a NullPointerException from getAppUtils leaves the four earlier fields already
        // assigned.
        BaseFragment_MembersInjector.injectAppUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }
    }

    /**
     * Implements the order.data OrderDetailSubcomponent.Factory; a null fragment throws
     * NullPointerException before construction.
     */
    private final class OrderDetailFragmentSubcomponentFactory
        implements in.dortavel.order.data.OrderDetailSubcomponent.Factory {
      @Override
    public in.dortavel.order.data.OrderDetailSubcomponent create(OrderDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrderDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Has no fields; every inject call reads the core services and factory fresh from the
     * enclosing component.
     */
    private final class OrderDetailFragmentSubcomponentImpl
        implements in.dortavel.order.data.OrderDetailSubcomponent {
      private OrderDetailFragmentSubcomponentImpl(OrderDetailFragment fragment) {}

      @Override
      public void inject(OrderDetailFragment fragment) {
        injectOrderDetailFragment(fragment);
      }

      /**
       * Same five-field sequence as the TNC fragment, each core value checked against null as it
       * is read.
       */
      private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
        BaseFragment_MembersInjector.injectAppUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }
    }

    /**
     * Used only under OrderDetailActivity; OrderHistoryActivity maps the same fragment class to
     * its own, separately typed factory.
     */
    private final class OrderHistoryFragmentSubcomponentFactory
        implements in.dortavel.order.data.OrderHistorySubcomponent.Factory {
      @Override
      public in.dortavel.order.data.OrderHistorySubcomponent create(OrderHistoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrderHistoryFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects OrderHistoryFragment exactly as the OrderHistoryActivity path does, though it
     * implements a different interface.
     */
    private final class OrderHistoryFragmentSubcomponentImpl
        implements in.dortavel.order.data.OrderHistorySubcomponent {
      private OrderHistoryFragmentSubcomponentImpl(OrderHistoryFragment fragment) {}

      @Override
      public void inject(OrderHistoryFragment fragment) {
        injectOrderHistoryFragment(fragment);
      }

      /**
       * A null from any core getter throws NullPointerException before the remaining fields are
       * set.
       */
      private OrderHistoryFragment injectOrderHistoryFragment(OrderHistoryFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
        BaseFragment_MembersInjector.injectAppUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }
    }

    /**
     * Rejects a null ThankYouFragment, then returns a new subcomponent for that one fragment.
     */
    private final class ThankYouFragmentSubcomponentFactory implements ThankYouSubcomponent.Factory {
      @Override
      public ThankYouSubcomponent create(ThankYouFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ThankYouFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless wrapper whose inject runs the five-field sequence on the fragment it receives.
     */
    private final class ThankYouFragmentSubcomponentImpl implements ThankYouSubcomponent {
      private ThankYouFragmentSubcomponentImpl(ThankYouFragment fragment) {}

      @Override
      public void inject(ThankYouFragment fragment) {
        injectThankYouFragment(fragment);
      }

      /**
       * Fields are set in the fragment order: helper, resources, preferences, factory, app utils.
       */
      private ThankYouFragment injectThankYouFragment(ThankYouFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
        BaseFragment_MembersInjector.injectAppUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }
    }

    /**
     * Each call builds a new OrderCancelFragmentSubcomponentImpl; nothing is cached between
     * fragments.
     */
    private final class OrderCancelFragmentSubcomponentFactory
        implements OrderCancelSubcomponent.Factory {
      @Override
      public OrderCancelSubcomponent create(OrderCancelFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrderCancelFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Gives OrderCancelFragment the shared view-model factory, so it can obtain
     * OrderDetailViewModel or ShowOTPViewModel through the same map as its activity.
     */
    private final class OrderCancelFragmentSubcomponentImpl implements OrderCancelSubcomponent {
      private OrderCancelFragmentSubcomponentImpl(OrderCancelFragment fragment) {}

      @Override
      public void inject(OrderCancelFragment fragment) {
        injectOrderCancelFragment(fragment);
      }

      /**
       * Core values are fetched on each call, so a fragment injected later sees whatever the core
       * getters return at that time.
       */
      private OrderCancelFragment injectOrderCancelFragment(OrderCancelFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
        BaseFragment_MembersInjector.injectAppUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }
    }

    /**
     * Null fragments are rejected with NullPointerException; others get a fresh subcomponent.
     */
    private final class OrderDeviceImagesFragmentSubcomponentFactory
        implements OrderDeviceImagesSubcomponent.Factory {
      @Override
      public OrderDeviceImagesSubcomponent create(OrderDeviceImagesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrderDeviceImagesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * No state of its own; it relies on the enclosing component for every injected value.
     */
    private final class OrderDeviceImagesFragmentSubcomponentImpl
        implements OrderDeviceImagesSubcomponent {
      private OrderDeviceImagesFragmentSubcomponentImpl(OrderDeviceImagesFragment fragment) {}

      @Override
      public void inject(OrderDeviceImagesFragment fragment) {
        injectOrderDeviceImagesFragment(fragment);
      }

      /**
       * Same five setters, in the same order, as every other order fragment under this activity.
       */
      private OrderDeviceImagesFragment injectOrderDeviceImagesFragment(
          OrderDeviceImagesFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
        BaseFragment_MembersInjector.injectAppUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }
    }

    /**
     * Creates a subcomponent per reschedule fragment after the null check.
     */
    private final class OrderRescheduleFragmentSubcomponentFactory
        implements OrderRescheduleSubcomponent.Factory {
      @Override
      public OrderRescheduleSubcomponent create(OrderRescheduleFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrderRescheduleFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless; inject delegates to the private method below.
     */
    private final class OrderRescheduleFragmentSubcomponentImpl
        implements OrderRescheduleSubcomponent {
      private OrderRescheduleFragmentSubcomponentImpl(OrderRescheduleFragment fragment) {}

      @Override
      public void inject(OrderRescheduleFragment fragment) {
        injectOrderRescheduleFragment(fragment);
      }

      /**
       * The fourth setter hands over the shared factory; the core getters may each throw
       * NullPointerException on a null result.
       */
      private OrderRescheduleFragment injectOrderRescheduleFragment(OrderRescheduleFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
        BaseFragment_MembersInjector.injectAppUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }
    }

    /**
     * Produces subcomponents that leave OrderAlertDialogFragment untouched.
     */
    private final class OrderAlertDialogFragmentSubcomponentFactory
        implements OrderAlertDialogSubcomponent.Factory {
      @Override
      public OrderAlertDialogSubcomponent create(OrderAlertDialogFragment fragment) {
        // The null check still runs even though the resulting subcomponent injects nothing.
        Preconditions.checkNotNull(fragment);
        return new OrderAlertDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Like the NoInternet subcomponent, it holds nothing and ignores its constructor argument.
     */
    private final class OrderAlertDialogFragmentSubcomponentImpl
        implements OrderAlertDialogSubcomponent {
      private OrderAlertDialogFragmentSubcomponentImpl(OrderAlertDialogFragment fragment) {}

      /**
       * Sets no fields, so an OrderAlertDialogFragment gets no core services or view-model factory
       * from this graph.
       */
      @Override
      public void inject(OrderAlertDialogFragment fragment) {}
    }
  }

  /**
   * Per-activity graph for OrderHistoryActivity. Its dispatcher covers four fragments plus the
   * three activities, seven keys in all.
   */
  private final class OrderHistoryActivitySubcomponentImpl implements OrderHistorySubcomponent {

    /**
     * Backs the OrderHistoryTabFragment key, which exists only in this activity's map.
     */
    private Provider<OrderHistoryTabSubcomponent.OrderHistoryTabSubcomponentFactory>
        orderHistoryTabFragmentSubcomponentFactory;
    /**
     * Typed with OrderHistoryFragmentSubcomponent from in.dortavel.order.ui, not the order.data
     * interface used under OrderDetailActivity; both paths inject OrderHistoryFragment with the
     * same five fields.
     */
    private Provider<OrderHistoryFragmentSubcomponent.OrderHistoryFragmentSubcomponentFactory>
        orderHistoryFragmentSubcomponentFactory;
    /**
     * Resolves to this class's own nested NoInternet factory, separate from the same-named classes
     * in the other activity subcomponents.
     */
    private Provider<
            BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>
        noInternetFragmentSubcomponentFactory;
    private Provider<
            BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>
        tncFragmentSubcomponentFactory;

    /**
     * All four provider fields are set before the instance is returned.
     */
    private OrderHistoryActivitySubcomponentImpl(OrderHistoryActivity activity) {
      initialize(activity);
    }

    /**
     * A new dispatcher and seven-entry map per activity injection; nothing is shared with an
     * earlier OrderHistoryActivity.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          fragmentInjectorMap(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Delegates to the private method that sets the fields in a fixed order.
     */
    @Override
    public void inject(OrderHistoryActivity activity) {
      injectOrderHistoryActivity(activity);
    }

    /**
     * The activity is not stored. Each provider constructs its factory only when the dispatcher
     * calls get(), so the assignment order here is free.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OrderHistoryActivity activity) {
      this.noInternetFragmentSubcomponentFactory =
          new Provider<
              BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release
                  .NoInternetFragmentSubcomponent.Factory>() {
            @Override
            public
            BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release
                .NoInternetFragmentSubcomponent.Factory
            get() {
              return new NoInternetFragmentSubcomponentFactory();
            }
          };
      this.tncFragmentSubcomponentFactory =
          new Provider<
              BaseActivityFragmentBuilder_ProvideTNCFragment$core_release
                  .TNCFragmentSubcomponent.Factory>() {
            @Override
            public
            BaseActivityFragmentBuilder_ProvideTNCFragment$core_release
                .TNCFragmentSubcomponent.Factory
            get() {
              return new TNCFragmentSubcomponentFactory();
            }
          };
      // Refers to the OrderHistoryFragmentSubcomponentFactory nested in this class, which
      // implements the ui-package interface.
      this.orderHistoryFragmentSubcomponentFactory =
          new Provider<OrderHistoryFragmentSubcomponent.OrderHistoryFragmentSubcomponentFactory>() {
            @Override
            public OrderHistoryFragmentSubcomponent.OrderHistoryFragmentSubcomponentFactory get() {
              return new OrderHistoryFragmentSubcomponentFactory();
            }
          };
      // Supplies the factory for OrderHistoryTabFragment, injected with the same five fields as
      // the other order fragments.
      this.orderHistoryTabFragmentSubcomponentFactory =
          new Provider<OrderHistoryTabSubcomponent.OrderHistoryTabSubcomponentFactory>() {
            @Override
            public OrderHistoryTabSubcomponent.OrderHistoryTabSubcomponentFactory get() {
              return new OrderHistoryTabFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * 7 equals the put count: 3 activities plus 4 fragments. OrderDetailFragment and the other
     * order-detail fragments have no key here, and DispatchingAndroidInjector.inject throws
     * IllegalArgumentException for a class with no entry.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7)
          .put(OrderDetailActivity.class, (Provider) orderDetailInjectorFactory)
          .put(OrderHistoryActivity.class, (Provider) orderHistoryInjectorFactory)
          .put(ShowOTPActivity.class, (Provider) showOtpInjectorFactory)
          .put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentFactory)
          .put(TNCFragment.class, (Provider) tncFragmentSubcomponentFactory)
          .put(OrderHistoryFragment.class, (Provider) orderHistoryFragmentSubcomponentFactory)
          .put(OrderHistoryTabFragment.class, (Provider) orderHistoryTabFragmentSubcomponentFactory)
          .build();
    }

    /**
     * Same order as the order-detail activity: dispatcher first, then the four core services, then
     * the shared factory.
     */
    private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {
      ModuleRootActivity_MembersInjector
          .injectAndroidInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectMResourceProvider(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
      BaseActivity_MembersInjector.injectMActivityHelper(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
      BaseActivity_MembersInjector.injectMPreferenceUtils(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
      BaseActivity_MembersInjector.injectAppUtils(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
      // Hands over the same factory object that OrderDetailActivity and ShowOTPActivity receive
      // from this component.
      VMBaseActivity_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
      return instance;
    }

    /**
     * Nested copy for this activity; it builds this class's no-op NoInternet subcomponent.
     */
    private final class NoInternetFragmentSubcomponentFactory
        implements
            BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release
                .NoInternetFragmentSubcomponent
                .Factory {
      @Override
      public
          BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release
              .NoInternetFragmentSubcomponent
          create(NoInternetFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NoInternetFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * No state; the fragment argument is not kept.
     */
    private final class NoInternetFragmentSubcomponentImpl
        implements
            BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release
                .NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {}

      /**
       * Sets no fields on the fragment, matching the other two activity subcomponents.
       */
      @Override
      public void inject(NoInternetFragment fragment) {}
    }

    /**
     * Builds TNC subcomponents whose inject sets the five core and factory fields.
     */
    private final class TNCFragmentSubcomponentFactory
        implements
            BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent
                .Factory {
      @Override
      public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent create(
          TNCFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TNCFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TNCFragmentSubcomponentImpl
        implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release
                .TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment fragment) {}

      @Override
      public void inject(TNCFragment fragment) {
        injectTNCFragment(fragment);
      }

      /**
       * Identical sequence to the TNC injection under the other activities, read through this
       * component's shared state.
       */
      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
        BaseFragment_MembersInjector.injectAppUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }
    }

    /**
     * Implements the ui-package factory interface; rejects a null fragment with
     * NullPointerException.
     */
    private final class OrderHistoryFragmentSubcomponentFactory
        implements OrderHistoryFragmentSubcomponent.OrderHistoryFragmentSubcomponentFactory {
      @Override
      public OrderHistoryFragmentSubcomponent create(OrderHistoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrderHistoryFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless; it reads coreComponent and viewModelFactory from the enclosing OrderComponentImpl
     * on each inject.
     */
    private final class OrderHistoryFragmentSubcomponentImpl
        implements OrderHistoryFragmentSubcomponent {
      private OrderHistoryFragmentSubcomponentImpl(OrderHistoryFragment fragment) {}

      @Override
      public void inject(OrderHistoryFragment fragment) {
        injectOrderHistoryFragment(fragment);
      }

      /**
       * The factory is set fourth and app utils last, as for every fragment in this file that
       * receives fields.
       */
      private OrderHistoryFragment injectOrderHistoryFragment(OrderHistoryFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
        BaseFragment_MembersInjector.injectAppUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }
    }

    /**
     * Creates one subcomponent per tab fragment after the null check.
     */
    private final class OrderHistoryTabFragmentSubcomponentFactory
        implements OrderHistoryTabSubcomponent.OrderHistoryTabSubcomponentFactory {
      @Override
      public OrderHistoryTabSubcomponent create(OrderHistoryTabFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrderHistoryTabFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Holds nothing; the fragment argument of the constructor is ignored.
     */
    private final class OrderHistoryTabFragmentSubcomponentImpl
        implements OrderHistoryTabSubcomponent {
      private OrderHistoryTabFragmentSubcomponentImpl(OrderHistoryTabFragment fragment) {}

      @Override
      public void inject(OrderHistoryTabFragment fragment) {
        injectOrderHistoryTabFragment(fragment);
      }

      /**
       * Each tab fragment gets the shared view-model factory, so tabs and their host activity use
       * one factory object.
       */
      private OrderHistoryTabFragment injectOrderHistoryTabFragment(OrderHistoryTabFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
        BaseFragment_MembersInjector.injectAppUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }
    }
  }

  /**
   * Per-activity graph for ShowOTPActivity. Its dispatcher covers the QR verification, NoInternet
   * and TNC fragments plus the three activities.
   */
  private final class ShowOTPActivitySubcomponentImpl implements ShowOtpSubcomponent {

    /**
     * Backs the QrVerificationFragment key, which appears only in this activity's map.
     */
    private Provider<QrVerificationSubcomponent.QrVerificationSubcomponentFactory>
        qrVerificationFragmentSubcomponentFactory;

    private Provider<
            BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>
        noInternetFragmentSubcomponentFactory;

    private Provider<
            BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>
        tncFragmentSubcomponentFactory;

    /**
     * Sets the three fragment provider fields before the instance is returned.
     */
    private ShowOTPActivitySubcomponentImpl(ShowOTPActivity activity) {
      initialize(activity);
    }

    /**
     * Built anew on each activity injection from a six-entry map and an empty string-keyed map.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          fragmentInjectorMap(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The public entry point; it delegates to the private method that sets the fields.
     */
    @Override
    public void inject(ShowOTPActivity activity) {
      injectShowOTPActivity(activity);
    }

    /**
     * Stores nothing about the activity; each provider defers factory construction to get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ShowOTPActivity activity) {
      this.noInternetFragmentSubcomponentFactory =
          new Provider<
              BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release
                  .NoInternetFragmentSubcomponent.Factory>() {
            @Override
            public
            BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release
                .NoInternetFragmentSubcomponent.Factory
            get() {
              return new NoInternetFragmentSubcomponentFactory();
            }
          };
      this.tncFragmentSubcomponentFactory =
          new Provider<
              BaseActivityFragmentBuilder_ProvideTNCFragment$core_release
                  .TNCFragmentSubcomponent.Factory>() {
            @Override
            public
            BaseActivityFragmentBuilder_ProvideTNCFragment$core_release
                .TNCFragmentSubcomponent.Factory
            get() {
              return new TNCFragmentSubcomponentFactory();
            }
          };
      // Resolves to the nested QrVerificationFragmentSubcomponentFactory defined further down in
      // this class.
      this.qrVerificationFragmentSubcomponentFactory =
          new Provider<QrVerificationSubcomponent.QrVerificationSubcomponentFactory>() {
            @Override
            public QrVerificationSubcomponent.QrVerificationSubcomponentFactory get() {
              return new QrVerificationFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * 6 equals the put count: 3 activities plus 3 fragments.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6)
          .put(OrderDetailActivity.class, (Provider) orderDetailInjectorFactory)
          .put(OrderHistoryActivity.class, (Provider) orderHistoryInjectorFactory)
          .put(ShowOTPActivity.class, (Provider) showOtpInjectorFactory)
          .put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentFactory)
          .put(TNCFragment.class, (Provider) tncFragmentSubcomponentFactory)
          .put(QrVerificationFragment.class, (Provider) qrVerificationFragmentSubcomponentFactory)
          .build();
    }

    /**
     * Same sequence as the other two activities. The cast of the shared factory happens at the
     * last setter, after the core fields are set.
     */
    private ShowOTPActivity injectShowOTPActivity(ShowOTPActivity instance) {
      ModuleRootActivity_MembersInjector
          .injectAndroidInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectMResourceProvider(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
      BaseActivity_MembersInjector.injectMActivityHelper(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
      BaseActivity_MembersInjector.injectMPreferenceUtils(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
      BaseActivity_MembersInjector.injectAppUtils(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
      VMBaseActivity_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
      return instance;
    }

    /**
     * Nested copy for this activity; a null fragment throws NullPointerException.
     */
    private final class NoInternetFragmentSubcomponentFactory
        implements
            BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release
                .NoInternetFragmentSubcomponent
                .Factory {
      @Override
      public
          BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release
              .NoInternetFragmentSubcomponent
          create(NoInternetFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NoInternetFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * No state and no use of its argument.
     */
    private final class NoInternetFragmentSubcomponentImpl
        implements
            BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release
                .NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {}

      /**
       * Leaves the NoInternetFragment without injected fields.
       */
      @Override
      public void inject(NoInternetFragment fragment) {}
    }

    /**
     * Creates TNC subcomponents bound to this activity subcomponent.
     */
    private final class TNCFragmentSubcomponentFactory
        implements
            BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent
                .Factory {
      @Override
      public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent create(
          TNCFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TNCFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TNCFragmentSubcomponentImpl
        implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release
                .TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment fragment) {}

      @Override
      public void inject(TNCFragment fragment) {
        injectTNCFragment(fragment);
      }

      /**
       * The same five setters as the TNC injection under the other activities, each core value
       * checked for null as it is read.
       */
      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
        BaseFragment_MembersInjector.injectAppUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }
    }

    /**
     * Rejects a null QrVerificationFragment, then returns a new subcomponent for it.
     */
    private final class QrVerificationFragmentSubcomponentFactory
        implements QrVerificationSubcomponent.QrVerificationSubcomponentFactory {
      @Override
      public QrVerificationSubcomponent create(QrVerificationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new QrVerificationFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless; every value it injects comes from the enclosing component.
     */
    private final class QrVerificationFragmentSubcomponentImpl
        implements QrVerificationSubcomponent {
      private QrVerificationFragmentSubcomponentImpl(QrVerificationFragment fragment) {}

      @Override
      public void inject(QrVerificationFragment fragment) {
        injectQrVerificationFragment(fragment);
      }

      /**
       * The shared factory lets this fragment obtain ShowOTPViewModel through the same map its
       * activity uses.
       */
      private QrVerificationFragment injectQrVerificationFragment(QrVerificationFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
        BaseFragment_MembersInjector.injectAppUtils(
            instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }
    }
  }

  /**
   * Assigned in initialize from the three core providers; registered in the view-model map under
   * ShowOTPViewModel.class.
   */
  private Provider<ShowOTPViewModel> showOtpViewModelProvider;
  /**
   * Registered under OrderDetailViewModel.class; since it is not cached, each get() may yield a
   * new object, depending on its factory.
   */
  private Provider<OrderDetailViewModel> orderDetailViewModelProvider;
  /**
   * Holds the two view-model providers keyed by class; it is the sole argument used to build the
   * shared view-model factory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;
  /**
   * The single DortavelViewModelFactory handle shared by every activity and fragment injected
   * through this component.
   */
  private Provider<DortavelViewModelFactory> viewModelFactory;
  /**
   * Wrapper over the core getter, passed to both view-model providers.
   */
  private Provider<PreferenceUtils> preferenceUtils;
  /**
   * Resource wrapper passed to both view-model providers; assigned before they are created.
   */
  private Provider<ResourceProvider> resourceProvider;
  /**
   * App-utility wrapper; activity and fragment injection call coreComponent.getAppUtils directly
   * instead.
   */
  private Provider<AppUtils> appUtils;
}
