package in.dortavel.order_creation.di;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import in.dortavel.core.common.BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release;
import in.dortavel.core.common.BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release;
import in.dortavel.core.common.BaseActivity_MembersInjector;
import in.dortavel.core.common.BaseFragment_MembersInjector;
import in.dortavel.core.common.VMBaseActivity_MembersInjector;
import in.dortavel.core.common.dagger.ModuleRootActivity_MembersInjector;
import in.dortavel.core.common.fragment.NoInternetFragment;
import in.dortavel.core.tnc.TNCFragment;
import in.dortavel.order_creation.address.ui.AddressActivity;
import in.dortavel.order_creation.address.ui.AddressListActivity;
import in.dortavel.order_creation.orderHistory.data.OrderDetailFragmentBuilder_ProvideFeedbackFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.data.OrderDetailFragmentBuilder_ProvideMyDialogFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.data.OrderDetailFragmentBuilder_ProvideOrderCancelFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.data.OrderDetailFragmentBuilder_ProvideOrderDetailFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.data.OrderDetailFragmentBuilder_ProvideOrderDeviceImagesFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.data.OrderDetailFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.data.OrderDetailFragmentBuilder_ProvideOrderRescheduleFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.data.OrderDetailFragmentBuilder_ProvideThankYouFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.ui.FeedbackDialog;
import in.dortavel.order_creation.orderHistory.ui.MyDialogFragment;
import in.dortavel.order_creation.orderHistory.ui.OrderCancelFragment;
import in.dortavel.order_creation.orderHistory.ui.OrderDetailActivity;
import in.dortavel.order_creation.orderHistory.ui.OrderDetailFragment;
import in.dortavel.order_creation.orderHistory.ui.OrderDeviceImagesFragment;
import in.dortavel.order_creation.orderHistory.ui.OrderHistoryActivity;
import in.dortavel.order_creation.orderHistory.ui.OrderHistoryFragment;
import in.dortavel.order_creation.orderHistory.ui.OrderRescheduleFragment;
import in.dortavel.order_creation.orderHistory.ui.ThankYouFragment;
import in.dortavel.order_creation.pickup_schedule.ui.SchedulePickupActivity;
import in.dortavel.order_creation.pickup_type.PickupTypeActivity;
import in.dortavel.order_creation.profile.ui.MyProfileActivity;
import in.dortavel.order_creation.profile.ui.ProfileActivity;
import in.dortavel.order_creation.quote.ui.QuoteActivity;
import in.dortavel.order_creation.xpress.ui.ShowOTPActivity;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component for the order screens. It holds one subcomponent builder provider per activity class
 * it can inject.
 */
public final class DaggerOrderComponent implements OrderComponent {
  /**
   * These activity providers are read by the nested subcomponent's map each time that map is
   * built. They must be assigned before any OrderDetailActivity is injected.
   */
  private Provider<OrderActivityBuilder_BindAddressActivity$order_0_0_17_release.AddressActivitySubcomponent.Builder>
      addressActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindAddressListActivity$order_0_0_17_release.AddressListActivitySubcomponent.Builder>
      addressListActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindMyProfileActivity$order_0_0_17_release.MyProfileActivitySubcomponent.Builder>
      myProfileActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindOrderDetailActivity$order_0_0_17_release.OrderDetailActivitySubcomponent.Builder>
      orderDetailActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_OrderHistoryActivity$order_0_0_17_release.OrderHistoryActivitySubcomponent.Builder>
      orderHistoryActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_PickUpTypeActivity$order_0_0_17_release.PickupTypeActivitySubcomponent.Builder>
      pickupTypeActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_ProfileActivity$order_0_0_17_release.ProfileActivitySubcomponent.Builder>
      profileActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindQuoteActivity$order_0_0_17_release.QuoteActivitySubcomponent.Builder>
      quoteActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindSchedulePickupActivity$order_0_0_17_release.SchedulePickupActivitySubcomponent.Builder>
      schedulePickupActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindShowOTPActivity$order_0_0_17_release.ShowOTPActivitySubcomponent.Builder>
      showOTPActivitySubcomponentBuilderProvider;

  /**
   * Subcomponent for one OrderDetailActivity. As an inner class it reads the outer component's
   * activity providers and core dependencies through DaggerOrderComponent.this. It owns the ten
   * fragment builder providers that only its own map exposes.
   */
  private final class OrderDetailActivitySubcomponentImpl implements OrderActivityBuilder_BindOrderDetailActivity$order_0_0_17_release.OrderDetailActivitySubcomponent {
    private Provider<OrderDetailFragmentBuilder_ProvideFeedbackFragment$order_0_0_17_release.FeedbackDialogSubcomponent.Builder>
        feedbackDialogSubcomponentBuilderProvider;

