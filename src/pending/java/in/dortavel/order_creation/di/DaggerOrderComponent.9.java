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
import in.dortavel.core.common.dagger.CoreComponent;
import in.dortavel.core.common.dagger.ModuleRootActivity_MembersInjector;
import in.dortavel.core.common.fragment.NoInternetFragment;
import in.dortavel.core.tnc.TNCFragment;
import in.dortavel.order_creation.address.ui.AddAddressFragment;
import in.dortavel.order_creation.address.ui.AddressActivity;
import in.dortavel.order_creation.address.ui.AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release;
import in.dortavel.order_creation.address.ui.AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release;
import in.dortavel.order_creation.address.ui.AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release;
import in.dortavel.order_creation.address.ui.AddressListActivity;
import in.dortavel.order_creation.address.ui.AddressListFragment;
import in.dortavel.order_creation.address.ui.AddressSearchFragment;
import in.dortavel.order_creation.orderHistory.ui.OrderDetailActivity;
import in.dortavel.order_creation.orderHistory.ui.OrderHistoryActivity;
import in.dortavel.order_creation.pickup_schedule.ui.SchedulePickupActivity;
import in.dortavel.order_creation.pickup_type.PickupTypeActivity;
import in.dortavel.order_creation.profile.ui.MyProfileActivity;
import in.dortavel.order_creation.profile.ui.ProfileActivity;
import in.dortavel.order_creation.quote.ui.QuoteActivity;
import in.dortavel.order_creation.xpress.ui.ShowOTPActivity;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component for the order screens. Every shared helper handed to activities and fragments is taken
 * from the CoreComponent passed in through the builder; this class does not create them.
 */
public final class DaggerOrderComponent implements OrderComponent {
  private Provider<OrderActivityBuilder_BindAddressActivity$order_0_0_17_release.AddressActivitySubcomponent.Builder> addressActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindAddressListActivity$order_0_0_17_release.AddressListActivitySubcomponent.Builder> addressListActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindMyProfileActivity$order_0_0_17_release.MyProfileActivitySubcomponent.Builder> myProfileActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindOrderDetailActivity$order_0_0_17_release.OrderDetailActivitySubcomponent.Builder> orderDetailActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_OrderHistoryActivity$order_0_0_17_release.OrderHistoryActivitySubcomponent.Builder> orderHistoryActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_PickUpTypeActivity$order_0_0_17_release.PickupTypeActivitySubcomponent.Builder> pickupTypeActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_ProfileActivity$order_0_0_17_release.ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindQuoteActivity$order_0_0_17_release.QuoteActivitySubcomponent.Builder> quoteActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindSchedulePickupActivity$order_0_0_17_release.SchedulePickupActivitySubcomponent.Builder> schedulePickupActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindShowOTPActivity$order_0_0_17_release.ShowOTPActivitySubcomponent.Builder> showOTPActivitySubcomponentBuilderProvider;

  private final CoreComponent coreComponent;

  /**
   * The CoreComponent is required. build() throws IllegalStateException if coreComponent(...) was
   * never called.
   */
  private static final class Builder implements OrderComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public OrderComponent build() {
      // The check is repeated here because the setter may never have been called at all.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerOrderComponent(coreComponent);
    }

    @Override
    public DaggerOrderComponent.Builder coreComponent(CoreComponent coreComponent) {
      // A null argument is rejected at once with a NullPointerException, not deferred to build().
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }

  /**
   * Follows the subcomponent builder contract: seedInstance must be called before build. Otherwise
   * build throws IllegalStateException naming AddressListActivity.
   */
  private final class AddressListActivitySubcomponentBuilder extends OrderActivityBuilder_BindAddressListActivity$order_0_0_17_release.AddressListActivitySubcomponent.Builder {
    private AddressListActivity seedInstance;

