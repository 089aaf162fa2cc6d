package in.dortavel.order_creation.di;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Preconditions;

import in.dortavel.core.common.BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release;
import in.dortavel.core.common.BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release;
import in.dortavel.core.common.BaseFragment_MembersInjector;
import in.dortavel.core.common.dagger.DortavelViewModelFactory;
import in.dortavel.core.common.dagger.CoreComponent;
import in.dortavel.core.common.fragment.NoInternetFragment;
import in.dortavel.core.tnc.TNCFragment;
import in.dortavel.core.util.ResourceProvider;
import in.dortavel.order_creation.address.ui.AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release;
import in.dortavel.order_creation.address.ui.AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release;
import in.dortavel.order_creation.address.ui.AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release;
import in.dortavel.order_creation.address.ui.AddressListActivity;
import in.dortavel.order_creation.orderHistory.data.OrderDetailFragmentBuilder_ProvideOrderCancelFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.data.OrderDetailFragmentBuilder_ProvideOrderDetailFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.data.OrderDetailFragmentBuilder_ProvideOrderDeviceImagesFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.data.OrderDetailFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.data.OrderDetailFragmentBuilder_ProvideThankYouFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.ui.OrderCancelFragment;
import in.dortavel.order_creation.orderHistory.ui.OrderDetailActivity;
import in.dortavel.order_creation.orderHistory.ui.OrderDetailFragment;
import in.dortavel.order_creation.orderHistory.ui.OrderDeviceImagesFragment;
import in.dortavel.order_creation.orderHistory.ui.OrderHistoryFragment;
import in.dortavel.order_creation.orderHistory.ui.ThankYouFragment;

import javax.inject.Provider;

/**
 * Order component built on top of a CoreComponent. Every fragment it injects gets its activity
 * helper, resource provider, preference utils and app utils from coreComponent, and its view model
 * factory from dortavelViewModelFactoryProvider.
 */
public final class DaggerOrderComponent implements OrderComponent {
  /**
   * Final and set once from the Builder, which refuses null, so it is never null after
   * construction.
   */
  private final CoreComponent coreComponent;

  /**
   * Shared by every fragment injection in every subcomponent of this component.
   */
  private Provider<DortavelViewModelFactory> dortavelViewModelFactoryProvider;

  private Provider<ResourceProvider> getResourceProvider;

  /**
   * Only entry point for creating the component. coreComponent must be given a non-null value
   * before build.
   */
  private static final class Builder implements OrderComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public OrderComponent build() {
      // Throws IllegalStateException if coreComponent was never called, so a component cannot
      // exist without its CoreComponent.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerOrderComponent(coreComponent);
    }

