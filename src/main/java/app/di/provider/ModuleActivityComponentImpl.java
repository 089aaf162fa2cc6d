/*
 * Connects the activities and fragments of the home, city, product-line, language and launcher
 * screens to services taken from a CoreComponent, using Dagger's android injector types. The
 * constructor stores the core component and then calls initialize, which fills every provider
 * field: five activity injector factories, three delegates that read core services, seven
 * ViewModel providers built on those delegates, a class-keyed map of them and one cached
 * DortavelViewModelFactory. getModuleInjector returns a dispatcher over the five activity
 * factories. Injecting an activity sets the core services and the shared ViewModel factory on it,
 * and also gives it a wider dispatcher that adds the fragment injectors allowed inside that
 * activity. Those fragment injectors set the same core services and factory on each fragment, so
 * initialize must finish before any injection reads the fields.
 */
package app.di.provider;

import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import in.dortavel.core.common.BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent;
import in.dortavel.core.common.BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent;
import in.dortavel.core.common.BaseActivity_MembersInjector;
import in.dortavel.core.common.BaseFragment_MembersInjector;
import in.dortavel.core.common.VMBaseActivity_MembersInjector;
import in.dortavel.core.common.dagger.DortavelViewModelFactory;
import in.dortavel.core.common.dagger.DortavelViewModelFactory_Factory;
import in.dortavel.core.common.dagger.CoreComponent;
import in.dortavel.core.common.dagger.ModuleActivityComponent;
import in.dortavel.core.common.dagger.ModuleActivityInjector;
import in.dortavel.core.common.dagger.ModuleRootActivity_MembersInjector;
import in.dortavel.core.common.fragment.NoInternetFragment;
import in.dortavel.core.tnc.TNCFragment;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;
import in.dortavel.discovery.brand.DiscoveryDropDownFragment;
import in.dortavel.discovery.brand.DiscoveryDropDownViewModel;
import in.dortavel.discovery.brand.DiscoveryDropDownViewModel_Factory;
import in.dortavel.exchange.home.city.CityActivity;
import in.dortavel.exchange.home.city.ui.CityFragment;
import in.dortavel.exchange.home.city.ui.CityViewModel;
import in.dortavel.exchange.home.city.ui.CityViewModel_Factory;
import in.dortavel.exchange.home.data.HomeViewModel;
import in.dortavel.exchange.home.data.HomeViewModel_Factory;
import in.dortavel.exchange.home.data.LauncherViewModel;
import in.dortavel.exchange.home.data.LauncherViewModel_Factory;
import in.dortavel.exchange.home.locale.data.ChangeLanguageViewModel;
import in.dortavel.exchange.home.locale.data.ChangeLanguageViewModel_Factory;
import in.dortavel.exchange.home.locale.ui.ChangeLanguageActivity;
import in.dortavel.exchange.home.productLine.data.ProductLineViewModel;
import in.dortavel.exchange.home.productLine.data.ProductLineViewModel_Factory;
import in.dortavel.exchange.home.productLine.ui.MoreProductLineFragment;
import in.dortavel.exchange.home.productLine.ui.ProductLineActivity;
import in.dortavel.exchange.home.ui.DiagnoReportListFragment;
import in.dortavel.exchange.home.ui.HomeActivity;
import in.dortavel.exchange.home.ui.HomeFragment;
import in.dortavel.exchange.home.ui.LauncherActivity;
import in.dortavel.exchange.home.ui.diagnoreports.DiagnoReportListViewModel;
import in.dortavel.exchange.home.ui.diagnoreports.DiagnoReportListViewModel_Factory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw casts are needed because several provider fields are typed Provider<Object> but go into
 * maps whose values are Provider<AndroidInjector.Factory<?>> or Provider<ViewModel>; without these
 * suppressions each put would raise unchecked and raw-type warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleActivityComponentImpl implements ModuleActivityComponent {
  // Set in initialize and null until then. Each get() builds a new HomeActivityInjectorFactory, so
  // nothing is reused between dispatcher lookups. The four activity providers below follow the
  // same pattern for their own activity types.
  public Provider<Object> homeActivityInjectorProvider;

  public Provider<Object> cityActivityInjectorProvider;

  public Provider<Object> productLineActivityInjectorProvider;

  public Provider<Object> changeLanguageActivityInjectorProvider;

  public Provider<Object> launcherActivityInjectorProvider;

  // Delegate built over the core component. Its get() calls the core getter every time and keeps
  // no copy; it is handed to all seven ViewModel factories.
  public Provider<ResourceProvider> resourceProvider;

  // Same delegate pattern as resourceProvider, reading PreferenceUtils from the core component on
  // each get().
  public Provider<PreferenceUtils> preferenceUtils;

  // Same delegate pattern, reading AppUtils from the core component on each get().
  public Provider<AppUtils> appUtils;

  // Built from the three delegates above. It is not wrapped in DoubleCheck here, so this component
  // adds no caching of ViewModel instances. The next six ViewModel providers are built the same
  // way.
  public Provider<HomeViewModel> homeViewModelProvider;

  public Provider<DiagnoReportListViewModel> diagnoReportListViewModelProvider;

  public Provider<DiscoveryDropDownViewModel> discoveryDropDownViewModelProvider;

  public Provider<CityViewModel> cityViewModelProvider;

  public Provider<ProductLineViewModel> productLineViewModelProvider;

  public Provider<ChangeLanguageViewModel> changeLanguageViewModelProvider;

  public Provider<LauncherViewModel> launcherViewModelProvider;

  // Maps each ViewModel class to its provider, not to an instance, so a lookup by class constructs
  // nothing until get() is called on the entry. Only the seven classes put in initialize are keys.
  // This map is the sole input of viewModelFactoryProvider.
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  // Wrapped in DoubleCheck, so the first get() creates the DortavelViewModelFactory and every
  // later get() returns that same object. Every activity and fragment injected through one
  // instance of this component therefore shares one factory.
  public Provider<DortavelViewModelFactory> viewModelFactoryProvider;

  // Source of the activity helper, resource provider, preference utils and app utils. The activity
  // and fragment injectors call these getters directly at injection time, not through the delegate
  // fields, so each injection sees whatever the core component returns at that moment.
  public final CoreComponent coreComponent;

  // Root injector that dispatches to the five activity injector factories.
  @Override
  public ModuleActivityInjector getModuleInjector() {
   // Builds a new dispatcher on every call, sized for the five puts, with activity entries only;
   // the empty second map means there are no string-keyed bindings. Dagger's dispatcher matches on
   // the instance's exact runtime class name, so a fragment, or a subclass of one of these
   // activities, finds no entry, and inject then throws IllegalArgumentException. Each matching
   // lookup calls the provider, which builds a fresh factory and then a fresh activity injector.
   DispatchingAndroidInjector dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5).put(HomeActivity.class, (Provider) homeActivityInjectorProvider).put(CityActivity.class, (Provider) cityActivityInjectorProvider).put(ProductLineActivity.class, (Provider) productLineActivityInjectorProvider).put(ChangeLanguageActivity.class, (Provider) changeLanguageActivityInjectorProvider).put(LauncherActivity.class, (Provider) launcherActivityInjectorProvider).build(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    return new ModuleActivityInjector(dispatchingAndroidInjector);
  }

  // The field is assigned first so that injectors built later can read it. initialize itself uses
  // the parameter. A null core component does not fail here: the error is a NullPointerException
  // on the first delegate get() or the first injection that calls a core getter.
  public ModuleActivityComponentImpl(CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(coreComponentParam);
  }

  // Order matters. The three delegates must be assigned before the ViewModel factories, because
  // each create call receives the field's current value, and would receive null if the delegate
  // assignment came later. The map needs the seven ViewModel providers and the cached factory
  // needs the map. The five activity providers only refer to their factory classes, so their
  // position does not matter.
  @SuppressWarnings("unchecked")
  public final void initialize(final CoreComponent coreComponentParam) {
    // An anonymous inner Provider, so it keeps a reference to this component. The factory it
    // returns is also an inner class and reaches the component's fields through that link.
    this.homeActivityInjectorProvider = new Provider<Object>() {
      @Override
      public Object get() {
        return new HomeActivityInjectorFactory();
      }
    };
    this.cityActivityInjectorProvider = new Provider<Object>() {
      @Override
      public Object get() {
        return new CityActivityInjectorFactory();
      }
    };
    this.productLineActivityInjectorProvider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ProductLineActivityInjectorFactory();
      }
    };
    this.changeLanguageActivityInjectorProvider = new Provider<Object>() {
      @Override
      public Object get() {
        return new ChangeLanguageActivityInjectorFactory();
      }
    };
    this.launcherActivityInjectorProvider = new Provider<Object>() {
      @Override
      public Object get() {
        return new LauncherActivityInjectorFactory();
      }
    };
    // The three delegates are static nested classes that hold only the core component and keep no
    // value between calls.
    this.resourceProvider = new ResourceProviderDelegate(coreComponentParam);
    this.preferenceUtils = new PreferenceUtilsProvider(coreComponentParam);
    this.appUtils = new AppUtilsProvider(coreComponentParam);
    // All seven ViewModel factories take the same three providers in the same order: resource
    // provider, preference utils, app utils. A constructor change in any of these ViewModels has
    // to be matched here.
    this.homeViewModelProvider = HomeViewModel_Factory.create(resourceProvider, preferenceUtils, appUtils);
    this.diagnoReportListViewModelProvider = DiagnoReportListViewModel_Factory.create(resourceProvider, preferenceUtils, appUtils);
    this.discoveryDropDownViewModelProvider = DiscoveryDropDownViewModel_Factory.create(resourceProvider, preferenceUtils, appUtils);
    this.cityViewModelProvider = CityViewModel_Factory.create(resourceProvider, preferenceUtils, appUtils);
    this.productLineViewModelProvider = ProductLineViewModel_Factory.create(resourceProvider, preferenceUtils, appUtils);
    this.changeLanguageViewModelProvider = ChangeLanguageViewModel_Factory.create(resourceProvider, preferenceUtils, appUtils);
    this.launcherViewModelProvider = LauncherViewModel_Factory.create(resourceProvider, preferenceUtils, appUtils);
    // builder(7) is sized for the seven puts that follow. A ViewModel class that is not put here
    // has no key in the map handed to DortavelViewModelFactory.
    this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(DiagnoReportListViewModel.class, (Provider) diagnoReportListViewModelProvider).put(DiscoveryDropDownViewModel.class, (Provider) discoveryDropDownViewModelProvider).put(CityViewModel.class, (Provider) cityViewModelProvider).put(ProductLineViewModel.class, (Provider) productLineViewModelProvider).put(ChangeLanguageViewModel.class, (Provider) changeLanguageViewModelProvider).put(LauncherViewModel.class, (Provider) launcherViewModelProvider).build();
    // DoubleCheck locks around the first creation, so concurrent first calls still produce a
    // single factory. The result is scoped to this component instance; a second
    // ModuleActivityComponentImpl holds its own factory.
    this.viewModelFactoryProvider = DoubleCheck.provider(DortavelViewModelFactory_Factory.create(viewModelMapProvider));
  }

  // Dispatcher target for HomeActivity. Each create builds a new HomeActivityInjector, whose
  // constructor immediately sets up its six fragment factory providers.
  public final class HomeActivityInjectorFactory implements AndroidInjector.Factory<HomeActivity> {
    @Override
    public AndroidInjector<HomeActivity> create(HomeActivity instance) {
      // Throws NullPointerException for a null activity before any injector or provider is built.
      Preconditions.checkNotNull(instance);
      return new HomeActivityInjector((HomeActivity) instance);
    }
  }

  // Dispatcher target for CityActivity. It checks for null and builds a new CityActivityInjector
  // with three fragment providers.
  public final class CityActivityInjectorFactory implements AndroidInjector.Factory<CityActivity> {
    @Override
    public AndroidInjector<CityActivity> create(CityActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CityActivityInjector((CityActivity) instance);
    }
  }

  // Dispatcher target for ProductLineActivity. It builds an injector with the same six fragment
  // entries as the home activity's injector.
  public final class ProductLineActivityInjectorFactory implements AndroidInjector.Factory<ProductLineActivity> {
    @Override
    public AndroidInjector<ProductLineActivity> create(ProductLineActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ProductLineActivityInjector((ProductLineActivity) instance);
    }
  }

  // Dispatcher target for ChangeLanguageActivity. Its injector registers only the NoInternet and
  // TNC fragments.
  public final class ChangeLanguageActivityInjectorFactory implements AndroidInjector.Factory<ChangeLanguageActivity> {
    @Override
    public AndroidInjector<ChangeLanguageActivity> create(ChangeLanguageActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChangeLanguageActivityInjector((ChangeLanguageActivity) instance);
    }
  }

  // The launcher activity is only null-checked. The injector returned takes no argument and sets
  // nothing, so LauncherActivity gets no core services, no ViewModel factory and no fragment
  // dispatcher from this component.
  public final class LauncherActivityInjectorFactory implements AndroidInjector.Factory<LauncherActivity> {
    @Override
    public AndroidInjector<LauncherActivity> create(LauncherActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LauncherActivityInjector();
    }
  }

  // Injector for one HomeActivity. It owns the factory providers for the six fragments that can be
  // injected under that activity, and the nested fragment injector classes reach the outer
  // component for core services and the shared ViewModel factory.
  public final class HomeActivityInjector implements AndroidInjector<HomeActivity> {
    /**
     * The NoInternet and TNC providers are typed with their subcomponent factories and the other
     * four as Provider<Object>. All six are cast raw when they are placed in the dispatcher map.
     */
    public Provider<NoInternetFragmentSubcomponent.Factory> noInternetFragmentInjectorFactoryProvider;

    public Provider<TNCFragmentSubcomponent.Factory> tncFragmentInjectorFactoryProvider;

    public Provider<Object> homeFragmentInjectorFactoryProvider;

    public Provider<Object> diagnoReportListFragmentInjectorFactoryProvider;

    public Provider<Object> moreProductLineFragmentInjectorFactoryProvider;

    public Provider<Object> discoveryDropDownFragmentInjectorFactoryProvider;

    /**
     * Runs initialize so that all six fragment providers are set before inject builds the
     * dispatcher that reads them.
     */
    public HomeActivityInjector(HomeActivity homeActivity) {
      initialize();
    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // Each get() returns a new factory that is an inner instance of this HomeActivityInjector. A
      // fragment injected through this activity's dispatcher is therefore served by classes tied
      // to this injector.
      this.noInternetFragmentInjectorFactoryProvider = new Provider<NoInternetFragmentSubcomponent.Factory>() {
        @Override
        public NoInternetFragmentSubcomponent.Factory get() {
          return new NoInternetFragmentInjectorFactory();
        }
      };
      this.tncFragmentInjectorFactoryProvider = new Provider<TNCFragmentSubcomponent.Factory>() {
        @Override
        public TNCFragmentSubcomponent.Factory get() {
          return new TncFragmentInjectorFactory();
        }
      };
      this.homeFragmentInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
          return new HomeFragmentInjectorFactory();
        }
      };
      this.diagnoReportListFragmentInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
          return new DiagnoReportListFragmentInjectorFactory();
        }
      };
      this.moreProductLineFragmentInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
          return new MoreProductLineFragmentInjectorFactory();
        }
      };
      this.discoveryDropDownFragmentInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
          return new DiscoveryDropDownFragmentInjectorFactory();
        }
      };
    }

    /**
     * The returned instance from the helper is discarded; injection works by setting fields on the
     * activity.
     */
    @Override
    public void inject(HomeActivity instance) {
      injectHomeActivity(instance);
    }

    /**
     * Sets the dispatcher first, then the four core services, then the ViewModel factory. If a
     * core getter returns null, a NullPointerException stops the sequence and fields set earlier
     * stay set.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // Capacity 11 is the five activity entries from the outer component plus this injector's six
      // fragment entries. The activity entries let this dispatcher inject any of the five
      // activities, and the fragment entries cover HomeFragment, DiagnoReportListFragment,
      // MoreProductLineFragment, DiscoveryDropDownFragment, NoInternetFragment and TNCFragment.
      // Each inject call builds a new dispatcher.
      ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, DispatchingAndroidInjector_Factory.newInstance(MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11).put(HomeActivity.class, (Provider) ModuleActivityComponentImpl.this.homeActivityInjectorProvider).put(CityActivity.class, (Provider) ModuleActivityComponentImpl.this.cityActivityInjectorProvider).put(ProductLineActivity.class, (Provider) ModuleActivityComponentImpl.this.productLineActivityInjectorProvider).put(ChangeLanguageActivity.class, (Provider) ModuleActivityComponentImpl.this.changeLanguageActivityInjectorProvider).put(LauncherActivity.class, (Provider) ModuleActivityComponentImpl.this.launcherActivityInjectorProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentInjectorFactoryProvider).put(TNCFragment.class, (Provider) tncFragmentInjectorFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentInjectorFactoryProvider).put(DiagnoReportListFragment.class, (Provider) diagnoReportListFragmentInjectorFactoryProvider).put(MoreProductLineFragment.class, (Provider) moreProductLineFragmentInjectorFactoryProvider).put(DiscoveryDropDownFragment.class, (Provider) discoveryDropDownFragmentInjectorFactoryProvider).build(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
      // checkNotNullFromComponent throws NullPointerException when the core component returns
      // null, so a null service is never stored on the activity. The three calls below it check
      // the same way.
      BaseActivity_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getResourceProvider()));
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getActivityHelper()));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getPreferenceUtils()));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getAppUtils()));
      // Returns the single cached factory, so this activity shares it with every other activity
      // and fragment injected through this component.
      VMBaseActivity_MembersInjector.injectFactory(instance, ModuleActivityComponentImpl.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Null-checks the fragment and returns an injector that sets no fields. It exists so the
     * dispatcher finds an entry for NoInternetFragment instead of throwing.
     */
    public final class NoInternetFragmentInjectorFactory implements NoInternetFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<NoInternetFragment> create(NoInternetFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NoInternetFragmentInjector();
      }
    }

    /**
     * Implements the subcomponent interface directly, so the
     * NoInternetFragmentSubcomponent.Factory return type of create is met without building
     * anything more.
     */
    public final class NoInternetFragmentInjector implements NoInternetFragmentSubcomponent {
      // NoInternetFragment has no members to inject.
      @Override
      public void inject(NoInternetFragment instance) {
      }
    }

    /**
     * Null-checks the TNC fragment and returns a new injector that fills the five base-fragment
     * fields.
     */
    public final class TncFragmentInjectorFactory implements TNCFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<TNCFragment> create(TNCFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TncFragmentInjector();
      }
    }

    public final class TncFragmentInjector implements TNCFragmentSubcomponent {
      @Override
      public void inject(TNCFragment instance) {
        injectTNCFragment(instance);
      }

      /**
       * Fragment order is activity helper, resource provider, preference utils, ViewModel factory,
       * then app utils, so here the factory comes fourth, not last as it does for activities. A
       * null app utils from the core component throws after the first four are set.
       */
      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getPreferenceUtils()));
        // The fragment receives the same cached factory object as its host activity, because both
        // read one DoubleCheck provider.
        BaseFragment_MembersInjector.injectFactory(instance, ModuleActivityComponentImpl.this.viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getAppUtils()));
        return instance;
      }
    }

    /**
     * Null-checks HomeFragment and returns an injector for the same five base-fragment fields as
     * TNCFragment.
     */
    public final class HomeFragmentInjectorFactory implements AndroidInjector.Factory<HomeFragment> {
      @Override
      public AndroidInjector<HomeFragment> create(HomeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeFragmentInjector();
      }
    }

    public final class HomeFragmentInjector implements AndroidInjector<HomeFragment> {
      @Override
      public void inject(HomeFragment instance) {
        injectHomeFragment(instance);
      }

      /**
       * Same five fields in the same order as the TNC injector; a change to the base fragment's
       * injected members needs matching edits in every such method in this class.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, ModuleActivityComponentImpl.this.viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getAppUtils()));
        return instance;
      }
    }

    /**
     * Reached only through the dispatcher of a HomeActivity or ProductLineActivity, whose maps
     * carry DiagnoReportListFragment.
     */
    public final class DiagnoReportListFragmentInjectorFactory implements AndroidInjector.Factory<DiagnoReportListFragment> {
      @Override
      public AndroidInjector<DiagnoReportListFragment> create(DiagnoReportListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DiagnoReportListFragmentInjector();
      }
    }

    public final class DiagnoReportListFragmentInjector implements AndroidInjector<DiagnoReportListFragment> {
      @Override
      public void inject(DiagnoReportListFragment instance) {
        injectDiagnoReportListFragment(instance);
      }

      /**
       * Same five-step fill as the other fragments; a null core service stops it part way with
       * NullPointerException.
       */
      private DiagnoReportListFragment injectDiagnoReportListFragment(DiagnoReportListFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, ModuleActivityComponentImpl.this.viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getAppUtils()));
        return instance;
      }
    }

    /**
     * Reached only through the dispatcher of a HomeActivity or ProductLineActivity; the city and
     * language activity maps have no MoreProductLineFragment entry.
     */
    public final class MoreProductLineFragmentInjectorFactory implements AndroidInjector.Factory<MoreProductLineFragment> {
      @Override
      public AndroidInjector<MoreProductLineFragment> create(MoreProductLineFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MoreProductLineFragmentInjector();
      }
    }

    public final class MoreProductLineFragmentInjector implements AndroidInjector<MoreProductLineFragment> {
      @Override
      public void inject(MoreProductLineFragment instance) {
        injectMoreProductLineFragment(instance);
      }

      private MoreProductLineFragment injectMoreProductLineFragment(MoreProductLineFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, ModuleActivityComponentImpl.this.viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getAppUtils()));
        return instance;
      }
    }

    /**
     * DiscoveryDropDownFragment is keyed only in the home and product-line maps; injecting it
     * inside any other activity of this component finds no factory.
     */
    public final class DiscoveryDropDownFragmentInjectorFactory implements AndroidInjector.Factory<DiscoveryDropDownFragment> {
      @Override
      public AndroidInjector<DiscoveryDropDownFragment> create(DiscoveryDropDownFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DiscoveryDropDownFragmentInjector();
      }
    }

    public final class DiscoveryDropDownFragmentInjector implements AndroidInjector<DiscoveryDropDownFragment> {
      @Override
      public void inject(DiscoveryDropDownFragment instance) {
        injectDiscoveryDropDownFragment(instance);
      }

      private DiscoveryDropDownFragment injectDiscoveryDropDownFragment(
          DiscoveryDropDownFragment instance) {
        // Its ViewModel class is also a key in viewModelMapProvider, so the factory set here can
        // reach the DiscoveryDropDownViewModel provider.
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, ModuleActivityComponentImpl.this.viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getAppUtils()));
        return instance;
      }
    }
  }

  // Injector for one CityActivity. It holds three fragment providers: NoInternet, TNC and
  // CityFragment. HomeFragment and the other home fragments are absent, so injecting them inside a
  // CityActivity finds no factory.
  public final class CityActivityInjector implements AndroidInjector<CityActivity> {
    public Provider<NoInternetFragmentSubcomponent.Factory> noInternetFragmentInjectorFactoryProvider;

    public Provider<TNCFragmentSubcomponent.Factory> tncFragmentInjectorFactoryProvider;

    public Provider<Object> cityFragmentInjectorFactoryProvider;

    /**
     * Runs initialize so the three fragment providers are set before inject builds the map.
     */
    public CityActivityInjector(CityActivity cityActivity) {
      initialize();
    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      this.noInternetFragmentInjectorFactoryProvider = new Provider<NoInternetFragmentSubcomponent.Factory>() {
        @Override
        public NoInternetFragmentSubcomponent.Factory get() {
          return new NoInternetFragmentInjectorFactory();
        }
      };
      this.tncFragmentInjectorFactoryProvider = new Provider<TNCFragmentSubcomponent.Factory>() {
        @Override
        public TNCFragmentSubcomponent.Factory get() {
          return new TncFragmentInjectorFactory();
        }
      };
      // Each get() builds a new CityFragmentInjectorFactory tied to this CityActivityInjector.
      this.cityFragmentInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
          return new CityFragmentInjectorFactory();
        }
      };
    }

    @Override
    public void inject(CityActivity instance) {
      injectCityActivity(instance);
    }

    /**
     * Same sequence as the home activity: dispatcher, four core services, then the cached
     * ViewModel factory.
     */
    private CityActivity injectCityActivity(CityActivity instance) {
      // Capacity 8 is the five outer activity entries plus this injector's three fragment entries.
      ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, DispatchingAndroidInjector_Factory.newInstance(MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8).put(HomeActivity.class, (Provider) ModuleActivityComponentImpl.this.homeActivityInjectorProvider).put(CityActivity.class, (Provider) ModuleActivityComponentImpl.this.cityActivityInjectorProvider).put(ProductLineActivity.class, (Provider) ModuleActivityComponentImpl.this.productLineActivityInjectorProvider).put(ChangeLanguageActivity.class, (Provider) ModuleActivityComponentImpl.this.changeLanguageActivityInjectorProvider).put(LauncherActivity.class, (Provider) ModuleActivityComponentImpl.this.launcherActivityInjectorProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentInjectorFactoryProvider).put(TNCFragment.class, (Provider) tncFragmentInjectorFactoryProvider).put(CityFragment.class, (Provider) cityFragmentInjectorFactoryProvider).build(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
      BaseActivity_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getResourceProvider()));
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getActivityHelper()));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getPreferenceUtils()));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getAppUtils()));
      // The same DortavelViewModelFactory object handed to the home and product-line activities,
      // so its map includes CityViewModel.
      VMBaseActivity_MembersInjector.injectFactory(instance, ModuleActivityComponentImpl.this.viewModelFactoryProvider.get());
      return instance;
    }

    public final class NoInternetFragmentInjectorFactory implements NoInternetFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<NoInternetFragment> create(NoInternetFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NoInternetFragmentInjector();
      }
    }

    public final class NoInternetFragmentInjector implements NoInternetFragmentSubcomponent {
      // NoInternetFragment has no members to inject.
      @Override
      public void inject(NoInternetFragment instance) {
      }
    }

    public final class TncFragmentInjectorFactory implements TNCFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<TNCFragment> create(TNCFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TncFragmentInjector();
      }
    }

    public final class TncFragmentInjector implements TNCFragmentSubcomponent {
      @Override
      public void inject(TNCFragment instance) {
        injectTNCFragment(instance);
      }

      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, ModuleActivityComponentImpl.this.viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getAppUtils()));
        return instance;
      }
    }

    /**
     * Null-checks CityFragment and returns an injector for the five base-fragment fields;
     * CityFragment is reachable only through a CityActivity's dispatcher.
     */
    public final class CityFragmentInjectorFactory implements AndroidInjector.Factory<CityFragment> {
      @Override
      public AndroidInjector<CityFragment> create(CityFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CityFragmentInjector();
      }
    }

    public final class CityFragmentInjector implements AndroidInjector<CityFragment> {
      @Override
      public void inject(CityFragment instance) {
        injectCityFragment(instance);
      }

      /**
       * Same order as the other fragment injectors, with the ViewModel factory fourth and app
       * utils last.
       */
      private CityFragment injectCityFragment(CityFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, ModuleActivityComponentImpl.this.viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getAppUtils()));
        return instance;
      }
    }
  }

  // Injector for one ProductLineActivity. It registers the same six fragment types as the home
  // activity's injector, but through its own nested classes, so a change made to one set has to be
  // repeated in the other.
  public final class ProductLineActivityInjector implements AndroidInjector<ProductLineActivity> {
    public Provider<NoInternetFragmentSubcomponent.Factory> noInternetFragmentInjectorFactoryProvider;

    public Provider<TNCFragmentSubcomponent.Factory> tncFragmentInjectorFactoryProvider;

    public Provider<Object> homeFragmentInjectorFactoryProvider;

    public Provider<Object> diagnoReportListFragmentInjectorFactoryProvider;

    public Provider<Object> moreProductLineFragmentInjectorFactoryProvider;

    public Provider<Object> discoveryDropDownFragmentInjectorFactoryProvider;

    /**
     * Runs initialize so the six providers exist before injection reads them.
     */
    public ProductLineActivityInjector(ProductLineActivity productLineActivity) {
      initialize();
    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      this.noInternetFragmentInjectorFactoryProvider = new Provider<NoInternetFragmentSubcomponent.Factory>() {
        @Override
        public NoInternetFragmentSubcomponent.Factory get() {
          return new NoInternetFragmentInjectorFactory();
        }
      };
      this.tncFragmentInjectorFactoryProvider = new Provider<TNCFragmentSubcomponent.Factory>() {
        @Override
        public TNCFragmentSubcomponent.Factory get() {
          return new TncFragmentInjectorFactory();
        }
      };
      this.homeFragmentInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
          return new HomeFragmentInjectorFactory();
        }
      };
      this.diagnoReportListFragmentInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
          return new DiagnoReportListFragmentInjectorFactory();
        }
      };
      this.moreProductLineFragmentInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
          return new MoreProductLineFragmentInjectorFactory();
        }
      };
      this.discoveryDropDownFragmentInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
          return new DiscoveryDropDownFragmentInjectorFactory();
        }
      };
    }

    @Override
    public void inject(ProductLineActivity instance) {
      injectProductLineActivity(instance);
    }

    /**
     * Dispatcher first, then the four core services, then the ViewModel factory; a null core
     * service stops the sequence part way.
     */
    private ProductLineActivity injectProductLineActivity(ProductLineActivity instance) {
      // Capacity 11 is five activity entries plus six fragment entries, matching the home
      // activity's map key for key.
      ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, DispatchingAndroidInjector_Factory.newInstance(MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11).put(HomeActivity.class, (Provider) ModuleActivityComponentImpl.this.homeActivityInjectorProvider).put(CityActivity.class, (Provider) ModuleActivityComponentImpl.this.cityActivityInjectorProvider).put(ProductLineActivity.class, (Provider) ModuleActivityComponentImpl.this.productLineActivityInjectorProvider).put(ChangeLanguageActivity.class, (Provider) ModuleActivityComponentImpl.this.changeLanguageActivityInjectorProvider).put(LauncherActivity.class, (Provider) ModuleActivityComponentImpl.this.launcherActivityInjectorProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentInjectorFactoryProvider).put(TNCFragment.class, (Provider) tncFragmentInjectorFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentInjectorFactoryProvider).put(DiagnoReportListFragment.class, (Provider) diagnoReportListFragmentInjectorFactoryProvider).put(MoreProductLineFragment.class, (Provider) moreProductLineFragmentInjectorFactoryProvider).put(DiscoveryDropDownFragment.class, (Provider) discoveryDropDownFragmentInjectorFactoryProvider).build(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
      BaseActivity_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getResourceProvider()));
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getActivityHelper()));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getPreferenceUtils()));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getAppUtils()));
      VMBaseActivity_MembersInjector.injectFactory(instance, ModuleActivityComponentImpl.this.viewModelFactoryProvider.get());
      return instance;
    }

    public final class NoInternetFragmentInjectorFactory implements NoInternetFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<NoInternetFragment> create(NoInternetFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NoInternetFragmentInjector();
      }
    }

    public final class NoInternetFragmentInjector implements NoInternetFragmentSubcomponent {
      // NoInternetFragment has no members to inject.
      @Override
      public void inject(NoInternetFragment instance) {
      }
    }

    public final class TncFragmentInjectorFactory implements TNCFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<TNCFragment> create(TNCFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TncFragmentInjector();
      }
    }

    public final class TncFragmentInjector implements TNCFragmentSubcomponent {
      @Override
      public void inject(TNCFragment instance) {
        injectTNCFragment(instance);
      }

      /**
       * Fills the TNC fragment exactly as the home and city versions do, reading the outer
       * component's core and cached factory.
       */
      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, ModuleActivityComponentImpl.this.viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getAppUtils()));
        return instance;
      }
    }

    public final class HomeFragmentInjectorFactory implements AndroidInjector.Factory<HomeFragment> {
      @Override
      public AndroidInjector<HomeFragment> create(HomeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeFragmentInjector();
      }
    }

    public final class HomeFragmentInjector implements AndroidInjector<HomeFragment> {
      @Override
      public void inject(HomeFragment instance) {
        injectHomeFragment(instance);
      }

      /**
       * HomeFragment hosted in a ProductLineActivity gets the same services as one hosted in a
       * HomeActivity.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, ModuleActivityComponentImpl.this.viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getAppUtils()));
        return instance;
      }
    }

    public final class DiagnoReportListFragmentInjectorFactory implements AndroidInjector.Factory<DiagnoReportListFragment> {
      @Override
      public AndroidInjector<DiagnoReportListFragment> create(DiagnoReportListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DiagnoReportListFragmentInjector();
      }
    }

    public final class DiagnoReportListFragmentInjector implements AndroidInjector<DiagnoReportListFragment> {
      @Override
      public void inject(DiagnoReportListFragment instance) {
        injectDiagnoReportListFragment(instance);
      }

      /**
       * Same five-field fill as the home activity's version of this injector.
       */
      private DiagnoReportListFragment injectDiagnoReportListFragment(
          DiagnoReportListFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, ModuleActivityComponentImpl.this.viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getAppUtils()));
        return instance;
      }
    }

    public final class MoreProductLineFragmentInjectorFactory implements AndroidInjector.Factory<MoreProductLineFragment> {
      @Override
      public AndroidInjector<MoreProductLineFragment> create(MoreProductLineFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MoreProductLineFragmentInjector();
      }
    }

    public final class MoreProductLineFragmentInjector implements AndroidInjector<MoreProductLineFragment> {
      @Override
      public void inject(MoreProductLineFragment instance) {
        injectMoreProductLineFragment(instance);
      }

      /**
       * Same order as the other fragment injectors: helper, resources, preferences, factory, app
       * utils.
       */
      private MoreProductLineFragment injectMoreProductLineFragment(
          MoreProductLineFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, ModuleActivityComponentImpl.this.viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getAppUtils()));
        return instance;
      }
    }

    public final class DiscoveryDropDownFragmentInjectorFactory implements AndroidInjector.Factory<DiscoveryDropDownFragment> {
      @Override
      public AndroidInjector<DiscoveryDropDownFragment> create(DiscoveryDropDownFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DiscoveryDropDownFragmentInjector();
      }
    }

    public final class DiscoveryDropDownFragmentInjector implements AndroidInjector<DiscoveryDropDownFragment> {
      @Override
      public void inject(DiscoveryDropDownFragment instance) {
        injectDiscoveryDropDownFragment(instance);
      }

      /**
       * Same fill as the home activity's copy; both read the outer component, so the results are
       * the same objects.
       */
      private DiscoveryDropDownFragment injectDiscoveryDropDownFragment(
          DiscoveryDropDownFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, ModuleActivityComponentImpl.this.viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getAppUtils()));
        return instance;
      }
    }
  }

  // Injector for one ChangeLanguageActivity. Only NoInternet and TNC fragments can be injected
  // under it.
  public final class ChangeLanguageActivityInjector implements AndroidInjector<ChangeLanguageActivity> {
    public Provider<NoInternetFragmentSubcomponent.Factory> noInternetFragmentInjectorFactoryProvider;

    public Provider<TNCFragmentSubcomponent.Factory> tncFragmentInjectorFactoryProvider;

    /**
     * Runs initialize so both fragment providers are set before inject.
     */
    public ChangeLanguageActivityInjector(ChangeLanguageActivity changeLanguageActivity) {
      initialize();
    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      this.noInternetFragmentInjectorFactoryProvider = new Provider<NoInternetFragmentSubcomponent.Factory>() {
        @Override
        public NoInternetFragmentSubcomponent.Factory get() {
          return new NoInternetFragmentInjectorFactory();
        }
      };
      this.tncFragmentInjectorFactoryProvider = new Provider<TNCFragmentSubcomponent.Factory>() {
        @Override
        public TNCFragmentSubcomponent.Factory get() {
          return new TncFragmentInjectorFactory();
        }
      };
    }

    @Override
    public void inject(ChangeLanguageActivity instance) {
      injectChangeLanguageActivity(instance);
    }

    /**
     * Same sequence as the other activities; core services come from the core component at call
     * time.
     */
    private ChangeLanguageActivity injectChangeLanguageActivity(ChangeLanguageActivity instance) {
      // Capacity 7 is the five activity entries plus two fragment entries.
      ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, DispatchingAndroidInjector_Factory.newInstance(MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7).put(HomeActivity.class, (Provider) ModuleActivityComponentImpl.this.homeActivityInjectorProvider).put(CityActivity.class, (Provider) ModuleActivityComponentImpl.this.cityActivityInjectorProvider).put(ProductLineActivity.class, (Provider) ModuleActivityComponentImpl.this.productLineActivityInjectorProvider).put(ChangeLanguageActivity.class, (Provider) ModuleActivityComponentImpl.this.changeLanguageActivityInjectorProvider).put(LauncherActivity.class, (Provider) ModuleActivityComponentImpl.this.launcherActivityInjectorProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentInjectorFactoryProvider).put(TNCFragment.class, (Provider) tncFragmentInjectorFactoryProvider).build(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
      BaseActivity_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getResourceProvider()));
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getActivityHelper()));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getPreferenceUtils()));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getAppUtils()));
      // Hands over the shared factory, whose map includes ChangeLanguageViewModel.
      VMBaseActivity_MembersInjector.injectFactory(instance, ModuleActivityComponentImpl.this.viewModelFactoryProvider.get());
      return instance;
    }

    public final class NoInternetFragmentInjectorFactory implements NoInternetFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<NoInternetFragment> create(NoInternetFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NoInternetFragmentInjector();
      }
    }

    /**
     * Needs no dependencies, but has to exist so the language activity's dispatcher can resolve
     * NoInternetFragment.
     */
    public final class NoInternetFragmentInjector implements NoInternetFragmentSubcomponent {
      // NoInternetFragment has no members to inject.
      @Override
      public void inject(NoInternetFragment instance) {
      }
    }

    public final class TncFragmentInjectorFactory implements TNCFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<TNCFragment> create(TNCFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TncFragmentInjector();
      }
    }

    public final class TncFragmentInjector implements TNCFragmentSubcomponent {
      @Override
      public void inject(TNCFragment instance) {
        injectTNCFragment(instance);
      }

      /**
       * TNCFragment under a language activity receives the same five services as under any other
       * activity here.
       */
      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, ModuleActivityComponentImpl.this.viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(ModuleActivityComponentImpl.this.coreComponent.getAppUtils()));
        return instance;
      }
    }
  }

  // The launcher's factory maps to this injector, so injecting LauncherActivity through any
  // dispatcher of this component succeeds without setting anything on it.
  public final class LauncherActivityInjector implements AndroidInjector<LauncherActivity> {
    // LauncherActivity has no members to inject.
    @Override
    public void inject(LauncherActivity instance) {
    }
  }

  // Static nested class, so it holds only the core component and no reference to the outer
  // component.
  public static class ResourceProviderDelegate implements Provider<ResourceProvider> {
    public final CoreComponent coreComponent;

    public ResourceProviderDelegate(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ResourceProvider get() {
      // Reads the core component on every call. A null result throws NullPointerException, and a
      // ViewModel provider then fails when it asks for its resource provider.
      return Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider());
    }
  }

  // Same delegate pattern for PreferenceUtils, with no caching between calls.
  public static class PreferenceUtilsProvider implements Provider<PreferenceUtils> {
    public final CoreComponent coreComponent;

    public PreferenceUtilsProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PreferenceUtils get() {
      // Throws NullPointerException when the core component returns null preferences.
      return Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils());
    }
  }

  // Same delegate pattern for AppUtils; it is the third argument to every ViewModel factory in
  // initialize.
  public static class AppUtilsProvider implements Provider<AppUtils> {
    public final CoreComponent coreComponent;

    public AppUtilsProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppUtils get() {
      // Each ViewModel creation that asks for app utils triggers one call to the core getter here.
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils());
    }
  }
}