    @Override
    public OrderActivityBuilder_BindAddressListActivity$order_0_0_17_release.AddressListActivitySubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, AddressListActivity.class);
      return new AddressListActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(AddressListActivity instance) {
      // A null activity is rejected immediately, so build() never sees a null seed from this path.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AddressListActivitySubcomponentImpl implements OrderActivityBuilder_BindAddressListActivity$order_0_0_17_release.AddressListActivitySubcomponent {
    /**
     * The activity is accepted but not stored, because nothing in this subcomponent needs it.
     */
    private AddressListActivitySubcomponentImpl(AddressListActivity activity) {
    }

    /**
     * No-op: AddressListActivity receives no members from this subcomponent.
     */
    @Override
    public void inject(AddressListActivity activity) {
    }

    /**
     * Same seed-then-build contract as the activity builders. A missing seed makes build() throw
     * IllegalStateException naming NoInternetFragment.
     */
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

    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent {
      /**
       * The fragment argument is not kept; nothing here depends on it.
       */
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {
      }

      /**
       * No-op: NoInternetFragment receives no members through this subcomponent.
       */
      @Override
      public void inject(NoInternetFragment fragment) {
      }
    }
  }

  /**
   * Subcomponent for AddressActivity. It owns the builder providers for the fragments hosted by
   * that activity, plus the shared no-internet and terms fragments.
   */
  private final class AddressActivitySubcomponentImpl implements OrderActivityBuilder_BindAddressActivity$order_0_0_17_release.AddressActivitySubcomponent {
    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder> noInternetFragmentSubcomponentBuilderProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder> tNCFragmentSubcomponentBuilderProvider;

    private Provider<AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release.AddressSearchFragmentSubcomponent.Builder> addressSearchFragmentSubcomponentBuilderProvider;

    private Provider<AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release.AddAddressFragmentSubcomponent.Builder> addAddressFragmentSubcomponentBuilderProvider;

    private Provider<AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release.AddressListFragmentSubcomponent.Builder> addressListFragmentSubcomponentBuilderProvider;