    private Provider<OrderDetailFragmentBuilder_ProvideMyDialogFragment$order_0_0_17_release.MyDialogFragmentSubcomponent.Builder>
        myDialogFragmentSubcomponentBuilderProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder>
        noInternetFragmentSubcomponentBuilderProvider;

    private Provider<OrderDetailFragmentBuilder_ProvideOrderCancelFragment$order_0_0_17_release.OrderCancelFragmentSubcomponent.Builder>
        orderCancelFragmentSubcomponentBuilderProvider;

    private Provider<OrderDetailFragmentBuilder_ProvideOrderDetailFragment$order_0_0_17_release.OrderDetailFragmentSubcomponent.Builder>
        orderDetailFragmentSubcomponentBuilderProvider;

    private Provider<OrderDetailFragmentBuilder_ProvideOrderDeviceImagesFragment$order_0_0_17_release.OrderDeviceImagesFragmentSubcomponent.Builder>
        orderDeviceImagesFragmentSubcomponentBuilderProvider;

    private Provider<OrderDetailFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release.OrderHistoryFragmentSubcomponent.Builder>
        orderHistoryFragmentSubcomponentBuilderProvider;

    private Provider<OrderDetailFragmentBuilder_ProvideOrderRescheduleFragment$order_0_0_17_release.OrderRescheduleFragmentSubcomponent.Builder>
        orderRescheduleFragmentSubcomponentBuilderProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder>
        tNCFragmentSubcomponentBuilderProvider;

    private Provider<OrderDetailFragmentBuilder_ProvideThankYouFragment$order_0_0_17_release.ThankYouFragmentSubcomponent.Builder>
        thankYouFragmentSubcomponentBuilderProvider;

