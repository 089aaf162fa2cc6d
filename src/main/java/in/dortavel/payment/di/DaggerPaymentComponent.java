/*
 * Builds the payment module's dependency graph by hand: utilities come from a required
 * CoreComponent, and a single PaymentListViewModel provider feeds the view model factory.
 * getModuleInjector returns an injector that knows only PaymentListActivity. Injecting that
 * activity creates ActivitySubcomponentImpl, which fills the activity's fields and gives it a
 * second injector covering the activity and five fragment classes. Each fragment class has its own
 * factory and subcomponent. Four of them set the same five BaseFragment members, while
 * NoInternetFragment receives nothing. Utilities are fetched from CoreComponent on each get or
 * injection rather than held here.
 */
package in.dortavel.payment.di;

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
import in.dortavel.payment.paymentSelect.data.PaymentListViewModel;
import in.dortavel.payment.paymentSelect.data.PaymentListViewModelFactory;
import in.dortavel.payment.paymentSelect.ui.PaymentAccountListFragment;
import in.dortavel.payment.paymentSelect.ui.PaymentGroupListFragment;
import in.dortavel.payment.paymentSelect.ui.PaymentListActivity;
import in.dortavel.payment.paymentSelect.ui.PaymentModeListFragment;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPaymentComponent implements PaymentComponent {
  // This is kept after construction because every inject method reads utilities from it directly,
  // not through the providers below.
  private final CoreComponent coreComponent;

  // Each get builds a new ActivitySubcomponentFactory; it is the only entry the activity injector
  // maps.
  private Provider<PaymentListActivitySubcomponent.Factory> activityInjectorFactory;

  // Holds exactly one entry, keyed by PaymentListViewModel.class. This map is what
  // DortavelViewModelFactory is created with.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  // Built from the three core-backed providers below. PaymentListViewModelFactory decides what
  // each get constructs.
  private Provider<PaymentListViewModel> paymentListViewModel;

  // These three providers call CoreComponent on every get and throw NullPointerException if it
  // returns null.
  private Provider<in.dortavel.core.util.ResourceProvider> resourceProvider;

  private Provider<PreferenceUtils> preferenceUtils;

  private Provider<AppUtils> appUtils;

  private Provider<DortavelViewModelFactory> viewModelFactory;

  // The constructor is private, so instances come only from the builder, which has already
  // rejected a missing CoreComponent.
  private DaggerPaymentComponent(CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(coreComponentParam);

  }

  // Callers must pass a CoreComponent to the returned builder before calling build.
  public static PaymentComponent.Builder builder() {
    return new ComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam) {
    this.activityInjectorFactory = new Provider<PaymentListActivitySubcomponent.Factory>() {
      @Override
      public PaymentListActivitySubcomponent.Factory get() {
        return new ActivitySubcomponentFactory();
      }
    };
    this.resourceProvider = new ResourceProviderProvider(coreComponentParam);
    this.preferenceUtils = new PreferenceUtilsProvider(coreComponentParam);
    this.appUtils = new AppUtilsProvider(coreComponentParam);
    this.paymentListViewModel = PaymentListViewModelFactory.create(resourceProvider, preferenceUtils, appUtils);
    // The raw cast lets a Provider<PaymentListViewModel> sit in a map whose values are
    // Provider<ViewModel>. The builder is sized for exactly one entry.
    this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(PaymentListViewModel.class, (Provider) paymentListViewModel).build();
    // DoubleCheck keeps a single DortavelViewModelFactory per component, shared by the activity and
    // every fragment it injects.
    this.viewModelFactory = DoubleCheck.provider(DortavelViewModelFactory_Factory.create(viewModelMapProvider));
  }

  // A new dispatching injector is built on each call. The empty map means there are no
  // string-keyed factories.
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorFactories() {
    // Because this is a singletonMap, only PaymentListActivity has a factory, and any other
    // activity class finds no entry here.
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(PaymentListActivity.class, (Provider)activityInjectorFactory);
  }

  @Override
  public ModuleActivityInjector getModuleInjector() {
    // Each call wraps a freshly built activity injector, so no injector is reused between calls.
    return new ModuleActivityInjector(activityInjector());
  }

  private static final class ComponentBuilder implements PaymentComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public ComponentBuilder coreComponent(CoreComponent coreComponentParam) {
      // A null CoreComponent is rejected here with NullPointerException, before build is ever
      // reached.
      this.coreComponent = Preconditions.checkNotNull(coreComponentParam);
      return this;
    }

    @Override
    public PaymentComponent build() {
      // Throws IllegalStateException if coreComponent was never supplied, so no component exists
      // without its dependency.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerPaymentComponent(coreComponent);
    }
  }

  private static class AppUtilsProvider implements Provider<AppUtils> {
    private final CoreComponent coreComponent;

    AppUtilsProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppUtils get() {
      // checkNotNullFromComponent turns a null from CoreComponent into a NullPointerException at
      // the point of use, not later inside a view model.
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils());
    }
  }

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

  // As an inner class, it ties each ActivitySubcomponentImpl it creates to this component's
  // coreComponent and viewModelFactory.
  private final class ActivitySubcomponentFactory implements PaymentListActivitySubcomponent.Factory {
    @Override
    public PaymentListActivitySubcomponent create(PaymentListActivity input) {
      // A null activity is rejected before any subcomponent is built.
      Preconditions.checkNotNull(input);
      return new ActivitySubcomponentImpl(input);
    }
  }

  // One instance exists per injected activity. Its five fragment factory providers are set in
  // initialize and read each time the fragment injector is built.
  private final class ActivitySubcomponentImpl implements PaymentListActivitySubcomponent {
    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory> noInternetFragmentFactory;

    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory> tncFragmentFactory;

    private Provider<PaymentGroupFragmentSubcomponent.Factory> paymentGroupFragmentFactory;

    private Provider<PaymentModeFragmentSubcomponent.Factory> paymentModeFragmentFactory;

    private Provider<PaymentAccountFragmentSubcomponent.Factory> paymentAccountFragmentFactory;

    private ActivitySubcomponentImpl(PaymentListActivity activity) {

      initialize(activity);

    }

    /**
     * Built fresh on each call over the six-entry map below. The activity receives it as its own
     * injector.
     */
    private DispatchingAndroidInjector<Object> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
      // The activity entry reuses the outer component's activityInjectorFactory, and the other
      // five keys are fragment classes. A class not listed here finds no factory.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6).put(PaymentListActivity.class, (Provider)activityInjectorFactory).put(NoInternetFragment.class, (Provider)noInternetFragmentFactory).put(TNCFragment.class, (Provider)tncFragmentFactory).put(PaymentGroupListFragment.class, (Provider)paymentGroupFragmentFactory).put(PaymentModeListFragment.class, (Provider)paymentModeFragmentFactory).put(PaymentAccountListFragment.class, (Provider)paymentAccountFragmentFactory).build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentListActivity activity) {
      this.noInternetFragmentFactory = new Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>() {
        @Override
        public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory get() {
          return new NoInternetSubcomponentFactory();
        }
      };
      this.tncFragmentFactory = new Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>() {
        @Override
        public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory get() {
          return new TncSubcomponentFactory();
        }
      };
      this.paymentGroupFragmentFactory = new Provider<PaymentGroupFragmentSubcomponent.Factory>() {
        @Override
        public PaymentGroupFragmentSubcomponent.Factory get() {
          return new PaymentGroupSubcomponentFactory();
        }
      };
      this.paymentModeFragmentFactory = new Provider<PaymentModeFragmentSubcomponent.Factory>() {
        @Override
        public PaymentModeFragmentSubcomponent.Factory get() {
          return new PaymentModeSubcomponentFactory();
        }
      };
      this.paymentAccountFragmentFactory = new Provider<PaymentAccountFragmentSubcomponent.Factory>() {
        @Override
        public PaymentAccountFragmentSubcomponent.Factory get() {
          return new PaymentAccountSubcomponentFactory();
        }
      };
    }

    private PaymentListActivity injectPaymentListActivity(PaymentListActivity instance) {
      // The fragment injector is set first, then the BaseActivity and VMBaseActivity members. Each
      // core getter is called again here, and a null result throws NullPointerException.
      ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
      // The activity's factory comes from viewModelFactory, the same object the payment and TNC
      // fragments receive.
      VMBaseActivity_MembersInjector.injectFactory(instance, viewModelFactory.get());
      return instance;
    }

    @Override
    public void inject(PaymentListActivity activity) {
      injectPaymentListActivity(activity);
    }

    private final class NoInternetSubcomponentFactory implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory {
      @Override
      public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent create(NoInternetFragment input) {
        Preconditions.checkNotNull(input);
        return new NoInternetSubcomponentImpl(input);
      }
    }

    private final class NoInternetSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent {
      private NoInternetSubcomponentImpl(NoInternetFragment fragment) {

      }

      /**
       * This method does nothing, so a NoInternetFragment gets no fields from this component even
       * though its class is in the fragment map.
       */
      @Override
      public void inject(NoInternetFragment fragment) {

      }
    }

    private final class TncSubcomponentFactory implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory {
      @Override
      public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent create(TNCFragment input) {
        Preconditions.checkNotNull(input);
        return new TncSubcomponentImpl(input);
      }
    }

    private final class TncSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent {
      private TncSubcomponentImpl(TNCFragment fragment) {

      }

      /**
       * Sets the five BaseFragment members, fetching each utility from CoreComponent again on
       * every injection.
       */
      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        // Shares the component-wide view model factory with the activity and the other fragments.
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactory.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }

      @Override
      public void inject(TNCFragment fragment) {
        injectTNCFragment(fragment);
      }
    }

    private final class PaymentGroupSubcomponentFactory implements PaymentGroupFragmentSubcomponent.Factory {
      @Override
      public PaymentGroupFragmentSubcomponent create(PaymentGroupListFragment input) {
        // A null fragment is rejected before its subcomponent exists.
        Preconditions.checkNotNull(input);
        return new PaymentGroupSubcomponentImpl(input);
      }
    }

    private final class PaymentGroupSubcomponentImpl implements PaymentGroupFragmentSubcomponent {
      private PaymentGroupSubcomponentImpl(PaymentGroupListFragment fragment) {

      }

      /**
       * Sets the same five members in the same order as the TNC fragment, so a change to
       * BaseFragment's needs must be mirrored in all four places.
       */
      private PaymentGroupListFragment injectPaymentGroupListFragment(PaymentGroupListFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactory.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }

      @Override
      public void inject(PaymentGroupListFragment fragment) {
        injectPaymentGroupListFragment(fragment);
      }
    }

    private final class PaymentModeSubcomponentFactory implements PaymentModeFragmentSubcomponent.Factory {
      @Override
      public PaymentModeFragmentSubcomponent create(PaymentModeListFragment input) {
        // A null fragment is rejected before its subcomponent exists.
        Preconditions.checkNotNull(input);
        return new PaymentModeSubcomponentImpl(input);
      }
    }

    private final class PaymentModeSubcomponentImpl implements PaymentModeFragmentSubcomponent {
      private PaymentModeSubcomponentImpl(PaymentModeListFragment fragment) {

      }

      /**
       * The same five BaseFragment members are set here; only the fragment type differs from the
       * group and account cases.
       */
      private PaymentModeListFragment injectPaymentModeListFragment(PaymentModeListFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactory.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }

      @Override
      public void inject(PaymentModeListFragment fragment) {
        injectPaymentModeListFragment(fragment);
      }
    }

    private final class PaymentAccountSubcomponentFactory implements PaymentAccountFragmentSubcomponent.Factory {
      @Override
      public PaymentAccountFragmentSubcomponent create(PaymentAccountListFragment input) {
        // A null fragment is rejected before its subcomponent exists.
        Preconditions.checkNotNull(input);
        return new PaymentAccountSubcomponentImpl(input);
      }
    }

    private final class PaymentAccountSubcomponentImpl implements PaymentAccountFragmentSubcomponent {
      private PaymentAccountSubcomponentImpl(PaymentAccountListFragment fragment) {

      }

      /**
       * Sets the same five members again; none of the values are cached, so each inject call
       * queries CoreComponent anew.
       */
      private PaymentAccountListFragment injectPaymentAccountListFragment(PaymentAccountListFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, viewModelFactory.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }

      @Override
      public void inject(PaymentAccountListFragment fragment) {
        injectPaymentAccountListFragment(fragment);
      }
    }
  }
}
