package in.dortavel.order_creation.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import in.dortavel.core.common.BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release;
import in.dortavel.core.common.BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release;
import in.dortavel.core.common.BaseActivity_MembersInjector;
import in.dortavel.core.common.BaseFragment_MembersInjector;
import in.dortavel.core.common.VMBaseActivity_MembersInjector;
import in.dortavel.core.common.dagger.DortavelViewModelFactory;
import in.dortavel.core.common.dagger.CoreComponent;
import in.dortavel.core.common.dagger.ModuleRootActivity_MembersInjector;
import in.dortavel.core.common.fragment.NoInternetFragment;
import in.dortavel.core.tnc.TNCFragment;
import in.dortavel.core.util.ResourceProvider;
import in.dortavel.order_creation.address.ui.AddressActivity;
import in.dortavel.order_creation.address.ui.AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release;
import in.dortavel.order_creation.address.ui.AddressListActivity;
import in.dortavel.order_creation.address.ui.AddressSearchFragment;
import in.dortavel.order_creation.orderHistory.ui.OrderDetailActivity;
import in.dortavel.order_creation.orderHistory.ui.OrderHistoryActivity;
import in.dortavel.order_creation.pickup_schedule.ui.ScheduleActivityFragmentBuilder_ProvideSelectAddressFragment$order_0_0_17_release;
import in.dortavel.order_creation.pickup_schedule.ui.ScheduleActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release;
import in.dortavel.order_creation.pickup_schedule.ui.SchedulePickupActivity;
import in.dortavel.order_creation.pickup_schedule.ui.SelectAddressFragment;
import in.dortavel.order_creation.pickup_schedule.ui.SelectDateTimeFragment;
import in.dortavel.order_creation.pickup_type.PickupTypeActivity;
import in.dortavel.order_creation.profile.ui.MyProfileActivity;
import in.dortavel.order_creation.profile.ui.ProfileActivity;
import in.dortavel.order_creation.quote.ui.QuoteActivity;
import in.dortavel.order_creation.xpress.ui.ShowOTPActivity;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Order-module component that wires the order screens and the fragments they host to objects
 * supplied by the core component; the static Builder is the only way in and needs a core
 * component.
 */
public final class DaggerOrderComponent implements OrderComponent {
  private Provider<DortavelViewModelFactory> dortavelViewModelFactoryProvider;

  private Provider<ResourceProvider> getResourceProvider;

  /**
   * Source of the activity helper, resource provider, preference utils and app utils injected into
   * every screen and fragment; set once and never replaced.
   */
  private final CoreComponent coreComponent;

  private Provider<OrderActivityBuilder_BindAddressActivity$order_0_0_17_release.AddressActivitySubcomponent.Builder> addressActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindAddressListActivity$order_0_0_17_release.AddressListActivitySubcomponent.Builder> addressListActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindOrderDetailActivity$order_0_0_17_release.OrderDetailActivitySubcomponent.Builder> orderDetailActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_OrderHistoryActivity$order_0_0_17_release.OrderHistoryActivitySubcomponent.Builder> orderHistoryActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindQuoteActivity$order_0_0_17_release.QuoteActivitySubcomponent.Builder> quoteActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindSchedulePickupActivity$order_0_0_17_release.SchedulePickupActivitySubcomponent.Builder> schedulePickupActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_ProfileActivity$order_0_0_17_release.ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindMyProfileActivity$order_0_0_17_release.MyProfileActivitySubcomponent.Builder> myProfileActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindShowOTPActivity$order_0_0_17_release.ShowOTPActivitySubcomponent.Builder> showOTPActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_PickUpTypeActivity$order_0_0_17_release.PickupTypeActivitySubcomponent.Builder> pickupTypeActivitySubcomponentBuilderProvider;

  private final class AddressActivitySubcomponentImpl implements OrderActivityBuilder_BindAddressActivity$order_0_0_17_release.AddressActivitySubcomponent {
    /**
     * The activity is accepted only to satisfy the subcomponent contract; nothing is kept from it.
     */
    private AddressActivitySubcomponentImpl(AddressActivity addressActivityParam) {
    }

    private final class AddressSearchFragmentSubcomponentBuilder extends AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release.AddressSearchFragmentSubcomponent.Builder {
      private AddressSearchFragment seedInstance;

