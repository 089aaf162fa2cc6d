package in.dortavel.order_creation.di;

import androidx.fragment.app.Fragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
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
import in.dortavel.order_creation.orderHistory.data.OrderDetailFragmentBuilder_ProvideFeedbackFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.data.OrderDetailFragmentBuilder_ProvideMyDialogFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.data.OrderDetailFragmentBuilder_ProvideOrderCancelFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.data.OrderDetailFragmentBuilder_ProvideOrderDetailFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.data.OrderDetailFragmentBuilder_ProvideOrderDeviceImagesFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.data.OrderDetailFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.data.OrderDetailFragmentBuilder_ProvideOrderRescheduleFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.data.OrderDetailFragmentBuilder_ProvideThankYouFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.ui.OrderDetailActivity;
import in.dortavel.order_creation.orderHistory.ui.OrderHistoryActivity;
import in.dortavel.order_creation.orderHistory.ui.OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.ui.OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryTabFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.ui.OrderHistoryFragment;
import in.dortavel.order_creation.orderHistory.ui.OrderHistoryTabFragment;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Gets every shared object through coreComponent's getters. The only way to build it is Builder,
 * which requires that dependency.
 */
public final class DaggerOrderComponent implements OrderComponent {
  private final CoreComponent coreComponent;

  private Provider<DortavelViewModelFactory> dortavelViewModelFactoryProvider;

  /**
   * Not read by any method here; fragments take the resource provider directly from
   * coreComponent.getResourceProvider().
   */
  private Provider<ResourceProvider> getResourceProvider;

  private static final class Builder implements OrderComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public OrderComponent build() {
      // Throws IllegalStateException when coreComponent(...) was never called, so a half-built
      // component cannot be returned.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerOrderComponent(coreComponent);
    }