    @Override
    public DaggerOrderComponent.Builder coreComponent(CoreComponent component) {
      // Null is rejected here with NullPointerException rather than being stored, so the failure
      // points at the caller and not at build.
      this.coreComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Subcomponent for OrderDetailActivity. Its fragment builders and impls are inner, not static,
   * classes, so they reach coreComponent and the outer factory provider directly.
   */
  private final class OrderDetailActivitySubcomponentImpl implements OrderActivityBuilder_BindOrderDetailActivity$order_0_0_17_release.OrderDetailActivitySubcomponent {

    /**
     * seedInstance must be called with a non-null fragment before build. Otherwise build throws
     * IllegalStateException.
     */
    private final class OrderCancelFragmentSubcomponentBuilder extends OrderDetailFragmentBuilder_ProvideOrderCancelFragment$order_0_0_17_release.OrderCancelFragmentSubcomponent.Builder {
      private OrderCancelFragment seedInstance;

      @Override
      public void seedInstance(OrderCancelFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public OrderDetailFragmentBuilder_ProvideOrderCancelFragment$order_0_0_17_release.OrderCancelFragmentSubcomponent build() {
        // Fails with IllegalStateException when seedInstance was never called.
        Preconditions.checkBuilderRequirement(seedInstance, OrderCancelFragment.class);
        return new OrderCancelFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class OrderCancelFragmentSubcomponentImpl implements OrderDetailFragmentBuilder_ProvideOrderCancelFragment$order_0_0_17_release.OrderCancelFragmentSubcomponent {

      /**
       * The seed fragment is accepted but not kept. Injection acts only on the instance passed to
       * inject, which may differ from the seed.
       */
      private OrderCancelFragmentSubcomponentImpl(OrderCancelFragment fragment) {
      }

      @Override
      public void inject(OrderCancelFragment orderCancelFragment) {
        injectOrderCancelFragment(orderCancelFragment);
      }

      /**
       * Returns the same instance it was given, after all five members are set.
       */
      private OrderCancelFragment injectOrderCancelFragment(OrderCancelFragment instance) {
        // Members are set in a fixed order: activity helper, resource provider, preference utils,
        // factory, app utils. Each core getter is checked for null. A null throws
        // NullPointerException with this message, which leaves the earlier members set and the
        // later ones unset on the fragment.
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        // The factory comes from the one provider on the outer component, so every fragment
        // subcomponent below reads it through DaggerOrderComponent.this. The cast fails at run
        // time if the provided object is not a ViewModelProvider.Factory.
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
    }

    /**
     * Same seed rule as the other fragment builders: a non-null seed is required before build.
     */
    private final class OrderDeviceImagesFragmentSubcomponentBuilder extends OrderDetailFragmentBuilder_ProvideOrderDeviceImagesFragment$order_0_0_17_release.OrderDeviceImagesFragmentSubcomponent.Builder {
      private OrderDeviceImagesFragment seedInstance;

      @Override
      public void seedInstance(OrderDeviceImagesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public OrderDetailFragmentBuilder_ProvideOrderDeviceImagesFragment$order_0_0_17_release.OrderDeviceImagesFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, OrderDeviceImagesFragment.class);
        return new OrderDeviceImagesFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects the same five members, in the same order, as the order cancel fragment.
     */
    private final class OrderDeviceImagesFragmentSubcomponentImpl implements OrderDetailFragmentBuilder_ProvideOrderDeviceImagesFragment$order_0_0_17_release.OrderDeviceImagesFragmentSubcomponent {

      private OrderDeviceImagesFragmentSubcomponentImpl(OrderDeviceImagesFragment fragment) {
      }

      @Override
      public void inject(OrderDeviceImagesFragment orderDeviceImagesFragment) {
        injectOrderDeviceImagesFragment(orderDeviceImagesFragment);
      }

      private OrderDeviceImagesFragment injectOrderDeviceImagesFragment(OrderDeviceImagesFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
    }

    /**
     * Requires a non-null ThankYouFragment seed before build.
     */
    private final class ThankYouFragmentSubcomponentBuilder extends OrderDetailFragmentBuilder_ProvideThankYouFragment$order_0_0_17_release.ThankYouFragmentSubcomponent.Builder {
      private ThankYouFragment seedInstance;

      @Override
      public void seedInstance(ThankYouFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public OrderDetailFragmentBuilder_ProvideThankYouFragment$order_0_0_17_release.ThankYouFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ThankYouFragment.class);
        return new ThankYouFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects the same five BaseFragment members as the other order fragments.
     */
    private final class ThankYouFragmentSubcomponentImpl implements OrderDetailFragmentBuilder_ProvideThankYouFragment$order_0_0_17_release.ThankYouFragmentSubcomponent {

      private ThankYouFragmentSubcomponentImpl(ThankYouFragment fragment) {
      }

      @Override
      public void inject(ThankYouFragment thankYouFragment) {
        injectThankYouFragment(thankYouFragment);
      }

      private ThankYouFragment injectThankYouFragment(ThankYouFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
    }

    /**
     * Requires a non-null OrderDetailFragment seed before build.
     */
    private final class OrderDetailFragmentSubcomponentBuilder extends OrderDetailFragmentBuilder_ProvideOrderDetailFragment$order_0_0_17_release.OrderDetailFragmentSubcomponent.Builder {
      private OrderDetailFragment seedInstance;

      @Override
      public void seedInstance(OrderDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public OrderDetailFragmentBuilder_ProvideOrderDetailFragment$order_0_0_17_release.OrderDetailFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, OrderDetailFragment.class);
        return new OrderDetailFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects the same five BaseFragment members as the other order fragments.
     */
    private final class OrderDetailFragmentSubcomponentImpl implements OrderDetailFragmentBuilder_ProvideOrderDetailFragment$order_0_0_17_release.OrderDetailFragmentSubcomponent {

      private OrderDetailFragmentSubcomponentImpl(OrderDetailFragment fragment) {
      }

      @Override
      public void inject(OrderDetailFragment orderDetailFragment) {
        injectOrderDetailFragment(orderDetailFragment);
      }

      private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
    }

    /**
     * Requires a non-null OrderHistoryFragment seed before build.
     */
    private final class ODFB_POHF$_0_0_17__OrderHistoryFragmentSubcomponentBuilder extends OrderDetailFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release.OrderHistoryFragmentSubcomponent.Builder {
      private OrderHistoryFragment seedInstance;

      @Override
      public void seedInstance(OrderHistoryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public OrderDetailFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release.OrderHistoryFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, OrderHistoryFragment.class);
        return new ODFB_POHF$_0_0_17__OrderHistoryFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects the same five BaseFragment members as the other order fragments.
     */
    private final class ODFB_POHF$_0_0_17__OrderHistoryFragmentSubcomponentImpl implements OrderDetailFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release.OrderHistoryFragmentSubcomponent {

      private ODFB_POHF$_0_0_17__OrderHistoryFragmentSubcomponentImpl(OrderHistoryFragment fragment) {
      }

      @Override
      public void inject(OrderHistoryFragment orderHistoryFragment) {
        injectOrderHistoryFragment(orderHistoryFragment);
      }

      private OrderHistoryFragment injectOrderHistoryFragment(OrderHistoryFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
    }

    /**
     * The TNC builder type belongs to the core module, but it is built inside this activity
     * subcomponent. It therefore draws its members from this component's coreComponent and factory
     * provider.
     */
    private final class TNCFragmentSubcomponentBuilder extends BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder {
      private TNCFragment seedInstance;

      @Override
      public void seedInstance(TNCFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, TNCFragment.class);
        return new TNCFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Injects the same five BaseFragment members as the order fragments.
     */
    private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent {

      private TNCFragmentSubcomponentImpl(TNCFragment fragment) {
      }

      @Override
      public void inject(TNCFragment tNCFragment) {
        injectTNCFragment(tNCFragment);
      }

      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
    }

    /**
     * Requires a non-null NoInternetFragment seed before build. Its builder type comes from the
     * core module.
     */
    private final class NoInternetFragmentSubcomponentBuilder extends BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder {
      private NoInternetFragment seedInstance;

      @Override
      public void seedInstance(NoInternetFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, NoInternetFragment.class);
        return new NoInternetFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * The only fragment subcomponent here whose inject sets no BaseFragment members.
     */
    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent {

      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {
      }

      @Override
      public void inject(NoInternetFragment noInternetFragment) {
      }
    }
  }

  /**
   * Builds the OrderDetailActivity subcomponent. A non-null activity must be seeded first, or
   * build throws IllegalStateException.
   */
  private final class OrderDetailActivitySubcomponentBuilder extends OrderActivityBuilder_BindOrderDetailActivity$order_0_0_17_release.OrderDetailActivitySubcomponent.Builder {
    private OrderDetailActivity seedInstance;

    @Override
    public void seedInstance(OrderDetailActivity instance) {
      // Rejects null at once, so build sees either a real activity or nothing.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public OrderActivityBuilder_BindOrderDetailActivity$order_0_0_17_release.OrderDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderDetailActivity.class);
      return new OrderDetailActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for AddressListActivity. It keeps one builder provider for each fragment type the
   * activity can host: add address, address search, address list, TNC and no internet.
   */
  private final class AddressListActivitySubcomponentImpl implements OrderActivityBuilder_BindAddressListActivity$order_0_0_17_release.AddressListActivitySubcomponent {
    private Provider<AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release.AddAddressFragmentSubcomponent.Builder> addAddressFragmentSubcomponentBuilderProvider;

    private Provider<AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release.AddressSearchFragmentSubcomponent.Builder> addressSearchFragmentSubcomponentBuilderProvider;

    private Provider<AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release.AddressListFragmentSubcomponent.Builder> addressListFragmentSubcomponentBuilderProvider;

    /**
     * The TNC and no internet builders use the core module's builder types, while the address
     * fragments use this module's.
     */
    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder> tNCFragmentSubcomponentBuilderProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder> noInternetFragmentSubcomponentBuilderProvider;

    /**
     * All setup is done through initialize with the activity. No provider field is assigned
     * directly in the constructor.
     */
    private AddressListActivitySubcomponentImpl(AddressListActivity activity) {
      initialize(activity);
    }
  }
}