      @Override
      public AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release.AddressSearchFragmentSubcomponent build(
          ) {
        // Throws IllegalStateException if seedInstance was never called, so a builder must be
        // seeded with the fragment before build().
        Preconditions.checkBuilderRequirement(seedInstance, AddressSearchFragment.class);
        return new AddressSearchFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(AddressSearchFragment instance) {
        // A null fragment is rejected here with a NullPointerException, so build() never sees a
        // null seed.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment noInternetFragmentParam) {
      }

      /**
       * Leaves the fragment as it is; no members are set on NoInternetFragment.
       */
      @Override
      public void inject(NoInternetFragment fragment) {
      }
    }

    private final class NoInternetFragmentSubcomponentBuilder extends BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder {
      private NoInternetFragment seedInstance;

      @Override
      public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, NoInternetFragment.class);
        return new NoInternetFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(NoInternetFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment tNCFragmentParam) {
      }

      private TNCFragment injectTNCFragment(TNCFragment instance) {
        // The core component getters are checked one by one, so the first null among them stops
        // injection with this message and the later fields stay unset.
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        // Gets the view model factory from the outer component's provider on each injection, not
        // from the core component.
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void inject(TNCFragment fragment) {
        injectTNCFragment(fragment);
      }
    }

    private final class TNCFragmentSubcomponentBuilder extends BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder {
      private TNCFragment seedInstance;