    /**
     * Keys are Class objects, each listed once. The activity entries come from the outer component
     * and the fragment entries from this subcomponent, so one map serves both kinds of lookup.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The capacity of 20 matches the twenty put calls: ten activity keys and ten fragment keys.
      // Adding or removing an entry should keep the two in step. The map is rebuilt on every call,
      // so each call reads whatever the provider fields hold at that moment. The raw (Provider)
      // casts are needed because Java generics are invariant: a Provider of a subcomponent Builder
      // is not a Provider<AndroidInjector.Factory<?>>, even when the Builder is such a factory.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(20).put(QuoteActivity.class, (Provider) DaggerOrderComponent.this.quoteActivitySubcomponentBuilderProvider).put(SchedulePickupActivity.class, (Provider) DaggerOrderComponent.this.schedulePickupActivitySubcomponentBuilderProvider).put(AddressActivity.class, (Provider) DaggerOrderComponent.this.addressActivitySubcomponentBuilderProvider).put(AddressListActivity.class, (Provider) DaggerOrderComponent.this.addressListActivitySubcomponentBuilderProvider).put(OrderDetailActivity.class, (Provider) DaggerOrderComponent.this.orderDetailActivitySubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) DaggerOrderComponent.this.orderHistoryActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) DaggerOrderComponent.this.profileActivitySubcomponentBuilderProvider).put(MyProfileActivity.class, (Provider) DaggerOrderComponent.this.myProfileActivitySubcomponentBuilderProvider).put(ShowOTPActivity.class, (Provider) DaggerOrderComponent.this.showOTPActivitySubcomponentBuilderProvider).put(PickupTypeActivity.class, (Provider) DaggerOrderComponent.this.pickupTypeActivitySubcomponentBuilderProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentBuilderProvider).put(TNCFragment.class, (Provider) tNCFragmentSubcomponentBuilderProvider).put(OrderDetailFragment.class, (Provider) orderDetailFragmentSubcomponentBuilderProvider).put(OrderHistoryFragment.class, (Provider) orderHistoryFragmentSubcomponentBuilderProvider).put(ThankYouFragment.class, (Provider) thankYouFragmentSubcomponentBuilderProvider).put(OrderCancelFragment.class, (Provider) orderCancelFragmentSubcomponentBuilderProvider).put(OrderDeviceImagesFragment.class, (Provider) orderDeviceImagesFragmentSubcomponentBuilderProvider).put(OrderRescheduleFragment.class, (Provider) orderRescheduleFragmentSubcomponentBuilderProvider).put(FeedbackDialog.class, (Provider) feedbackDialogSubcomponentBuilderProvider).put(MyDialogFragment.class, (Provider) myDialogFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * This must run before the map above is first built, or the ten fragment entries would read
     * unassigned fields. Each provider's get() returns a new builder, so no builder or seeded
     * instance is ever shared between two fragments.
     */
    private void initialize(final OrderDetailActivity activity) {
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
      this.orderDetailFragmentSubcomponentBuilderProvider = new Provider<OrderDetailFragmentBuilder_ProvideOrderDetailFragment$order_0_0_17_release.OrderDetailFragmentSubcomponent.Builder>() {
        @Override
        public OrderDetailFragmentBuilder_ProvideOrderDetailFragment$order_0_0_17_release.OrderDetailFragmentSubcomponent.Builder get() {
          return new OrderDetailFragmentSubcomponentBuilder();
        }
      };
      this.orderHistoryFragmentSubcomponentBuilderProvider = new Provider<OrderDetailFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release.OrderHistoryFragmentSubcomponent.Builder>() {
        @Override
        public OrderDetailFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release.OrderHistoryFragmentSubcomponent.Builder get() {
          return new ODFB_POHF$_0_0_17__OrderHistoryFragmentSubcomponentBuilder();
        }
      };
      this.thankYouFragmentSubcomponentBuilderProvider = new Provider<OrderDetailFragmentBuilder_ProvideThankYouFragment$order_0_0_17_release.ThankYouFragmentSubcomponent.Builder>() {
        @Override
        public OrderDetailFragmentBuilder_ProvideThankYouFragment$order_0_0_17_release.ThankYouFragmentSubcomponent.Builder get() {
          return new ThankYouFragmentSubcomponentBuilder();
        }
      };
      this.orderCancelFragmentSubcomponentBuilderProvider = new Provider<OrderDetailFragmentBuilder_ProvideOrderCancelFragment$order_0_0_17_release.OrderCancelFragmentSubcomponent.Builder>() {
        @Override
        public OrderDetailFragmentBuilder_ProvideOrderCancelFragment$order_0_0_17_release.OrderCancelFragmentSubcomponent.Builder get() {
          return new OrderCancelFragmentSubcomponentBuilder();
        }
      };
      this.orderDeviceImagesFragmentSubcomponentBuilderProvider = new Provider<OrderDetailFragmentBuilder_ProvideOrderDeviceImagesFragment$order_0_0_17_release.OrderDeviceImagesFragmentSubcomponent.Builder>() {
        @Override
        public OrderDetailFragmentBuilder_ProvideOrderDeviceImagesFragment$order_0_0_17_release.OrderDeviceImagesFragmentSubcomponent.Builder get() {
          return new OrderDeviceImagesFragmentSubcomponentBuilder();
        }
      };
      this.orderRescheduleFragmentSubcomponentBuilderProvider = new Provider<OrderDetailFragmentBuilder_ProvideOrderRescheduleFragment$order_0_0_17_release.OrderRescheduleFragmentSubcomponent.Builder>() {
        @Override
        public OrderDetailFragmentBuilder_ProvideOrderRescheduleFragment$order_0_0_17_release.OrderRescheduleFragmentSubcomponent.Builder get() {
          return new OrderRescheduleFragmentSubcomponentBuilder();
        }
      };
      this.feedbackDialogSubcomponentBuilderProvider = new Provider<OrderDetailFragmentBuilder_ProvideFeedbackFragment$order_0_0_17_release.FeedbackDialogSubcomponent.Builder>() {
        @Override
        public OrderDetailFragmentBuilder_ProvideFeedbackFragment$order_0_0_17_release.FeedbackDialogSubcomponent.Builder get() {
          return new FeedbackDialogSubcomponentBuilder();
        }
      };
      this.myDialogFragmentSubcomponentBuilderProvider = new Provider<OrderDetailFragmentBuilder_ProvideMyDialogFragment$order_0_0_17_release.MyDialogFragmentSubcomponent.Builder>() {
        @Override
        public OrderDetailFragmentBuilder_ProvideMyDialogFragment$order_0_0_17_release.MyDialogFragmentSubcomponent.Builder get() {
          return new MyDialogFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * The fragment injector goes in first, then the three core helpers and finally the view model
     * factory. Each core getter result passes through checkNotNull, so a null from the core
     * component fails here with a NullPointerException rather than later inside the activity. The
     * factory from dortavelViewModelFactoryProvider is cast but not null-checked.
     */
    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
      ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
      // The cast to ViewModelProvider.Factory lets the provider's value be passed where the
      // injector expects a factory.
      VMBaseActivity_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The single entry point for this activity. It forwards to the private method so the injected
     * instance comes back for any callers that chain on it.
     */
    @Override
    public void inject(OrderDetailActivity activity) {
      injectOrderDetailActivity(activity);
    }

    /**
     * One builder serves one fragment. Seed it with the fragment, then build, and the resulting
     * subcomponent injects that fragment's base fields.
     */
    private final class OrderRescheduleFragmentSubcomponentBuilder extends OrderDetailFragmentBuilder_ProvideOrderRescheduleFragment$order_0_0_17_release.OrderRescheduleFragmentSubcomponent.Builder {
      private OrderRescheduleFragment seedInstance;

      @Override
      public OrderDetailFragmentBuilder_ProvideOrderRescheduleFragment$order_0_0_17_release.OrderRescheduleFragmentSubcomponent build() {
        // Calling build() before seedInstance() fails here, naming OrderRescheduleFragment as the
        // missing requirement. That stops a subcomponent from being created without its fragment.
        Preconditions.checkBuilderRequirement(seedInstance, OrderRescheduleFragment.class);
        return new OrderRescheduleFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(OrderRescheduleFragment instance) {
        // A null fragment is rejected as soon as it is offered, so seedInstance is never left
        // holding null from this path.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects an OrderRescheduleFragment's base fields from the outer component's core
     * dependencies and view model factory.
     */
    private final class OrderRescheduleFragmentSubcomponentImpl implements OrderDetailFragmentBuilder_ProvideOrderRescheduleFragment$order_0_0_17_release.OrderRescheduleFragmentSubcomponent {
      private OrderRescheduleFragmentSubcomponentImpl(OrderRescheduleFragment fragment) {
      }

      /**
       * Fragments receive a resource provider that the activity path does not inject. Every core
       * value except the view model factory is null-checked before it is stored.
       */
      private OrderRescheduleFragment injectOrderRescheduleFragment(OrderRescheduleFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      /**
       * Forwards to the private injector and drops its return value.
       */
      @Override
      public void inject(OrderRescheduleFragment fragment) {
        injectOrderRescheduleFragment(fragment);
      }
    }

    /**
     * Builder for the FeedbackDialog subcomponent. It follows the same seed-then-build rule as the
     * other fragment builders.
     */
    private final class FeedbackDialogSubcomponentBuilder extends OrderDetailFragmentBuilder_ProvideFeedbackFragment$order_0_0_17_release.FeedbackDialogSubcomponent.Builder {
      private FeedbackDialog seedInstance;

      @Override
      public OrderDetailFragmentBuilder_ProvideFeedbackFragment$order_0_0_17_release.FeedbackDialogSubcomponent build() {
        // Same rule as the other builders: build() requires a FeedbackDialog to have been seeded
        // first.
        Preconditions.checkBuilderRequirement(seedInstance, FeedbackDialog.class);
        return new FeedbackDialogSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(FeedbackDialog instance) {
        // Rejects null at once, so a later build() can only fail because no dialog was seeded at
        // all.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FeedbackDialogSubcomponentImpl implements OrderDetailFragmentBuilder_ProvideFeedbackFragment$order_0_0_17_release.FeedbackDialogSubcomponent {
      private FeedbackDialogSubcomponentImpl(FeedbackDialog dialog) {
      }

      @Override
      public void inject(FeedbackDialog dialog) {
      }
    }

    /**
     * Builder for the MyDialogFragment subcomponent. It is created fresh by its provider each time
     * one is requested.
     */
    private final class MyDialogFragmentSubcomponentBuilder extends OrderDetailFragmentBuilder_ProvideMyDialogFragment$order_0_0_17_release.MyDialogFragmentSubcomponent.Builder {
      private MyDialogFragment seedInstance;

      @Override
      public OrderDetailFragmentBuilder_ProvideMyDialogFragment$order_0_0_17_release.MyDialogFragmentSubcomponent build() {
        // build() refuses to run until a MyDialogFragment has been seeded.
        Preconditions.checkBuilderRequirement(seedInstance, MyDialogFragment.class);
        return new MyDialogFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(MyDialogFragment instance) {
        // Null is rejected here rather than left for checkBuilderRequirement to report as missing.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MyDialogFragmentSubcomponentImpl implements OrderDetailFragmentBuilder_ProvideMyDialogFragment$order_0_0_17_release.MyDialogFragmentSubcomponent {
      private MyDialogFragmentSubcomponentImpl(MyDialogFragment fragment) {
      }

      @Override
      public void inject(MyDialogFragment fragment) {
      }
    }
  }
}