    @Override
    public DaggerOrderComponent.Builder coreComponent(CoreComponent coreComponent) {
      // Null is rejected here rather than in build(), so a stored value is never null; calling
      // this again replaces the earlier value.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }

  /**
   * Holds the activity until build(). The activity is required, and build() fails if
   * seedInstance(...) was not called first.
   */
  private final class OrderHistoryActivitySubcomponentBuilder
      extends OrderActivityBuilder_OrderHistoryActivity$order_0_0_17_release
          .OrderHistoryActivitySubcomponent.Builder {
    private OrderHistoryActivity seedInstance;

    @Override
    public OrderActivityBuilder_OrderHistoryActivity$order_0_0_17_release.OrderHistoryActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderHistoryActivity.class);
      return new OrderHistoryActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(OrderHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Scope for one OrderHistoryActivity. Its fragment subcomponents are inner classes, so they use
   * the outer coreComponent and factory provider rather than copies.
   */
  private final class OrderHistoryActivitySubcomponentImpl implements OrderActivityBuilder_OrderHistoryActivity$order_0_0_17_release.OrderHistoryActivitySubcomponent {
    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder> noInternetFragmentSubcomponentBuilderProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder> tNCFragmentSubcomponentBuilderProvider;

    private Provider<OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release.OrderHistoryFragmentSubcomponent.Builder> orderHistoryFragmentSubcomponentBuilderProvider;

    private Provider<OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryTabFragment$order_0_0_17_release.OrderHistoryTabFragmentSubcomponent.Builder> orderHistoryTabFragmentSubcomponentBuilderProvider;

    /**
     * Only the builder providers are set up here; core objects are fetched on each inject.
     */
    private OrderHistoryActivitySubcomponentImpl(OrderHistoryActivity seedInstance) {
      initialize(seedInstance);
    }

    private void initialize(final OrderHistoryActivity seedInstance) {
      // Each get() returns a new builder. A builder keeps its seed fragment, so two fragments must
      // never share one.
      this.noInternetFragmentSubcomponentBuilderProvider =
          new Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder>() {
            @Override
            public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder get() {
              return new NoInternetFragmentSubcomponentBuilder();
            }
          };
      this.tNCFragmentSubcomponentBuilderProvider =
          new Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder>() {
            @Override
            public BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder get() {
              return new TNCFragmentSubcomponentBuilder();
            }
          };
      this.orderHistoryFragmentSubcomponentBuilderProvider =
          new Provider<OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release.OrderHistoryFragmentSubcomponent.Builder>() {
            @Override
            public OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release.OrderHistoryFragmentSubcomponent.Builder get() {
              return new OHAFB_POHF$_0_0_17__OrderHistoryFragmentSubcomponentBuilder();
            }
          };
      this.orderHistoryTabFragmentSubcomponentBuilderProvider =
          new Provider<OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryTabFragment$order_0_0_17_release.OrderHistoryTabFragmentSubcomponent.Builder>() {
            @Override
            public OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryTabFragment$order_0_0_17_release.OrderHistoryTabFragmentSubcomponent.Builder get() {
              return new OrderHistoryTabFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(OrderHistoryActivity activity) {
      injectOrderHistoryActivity(activity);
    }

    /**
     * The fragment injector is set first, so fragments that attach to this activity can be
     * dispatched to the factories registered in initialize. Each core getter is checked before it
     * is assigned. A null from one of them throws NullPointerException with the message shown, and
     * any fields set before it stay set.
     */
    private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {
      ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
      // The factory is taken from the outer component's provider on every injection. Whether each
      // call gives the same instance is up to that provider.
      VMBaseActivity_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
      return instance;
    }

    private final class OrderHistoryTabFragmentSubcomponentImpl implements OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryTabFragment$order_0_0_17_release.OrderHistoryTabFragmentSubcomponent {
      /**
       * The fragment passed in is not kept; only the instance given to inject(...) is used.
       */
      private OrderHistoryTabFragmentSubcomponentImpl(OrderHistoryTabFragment fragment) {
      }

      @Override
      public void inject(OrderHistoryTabFragment fragment) {
        injectOrderHistoryTabFragment(fragment);
      }

      /**
       * Same five fields as the other fragments, in the same order: activity helper, resource
       * provider, preference utils, view-model factory, app utils. The getters are read at
       * injection time, not cached in this subcomponent.
       */
      private OrderHistoryTabFragment injectOrderHistoryTabFragment(OrderHistoryTabFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
    }

    /**
     * Same contract as the other builders: seedInstance must get a non-null fragment before
     * build().
     */
    private final class OrderHistoryTabFragmentSubcomponentBuilder extends OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryTabFragment$order_0_0_17_release.OrderHistoryTabFragmentSubcomponent.Builder {
      private OrderHistoryTabFragment seedInstance;

      @Override
      public OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryTabFragment$order_0_0_17_release.OrderHistoryTabFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, OrderHistoryTabFragment.class);
        return new OrderHistoryTabFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(OrderHistoryTabFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OHAFB_POHF$_0_0_17__OrderHistoryFragmentSubcomponentBuilder extends OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release.OrderHistoryFragmentSubcomponent.Builder {
      private OrderHistoryFragment seedInstance;

      @Override
      public OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release.OrderHistoryFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, OrderHistoryFragment.class);
        return new OHAFB_POHF$_0_0_17__OrderHistoryFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(OrderHistoryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OHAFB_POHF$_0_0_17__OrderHistoryFragmentSubcomponentImpl implements OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release.OrderHistoryFragmentSubcomponent {
      private OHAFB_POHF$_0_0_17__OrderHistoryFragmentSubcomponentImpl(OrderHistoryFragment fragment) {
      }

      @Override
      public void inject(OrderHistoryFragment fragment) {
        injectOrderHistoryFragment(fragment);
      }

      private OrderHistoryFragment injectOrderHistoryFragment(OrderHistoryFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
    }

    /**
     * Gives TNCFragment the same base-fragment members as the order fragments.
     */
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

      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
    }

    /**
     * Built only so that NoInternetFragment has a registered factory under this activity.
     */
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

    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {
      }

      /**
       * NoInternetFragment gets no members from this subcomponent; inject returns without touching
       * it.
       */
      @Override
      public void inject(NoInternetFragment fragment) {
      }
    }
  }

  /**
   * OrderDetailActivity has its own OrderHistoryFragment binding, separate from the one in
   * OrderHistoryActivitySubcomponentImpl. The fragment's injection therefore depends on which
   * activity it is attached to.
   */
  private final class OrderDetailActivitySubcomponentImpl implements OrderActivityBuilder_BindOrderDetailActivity$order_0_0_17_release.OrderDetailActivitySubcomponent {
    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder> noInternetFragmentSubcomponentBuilderProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder> tNCFragmentSubcomponentBuilderProvider;

    private Provider<OrderDetailFragmentBuilder_ProvideMyDialogFragment$order_0_0_17_release.MyDialogFragmentSubcomponent.Builder> myDialogFragmentSubcomponentBuilderProvider;

    private Provider<OrderDetailFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release.OrderHistoryFragmentSubcomponent.Builder> orderHistoryFragmentSubcomponentBuilderProvider;

    private Provider<OrderDetailFragmentBuilder_ProvideOrderCancelFragment$order_0_0_17_release.OrderCancelFragmentSubcomponent.Builder> orderCancelFragmentSubcomponentBuilderProvider;

    private Provider<OrderDetailFragmentBuilder_ProvideOrderRescheduleFragment$order_0_0_17_release.OrderRescheduleFragmentSubcomponent.Builder> orderRescheduleFragmentSubcomponentBuilderProvider;

    private Provider<OrderDetailFragmentBuilder_ProvideOrderDeviceImagesFragment$order_0_0_17_release.OrderDeviceImagesFragmentSubcomponent.Builder> orderDeviceImagesFragmentSubcomponentBuilderProvider;

    private Provider<OrderDetailFragmentBuilder_ProvideThankYouFragment$order_0_0_17_release.ThankYouFragmentSubcomponent.Builder> thankYouFragmentSubcomponentBuilderProvider;

    private Provider<OrderDetailFragmentBuilder_ProvideFeedbackFragment$order_0_0_17_release.FeedbackDialogSubcomponent.Builder> feedbackDialogSubcomponentBuilderProvider;

    private Provider<OrderDetailFragmentBuilder_ProvideOrderDetailFragment$order_0_0_17_release.OrderDetailFragmentSubcomponent.Builder> orderDetailFragmentSubcomponentBuilderProvider;

    private OrderDetailActivitySubcomponentImpl(OrderDetailActivity seedInstance) {
      initialize(seedInstance);
    }

    /**
     * Builds a new injector on each call from the map of fragment classes to subcomponent
     * factories. The empty second map means there are no name-keyed bindings, so a fragment whose
     * class is not in the first map cannot be injected through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }
  }
}