    /**
     * The providers are created here, before any inject call can reach the map that reads them.
     * Moving this step after injection would leave those map entries null.
     */
    private AddressActivitySubcomponentImpl(AddressActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddressActivity activity) {
      // Each get() returns a new builder. Every fragment instance is therefore seeded and built on
      // its own builder, and no seed carries over between injections.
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
      this.addressSearchFragmentSubcomponentBuilderProvider = new Provider<AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release.AddressSearchFragmentSubcomponent.Builder>() {
        @Override
        public AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release.AddressSearchFragmentSubcomponent.Builder get() {
          return new AddressSearchFragmentSubcomponentBuilder();
        }
      };
      this.addAddressFragmentSubcomponentBuilderProvider = new Provider<AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release.AddAddressFragmentSubcomponent.Builder>() {
        @Override
        public AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release.AddAddressFragmentSubcomponent.Builder get() {
          return new AddAddressFragmentSubcomponentBuilder();
        }
      };
      this.addressListFragmentSubcomponentBuilderProvider = new Provider<AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release.AddressListFragmentSubcomponent.Builder>() {
        @Override
        public AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release.AddressListFragmentSubcomponent.Builder get() {
          return new AddressListFragmentSubcomponentBuilder();
        }
      };
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Builds a new dispatching injector on every call. It still shares this subcomponent's
      // provider fields, so only the wrapper is fresh, not the providers. The empty second map
      // means no string-keyed factories exist, and only the class keys above are consulted.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Maps each activity or fragment class to the provider of its subcomponent builder. Lookups
      // use the exact runtime class of the object being injected, so a subclass with no entry of
      // its own is not matched by its parent's entry. The 15 passed to newMapBuilder sizes the map
      // for the 15 entries below. The raw Provider casts let each typed builder provider sit under
      // the common AndroidInjector.Factory value type.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(QuoteActivity.class, (Provider) quoteActivitySubcomponentBuilderProvider).put(SchedulePickupActivity.class, (Provider) schedulePickupActivitySubcomponentBuilderProvider).put(AddressActivity.class, (Provider) addressActivitySubcomponentBuilderProvider).put(AddressListActivity.class, (Provider) addressListActivitySubcomponentBuilderProvider).put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) orderHistoryActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(MyProfileActivity.class, (Provider) myProfileActivitySubcomponentBuilderProvider).put(ShowOTPActivity.class, (Provider) showOTPActivitySubcomponentBuilderProvider).put(PickupTypeActivity.class, (Provider) pickupTypeActivitySubcomponentBuilderProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentBuilderProvider).put(TNCFragment.class, (Provider) tNCFragmentSubcomponentBuilderProvider).put(AddressSearchFragment.class, (Provider) addressSearchFragmentSubcomponentBuilderProvider).put(AddAddressFragment.class, (Provider) addAddressFragmentSubcomponentBuilderProvider).put(AddressListFragment.class, (Provider) addressListFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Fills the activity's fields in place and returns the same instance. inject() ignores the
     * return value.
     */
    private AddressActivity injectAddressActivity(AddressActivity instance) {
      // The fragment injector is handed to the activity so that fragments attached to it can be
      // injected through the class map above.
      ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // A null from a CoreComponent method fails here with a NullPointerException carrying this
      // message. It does not leave a null field in the activity to fail later.
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
      VMBaseActivity_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AddressActivity activity) {
      injectAddressActivity(activity);
    }

    /**
     * build() throws IllegalStateException if no TNCFragment was seeded first.
     */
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

    /**
     * Injects AddressSearchFragment with the same five base-fragment members as the other address
     * fragments.
     */
    private final class AddressSearchFragmentSubcomponentImpl implements AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release.AddressSearchFragmentSubcomponent {
      private AddressSearchFragmentSubcomponentImpl(AddressSearchFragment fragment) {
      }

      /**
       * Each helper except the ViewModel factory is null-checked on the way in. A null from
       * CoreComponent fails here with the message given, not on first use in the fragment.
       */
      private AddressSearchFragment injectAddressSearchFragment(AddressSearchFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        // get() is called once per injection, so each fragment receives whatever instance the
        // provider yields at that moment.
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void inject(AddressSearchFragment fragment) {
        injectAddressSearchFragment(fragment);
      }
    }

    /**
     * build() throws IllegalStateException if no AddAddressFragment was seeded first.
     */
    private final class AddAddressFragmentSubcomponentBuilder extends AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release.AddAddressFragmentSubcomponent.Builder {
      private AddAddressFragment seedInstance;

      @Override
      public AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release.AddAddressFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, AddAddressFragment.class);
        return new AddAddressFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(AddAddressFragment instance) {
        // A null fragment is rejected immediately with a NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AddAddressFragmentSubcomponentImpl implements AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release.AddAddressFragmentSubcomponent {
      private AddAddressFragmentSubcomponentImpl(AddAddressFragment fragment) {
      }

      /**
       * Uses the same member set and null checks as the search and list fragments. A change to the
       * base-fragment members has to be made in all three.
       */
      private AddAddressFragment injectAddAddressFragment(AddAddressFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void inject(AddAddressFragment fragment) {
        injectAddAddressFragment(fragment);
      }
    }

    /**
     * build() throws IllegalStateException if no AddressListFragment was seeded first.
     */
    private final class AddressListFragmentSubcomponentBuilder extends AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release.AddressListFragmentSubcomponent.Builder {
      private AddressListFragment seedInstance;

      @Override
      public AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release.AddressListFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, AddressListFragment.class);
        return new AddressListFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(AddressListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AddressListFragmentSubcomponentImpl implements AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release.AddressListFragmentSubcomponent {
      private AddressListFragmentSubcomponentImpl(AddressListFragment fragment) {
      }

      /**
       * Fills the fragment's base members in place and returns the same instance, which inject()
       * ignores.
       */
      private AddressListFragment injectAddressListFragment(AddressListFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void inject(AddressListFragment fragment) {
        injectAddressListFragment(fragment);
      }
    }
  }
}
