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
import in.dortavel.order_creation.address.ui.AddressListActivity;
import in.dortavel.order_creation.orderHistory.ui.OrderDetailActivity;
import in.dortavel.order_creation.orderHistory.ui.OrderHistoryActivity;
import in.dortavel.order_creation.orderHistory.ui.OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.ui.OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryTabFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.ui.OrderHistoryFragment;
import in.dortavel.order_creation.orderHistory.ui.OrderHistoryTabFragment;
import in.dortavel.order_creation.pickup_schedule.ui.SchedulePickupActivity;
import in.dortavel.order_creation.pickup_type.PickupTypeActivity;
import in.dortavel.order_creation.profile.ui.MyProfileActivity;
import in.dortavel.order_creation.profile.ui.ProfileActivity;
import in.dortavel.order_creation.profile.ui.ProfileFragment;
import in.dortavel.order_creation.quote.data.ProfileActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release;
import in.dortavel.order_creation.quote.ui.QuoteActivity;
import in.dortavel.order_creation.xpress.ui.ShowOTPActivity;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerOrderComponent implements OrderComponent {
  private final CoreComponent coreComponent;

  /**
   * Activity subcomponents read these providers through DaggerOrderComponent.this, so every
   * activity and fragment scope shares the same activity bindings.
   */
  private Provider<OrderActivityBuilder_BindQuoteActivity$order_0_0_17_release.QuoteActivitySubcomponent.Builder> quoteActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindSchedulePickupActivity$order_0_0_17_release.SchedulePickupActivitySubcomponent.Builder> schedulePickupActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindAddressActivity$order_0_0_17_release.AddressActivitySubcomponent.Builder> addressActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindAddressListActivity$order_0_0_17_release.AddressListActivitySubcomponent.Builder> addressListActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindOrderDetailActivity$order_0_0_17_release.OrderDetailActivitySubcomponent.Builder> orderDetailActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_OrderHistoryActivity$order_0_0_17_release.OrderHistoryActivitySubcomponent.Builder> orderHistoryActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_ProfileActivity$order_0_0_17_release.ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindMyProfileActivity$order_0_0_17_release.MyProfileActivitySubcomponent.Builder> myProfileActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindShowOTPActivity$order_0_0_17_release.ShowOTPActivitySubcomponent.Builder> showOTPActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_PickUpTypeActivity$order_0_0_17_release.PickupTypeActivitySubcomponent.Builder> pickupTypeActivitySubcomponentBuilderProvider;

  private Provider<ResourceProvider> getResourceProvider;

  /**
   * Shared by every activity and fragment scope in this component. Each injection calls get() on
   * it.
   */
  private Provider<DortavelViewModelFactory> dortavelViewModelFactoryProvider;

  /**
   * The core component is the only required input, and build() throws IllegalStateException if
   * coreComponent() was never called.
   */
  private static final class Builder implements OrderComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public DaggerOrderComponent.Builder coreComponent(CoreComponent component) {
      // A null component is rejected here, so build() never sees a null that was set on purpose.
      this.coreComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public OrderComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerOrderComponent(coreComponent);
    }
  }

  /**
   * Collects the activity that the ProfileActivity subcomponent will be built for.
   */
  private final class ProfileActivitySubcomponentBuilder extends OrderActivityBuilder_ProfileActivity$order_0_0_17_release.ProfileActivitySubcomponent.Builder {
    private ProfileActivity seedInstance;

    @Override
    public OrderActivityBuilder_ProfileActivity$order_0_0_17_release.ProfileActivitySubcomponent build() {
      // build() throws IllegalStateException if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, ProfileActivity.class);
      return new ProfileActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(ProfileActivity instance) {
      // Passing null throws immediately instead of failing later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injection scope for one ProfileActivity. It adds NoInternetFragment, TNCFragment and
   * ProfileFragment bindings on top of the component's activity bindings.
   */
  private final class ProfileActivitySubcomponentImpl implements OrderActivityBuilder_ProfileActivity$order_0_0_17_release.ProfileActivitySubcomponent {
    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder> noInternetFragmentSubcomponentBuilderProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder> tNCFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

    /**
     * The activity argument is not kept; it is only passed to initialize().
     */
    private ProfileActivitySubcomponentImpl(ProfileActivity activity) {
      initialize(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Every call builds a new injector over a new map, so nothing is cached between injections.
      // The second map is empty because no bindings are keyed by class name string.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Keys are the exact classes of the objects being injected. The map joins the ten
      // component-wide activity bindings with this activity's three fragment bindings, so the
      // presize of 13 must match the number of put calls. A fragment whose class is not a key here
      // cannot be injected through this activity's injector.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(QuoteActivity.class, (Provider) DaggerOrderComponent.this.quoteActivitySubcomponentBuilderProvider).put(SchedulePickupActivity.class, (Provider) DaggerOrderComponent.this.schedulePickupActivitySubcomponentBuilderProvider).put(AddressActivity.class, (Provider) DaggerOrderComponent.this.addressActivitySubcomponentBuilderProvider).put(AddressListActivity.class, (Provider) DaggerOrderComponent.this.addressListActivitySubcomponentBuilderProvider).put(OrderDetailActivity.class, (Provider) DaggerOrderComponent.this.orderDetailActivitySubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) DaggerOrderComponent.this.orderHistoryActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) DaggerOrderComponent.this.profileActivitySubcomponentBuilderProvider).put(MyProfileActivity.class, (Provider) DaggerOrderComponent.this.myProfileActivitySubcomponentBuilderProvider).put(ShowOTPActivity.class, (Provider) DaggerOrderComponent.this.showOTPActivitySubcomponentBuilderProvider).put(PickupTypeActivity.class, (Provider) DaggerOrderComponent.this.pickupTypeActivitySubcomponentBuilderProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentBuilderProvider).put(TNCFragment.class, (Provider) tNCFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).build();
    }

    private void initialize(final ProfileActivity activity) {
      // Each get() returns a new builder, so every fragment instance gets its own subcomponent and
      // no builder state carries over between fragments.
      this.noInternetFragmentSubcomponentBuilderProvider = new Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder>() {
        @Override
        public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder get() {
          return new NoInternetFragmentSubcomponentBuilder();
        }
      };
      this.tNCFragmentSubcomponentBuilderProvider = new Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder>() {
        @Override
        public BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder get() {
          return new TNCFragmentSubcomponentBuilder();
        }
      };
      // The provider type is named after a quote fragment, but the builder it returns seeds and
      // injects ProfileFragment.
      this.profileFragmentSubcomponentBuilderProvider = new Provider<ProfileActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release.ProfileFragmentSubcomponent.Builder>() {
        @Override
        public ProfileActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release.ProfileFragmentSubcomponent.Builder get() {
          return new ProfileFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Performs the same injection as injectProfileActivity, without returning the instance.
     */
    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      // The fragment injector is set first, so fragments attached later by this activity resolve
      // against this subcomponent's map.
      ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Each core dependency is fetched at injection time. A null from the core component fails
      // here with a NullPointerException rather than leaving the field unset.
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
      // get() runs once per injected activity. Whether callers share one factory instance depends
      // on how that provider is scoped.
      VMBaseActivity_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
      return instance;
    }

    private final class NoInternetFragmentSubcomponentBuilder extends BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder {
      private NoInternetFragment seedInstance;

      @Override
      public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, NoInternetFragment.class);
        return new NoInternetFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(NoInternetFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The seeded fragment is ignored. The constructor keeps no state.
     */
    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {

      }

      /**
       * NoInternetFragment receives no members from this subcomponent, so its injected fields stay
       * at whatever the fragment set itself.
       */
      @Override
      public void inject(NoInternetFragment fragment) {
      }
    }

    private final class TNCFragmentSubcomponentBuilder extends BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder {
      private TNCFragment seedInstance;

      @Override
      public BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, TNCFragment.class);
        return new TNCFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(TNCFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment fragment) {

      }

      @Override
      public void inject(TNCFragment fragment) {
        injectTNCFragment(fragment);
      }

      /**
       * Sets the BaseFragment members in a fixed order. A null from any core getter aborts the
       * injection partway through, leaving the earlier fields set.
       */
      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentBuilder extends ProfileActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public ProfileActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release.ProfileFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ProfileFragment.class);
        return new ProfileFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(ProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements ProfileActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {

      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // ProfileFragment receives exactly the BaseFragment members that TNCFragment does, and
        // nothing specific to ProfileFragment.
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
    }
  }

  /**
   * Injection scope for one OrderHistoryActivity, built the same way as the profile scope but with
   * the order-history fragment bindings.
   */
  private final class OrderHistoryActivitySubcomponentImpl implements OrderActivityBuilder_OrderHistoryActivity$order_0_0_17_release.OrderHistoryActivitySubcomponent {
    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder> noInternetFragmentSubcomponentBuilderProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder> tNCFragmentSubcomponentBuilderProvider;

    private Provider<OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release.OrderHistoryFragmentSubcomponent.Builder> orderHistoryFragmentSubcomponentBuilderProvider;

    private Provider<OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryTabFragment$order_0_0_17_release.OrderHistoryTabFragmentSubcomponent.Builder> orderHistoryTabFragmentSubcomponentBuilderProvider;

    /**
     * The activity argument is only passed to initialize(); it is not stored as a field.
     */
    private OrderHistoryActivitySubcomponentImpl(OrderHistoryActivity activity) {
      initialize(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Same ten activity bindings as the profile scope plus four fragment bindings, which gives a
      // presize of 14. OrderHistoryFragment and OrderHistoryTabFragment take the place of
      // ProfileFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(QuoteActivity.class, (Provider) DaggerOrderComponent.this.quoteActivitySubcomponentBuilderProvider).put(SchedulePickupActivity.class, (Provider) DaggerOrderComponent.this.schedulePickupActivitySubcomponentBuilderProvider).put(AddressActivity.class, (Provider) DaggerOrderComponent.this.addressActivitySubcomponentBuilderProvider).put(AddressListActivity.class, (Provider) DaggerOrderComponent.this.addressListActivitySubcomponentBuilderProvider).put(OrderDetailActivity.class, (Provider) DaggerOrderComponent.this.orderDetailActivitySubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) DaggerOrderComponent.this.orderHistoryActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) DaggerOrderComponent.this.profileActivitySubcomponentBuilderProvider).put(MyProfileActivity.class, (Provider) DaggerOrderComponent.this.myProfileActivitySubcomponentBuilderProvider).put(ShowOTPActivity.class, (Provider) DaggerOrderComponent.this.showOTPActivitySubcomponentBuilderProvider).put(PickupTypeActivity.class, (Provider) DaggerOrderComponent.this.pickupTypeActivitySubcomponentBuilderProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentBuilderProvider).put(TNCFragment.class, (Provider) tNCFragmentSubcomponentBuilderProvider).put(OrderHistoryFragment.class, (Provider) orderHistoryFragmentSubcomponentBuilderProvider).put(OrderHistoryTabFragment.class, (Provider) orderHistoryTabFragmentSubcomponentBuilderProvider).build();
    }

  }
}