      @Override
      public BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, TNCFragment.class);
        return new TNCFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(TNCFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class AddressActivitySubcomponentBuilder extends OrderActivityBuilder_BindAddressActivity$order_0_0_17_release.AddressActivitySubcomponent.Builder {
    private AddressActivity seedInstance;

    @Override
    public OrderActivityBuilder_BindAddressActivity$order_0_0_17_release.AddressActivitySubcomponent build(
        ) {
      // Throws IllegalStateException when no activity was seeded; a null activity is already
      // rejected by seedInstance.
      Preconditions.checkBuilderRequirement(seedInstance, AddressActivity.class);
      return new AddressActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(AddressActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the pickup schedule screen. It owns the builders for the four fragments that
   * screen can host and passes them to the activity through a fragment dispatcher.
   */
  private final class SchedulePickupActivitySubcomponentImpl implements OrderActivityBuilder_BindSchedulePickupActivity$order_0_0_17_release.SchedulePickupActivitySubcomponent {
    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder> noInternetFragmentSubcomponentBuilderProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder> tNCFragmentSubcomponentBuilderProvider;

    private Provider<ScheduleActivityFragmentBuilder_ProvideSelectAddressFragment$order_0_0_17_release.SelectAddressFragmentSubcomponent.Builder> selectAddressFragmentSubcomponentBuilderProvider;

    private Provider<ScheduleActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release.SelectDateTimeFragmentSubcomponent.Builder> selectDateTimeFragmentSubcomponentBuilderProvider;

    /**
     * All provider fields are set by initialize before the constructor returns.
     */
    private SchedulePickupActivitySubcomponentImpl(SchedulePickupActivity schedulePickupActivityParam) {

      initialize(schedulePickupActivityParam);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second map, keyed by class name, is empty, so lookups rely on the class-keyed map
      // alone. A new dispatcher is built on every call.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap()
      );
    }

    // Injector factories for every order activity plus the fragments hosted by the pickup schedule screen.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Keys are matched by exact class, so a fragment or activity whose class is not listed here
      // cannot be injected through this dispatcher. The size hint of 14 matches the 14 put calls.
      // The raw Provider casts are needed because Java generics are invariant: a Provider of a
      // specific subcomponent Builder is not a Provider of AndroidInjector.Factory<?>.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(QuoteActivity.class, (Provider) quoteActivitySubcomponentBuilderProvider).put(SchedulePickupActivity.class, (Provider) schedulePickupActivitySubcomponentBuilderProvider).put(AddressActivity.class, (Provider) addressActivitySubcomponentBuilderProvider).put(AddressListActivity.class, (Provider) addressListActivitySubcomponentBuilderProvider).put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) orderHistoryActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(MyProfileActivity.class, (Provider) myProfileActivitySubcomponentBuilderProvider).put(ShowOTPActivity.class, (Provider) showOTPActivitySubcomponentBuilderProvider).put(PickupTypeActivity.class, (Provider) pickupTypeActivitySubcomponentBuilderProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentBuilderProvider).put(TNCFragment.class, (Provider) tNCFragmentSubcomponentBuilderProvider).put(SelectAddressFragment.class, (Provider) selectAddressFragmentSubcomponentBuilderProvider).put(SelectDateTimeFragment.class, (Provider) selectDateTimeFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Runs once from the constructor. The fragment-builder fields are null until it finishes, and
     * the injector map reads them, so it must complete before any inject call.
     */
    private void initialize(final SchedulePickupActivity schedulePickupActivityParam) {
      this.noInternetFragmentSubcomponentBuilderProvider = new Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder>() {
        @Override
        public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder get(
            ) {
          // Each get() returns a fresh builder, so every fragment instance gets its own builder
          // and subcomponent; builders are never shared or reused.
          return new NoInternetFragmentSubcomponentBuilder();
        }
      }
      ;
      this.tNCFragmentSubcomponentBuilderProvider = new Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder>() {
        @Override
        public BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder get(
            ) {
          return new TNCFragmentSubcomponentBuilder();
        }
      }
      ;
      this.selectAddressFragmentSubcomponentBuilderProvider = new Provider<ScheduleActivityFragmentBuilder_ProvideSelectAddressFragment$order_0_0_17_release.SelectAddressFragmentSubcomponent.Builder>() {
        @Override
        public ScheduleActivityFragmentBuilder_ProvideSelectAddressFragment$order_0_0_17_release.SelectAddressFragmentSubcomponent.Builder get(
            ) {
          return new SelectAddressFragmentSubcomponentBuilder();
        }
      }
      ;
      this.selectDateTimeFragmentSubcomponentBuilderProvider = new Provider<ScheduleActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release.SelectDateTimeFragmentSubcomponent.Builder>() {
        @Override
        public ScheduleActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release.SelectDateTimeFragmentSubcomponent.Builder get(
            ) {
          // Same per-call builder rule as the other fragment providers; this builder is the nested
          // SAFB_PSDTF$_0_0_17__ class declared below.
          return new SAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentBuilder();
        }
      }
      ;
    }

    @Override
    public void inject(SchedulePickupActivity instance) {
      injectSchedulePickupActivity(instance);
    }

    private SchedulePickupActivity injectSchedulePickupActivity(
        SchedulePickupActivity instance) {
      // Gives the activity the fragment dispatcher built from the map, so fragments it hosts are
      // injected through the builders set up in initialize.
      ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // A null from the core component fails here with a NullPointerException carrying this
      // message, rather than leaving the field null.
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
      // The factory is fetched from the provider on each injection and cast to the
      // ViewModelProvider.Factory type the base activity expects.
      VMBaseActivity_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) dortavelViewModelFactoryProvider.get());
      return instance;
    }

    private final class TNCFragmentSubcomponentBuilder extends BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder {
      private TNCFragment seedInstance;

      @Override
      public BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent build(
          ) {
        // Unseeded builds fail with IllegalStateException naming TNCFragment.
        Preconditions.checkBuilderRequirement(seedInstance, TNCFragment.class);
        return new TNCFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(TNCFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SelectAddressFragmentSubcomponentBuilder extends ScheduleActivityFragmentBuilder_ProvideSelectAddressFragment$order_0_0_17_release.SelectAddressFragmentSubcomponent.Builder {
      private SelectAddressFragment seedInstance;

      @Override
      public ScheduleActivityFragmentBuilder_ProvideSelectAddressFragment$order_0_0_17_release.SelectAddressFragmentSubcomponent build(
          ) {
        // Unseeded builds fail with IllegalStateException naming SelectAddressFragment.
        Preconditions.checkBuilderRequirement(seedInstance, SelectAddressFragment.class);
        return new SelectAddressFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(SelectAddressFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentBuilder extends ScheduleActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release.SelectDateTimeFragmentSubcomponent.Builder {
      private SelectDateTimeFragment seedInstance;

      @Override
      public ScheduleActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release.SelectDateTimeFragmentSubcomponent build(
          ) {
        // Unseeded builds fail with IllegalStateException naming SelectDateTimeFragment.
        Preconditions.checkBuilderRequirement(seedInstance, SelectDateTimeFragment.class);
        return new SAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(SelectDateTimeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentImpl implements ScheduleActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release.SelectDateTimeFragmentSubcomponent {
      private SAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentImpl(
          SelectDateTimeFragment selectDateTimeFragmentParam) {

      }

      private SelectDateTimeFragment injectSelectDateTimeFragment(
          SelectDateTimeFragment instance) {
        // Same injection order and null checks as TNCFragment: activity helper, resource provider,
        // preferences, view model factory, app utils.
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void inject(SelectDateTimeFragment fragment) {
        injectSelectDateTimeFragment(fragment);
      }
    }
  }

  /**
   * Holds the one required dependency until build(); calling coreComponent with null throws at
   * once, and build() without it throws IllegalStateException.
   */
  private static final class Builder implements OrderComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public OrderComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerOrderComponent(coreComponent);
    }

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // Returns this so the setter can be chained with build().
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }
}
