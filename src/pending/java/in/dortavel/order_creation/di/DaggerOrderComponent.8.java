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
import in.dortavel.core.common.dagger.DortavelViewModelFactory;
import in.dortavel.core.common.dagger.CoreComponent;
import in.dortavel.core.common.dagger.ModuleRootActivity_MembersInjector;
import in.dortavel.core.common.fragment.NoInternetFragment;
import in.dortavel.core.tnc.TNCFragment;
import in.dortavel.core.util.ResourceProvider;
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
 * Object graph for the order screens. Activity-level subcomponent builders and the view-model
 * factory live on this outer class, so every nested subcomponent reads the same provider instances
 * through DaggerOrderComponent.this.
 */
public final class DaggerOrderComponent implements OrderComponent {
  /**
   * Each of these builder providers is also put into the class-keyed map below, so any of them
   * left null there would be stored as a null provider.
   */
  private Provider<OrderActivityBuilder_BindAddressActivity$order_0_0_17_release.AddressActivitySubcomponent.Builder> addressActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindAddressListActivity$order_0_0_17_release.AddressListActivitySubcomponent.Builder> addressListActivitySubcomponentBuilderProvider;

  private Provider<DortavelViewModelFactory> dortavelViewModelFactoryProvider;

  private Provider<ResourceProvider> getResourceProvider;

  private Provider<OrderActivityBuilder_BindMyProfileActivity$order_0_0_17_release.MyProfileActivitySubcomponent.Builder> myProfileActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindOrderDetailActivity$order_0_0_17_release.OrderDetailActivitySubcomponent.Builder> orderDetailActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_OrderHistoryActivity$order_0_0_17_release.OrderHistoryActivitySubcomponent.Builder> orderHistoryActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_PickUpTypeActivity$order_0_0_17_release.PickupTypeActivitySubcomponent.Builder> pickupTypeActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_ProfileActivity$order_0_0_17_release.ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindQuoteActivity$order_0_0_17_release.QuoteActivitySubcomponent.Builder> quoteActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindSchedulePickupActivity$order_0_0_17_release.SchedulePickupActivitySubcomponent.Builder> schedulePickupActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindShowOTPActivity$order_0_0_17_release.ShowOTPActivitySubcomponent.Builder> showOTPActivitySubcomponentBuilderProvider;

  /**
   * Source of the activity helper, preference utils, app utils and resource provider. Every
   * injection below asks it again rather than caching the result.
   */
  private final CoreComponent coreComponent;

  /**
   * One instance serves one AddressListActivity. Its fragment builder providers exist only here,
   * so those fragments resolve through this activity's injector.
   */
  private final class AddressListActivitySubcomponentImpl
      implements OrderActivityBuilder_BindAddressListActivity$order_0_0_17_release.AddressListActivitySubcomponent {
    private Provider<AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release.AddAddressFragmentSubcomponent.Builder> addAddressFragmentSubcomponentBuilderProvider;

    private Provider<AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release.AddressListFragmentSubcomponent.Builder> addressListFragmentSubcomponentBuilderProvider;

    private Provider<AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release.AddressSearchFragmentSubcomponent.Builder> addressSearchFragmentSubcomponentBuilderProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder> noInternetFragmentSubcomponentBuilderProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder> tNCFragmentSubcomponentBuilderProvider;

    /**
     * A new map and injector are built on every call. The string-keyed map is always empty, so
     * lookups only ever match by class; a class with no entry cannot be injected through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The capacity of 15 matches the puts exactly: 10 activity entries plus 5 fragment entries. A
     * new binding should raise the count as well.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The raw Provider casts are needed because each field holds a specific Builder type, while
      // the map value type is the wildcard factory.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(QuoteActivity.class, (Provider) quoteActivitySubcomponentBuilderProvider).put(SchedulePickupActivity.class, (Provider) schedulePickupActivitySubcomponentBuilderProvider).put(AddressActivity.class, (Provider) DaggerOrderComponent.this.addressActivitySubcomponentBuilderProvider).put(AddressListActivity.class, (Provider) addressListActivitySubcomponentBuilderProvider).put(OrderDetailActivity.class, (Provider) DaggerOrderComponent.this.orderDetailActivitySubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) DaggerOrderComponent.this.orderHistoryActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) DaggerOrderComponent.this.profileActivitySubcomponentBuilderProvider).put(MyProfileActivity.class, (Provider) DaggerOrderComponent.this.myProfileActivitySubcomponentBuilderProvider).put(ShowOTPActivity.class, (Provider) DaggerOrderComponent.this.showOTPActivitySubcomponentBuilderProvider).put(PickupTypeActivity.class, (Provider) DaggerOrderComponent.this.pickupTypeActivitySubcomponentBuilderProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentBuilderProvider).put(TNCFragment.class, (Provider) tNCFragmentSubcomponentBuilderProvider).put(AddressSearchFragment.class, (Provider) addressSearchFragmentSubcomponentBuilderProvider).put(AddAddressFragment.class, (Provider) addAddressFragmentSubcomponentBuilderProvider).put(AddressListFragment.class, (Provider) addressListFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * All five fragment builder providers must be assigned before
     * getMapOfClassOfAndProviderOfFactoryOf runs, or their map entries are null.
     */
    private void initialize(final AddressListActivity activity) {
      // Every get() returns a new builder, so two fragments never share a seeded instance.
      this.noInternetFragmentSubcomponentBuilderProvider = new Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder>() {
        @Override
        public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder get() {
          return new NoInternetFragmentSubcomponentBuilder();
        }};
      this.tNCFragmentSubcomponentBuilderProvider = new Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder>() {
        @Override
        public BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder get() {
          return new TNCFragmentSubcomponentBuilder();
        }};
      this.addressSearchFragmentSubcomponentBuilderProvider = new Provider<AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release.AddressSearchFragmentSubcomponent.Builder>() {
        @Override
        public AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release.AddressSearchFragmentSubcomponent.Builder get() {
          return new AddressSearchFragmentSubcomponentBuilder();
        }};
      this.addAddressFragmentSubcomponentBuilderProvider = new Provider<AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release.AddAddressFragmentSubcomponent.Builder>() {
        @Override
        public AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release.AddAddressFragmentSubcomponent.Builder get() {
          return new AddAddressFragmentSubcomponentBuilder();
        }};
      this.addressListFragmentSubcomponentBuilderProvider = new Provider<AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release.AddressListFragmentSubcomponent.Builder>() {
        @Override
        public AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release.AddressListFragmentSubcomponent.Builder get() {
          return new AddressListFragmentSubcomponentBuilder();
        }};
    }

    /**
     * The fragment injector is set first, then the three BaseActivity members. A null from the
     * core component stops injection part way, with the earlier fields already set.
     */
    private AddressListActivity injectAddressListActivity(AddressListActivity instance) {
      ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // checkNotNull throws NullPointerException with this message when the core component returns
      // null.
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Injects in place and drops the returned reference.
     */
    @Override
    public void inject(AddressListActivity activity) {
      injectAddressListActivity(activity);
    }

    /**
     * Holds the fragment passed to seedInstance until build() creates its subcomponent.
     */
    private final class TNCFragmentSubcomponentBuilder extends BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder {
      private TNCFragment seedInstance;

      @Override
      public void seedInstance(TNCFragment instance) {
        // A null fragment is rejected here with NullPointerException rather than later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent build() {
        // Calling build() before seedInstance throws IllegalStateException naming TNCFragment.
        Preconditions.checkBuilderRequirement(seedInstance, TNCFragment.class);
        return new TNCFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Same seed-then-build contract as the TNC builder, for AddressSearchFragment.
     */
    private final class AddressSearchFragmentSubcomponentBuilder extends AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release.AddressSearchFragmentSubcomponent.Builder {
      private AddressSearchFragment seedInstance;

      @Override
      public void seedInstance(AddressSearchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release.AddressSearchFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AddressSearchFragment.class);
        return new AddressSearchFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Same seed-then-build contract as the TNC builder, for AddAddressFragment.
     */
    private final class AddAddressFragmentSubcomponentBuilder extends AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release.AddAddressFragmentSubcomponent.Builder {
      private AddAddressFragment seedInstance;

      @Override
      public void seedInstance(AddAddressFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release.AddAddressFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AddAddressFragment.class);
        return new AddAddressFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Same seed-then-build contract as the TNC builder, for AddressListFragment.
     */
    private final class AddressListFragmentSubcomponentBuilder extends AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release.AddressListFragmentSubcomponent.Builder {
      private AddressListFragment seedInstance;

      @Override
      public void seedInstance(AddressListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release.AddressListFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AddressListFragment.class);
        return new AddressListFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * The constructor keeps no reference to the fragment, and inject() sets no fields, so nothing
     * reaches a NoInternetFragment through this subcomponent.
     */
    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {

      }

      @Override
      public void inject(NoInternetFragment fragment) {

      }
    }

    /**
     * The constructor ignores the seeded fragment. The instance passed to inject() is the one that
     * receives the members.
     */
    private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment fragment) {

      }

      /**
       * Five BaseFragment members are set in this order: activity helper, resource provider,
       * preference utils, view-model factory, app utils. Any null from the core component throws
       * before the later fields are set.
       */
      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        // The factory is read from the outer provider at each injection, so that provider must be
        // assigned before any fragment is injected. The cast lets it fill the field typed as
        // ViewModelProvider.Factory.
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void inject(TNCFragment fragment) {
        injectTNCFragment(fragment);
      }
    }

    /**
     * Injects the same five BaseFragment members, in the same order, as the TNC subcomponent.
     */
    private final class AddressSearchFragmentSubcomponentImpl implements AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release.AddressSearchFragmentSubcomponent {
      private AddressSearchFragmentSubcomponentImpl(AddressSearchFragment fragment) {

      }

      private AddressSearchFragment injectAddressSearchFragment(AddressSearchFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void inject(AddressSearchFragment fragment) {
        injectAddressSearchFragment(fragment);
      }
    }

    /**
     * Injects the same five BaseFragment members, in the same order, as the TNC subcomponent.
     */
    private final class AddAddressFragmentSubcomponentImpl implements AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release.AddAddressFragmentSubcomponent {
      private AddAddressFragmentSubcomponentImpl(AddAddressFragment fragment) {

      }

      private AddAddressFragment injectAddAddressFragment(AddAddressFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void inject(AddAddressFragment fragment) {
        injectAddAddressFragment(fragment);
      }
    }

    /**
     * Injects the same five BaseFragment members, in the same order, as the TNC subcomponent.
     */
    private final class AddressListFragmentSubcomponentImpl implements AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release.AddressListFragmentSubcomponent {
      private AddressListFragmentSubcomponentImpl(AddressListFragment fragment) {

      }

      private AddressListFragment injectAddressListFragment(AddressListFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void inject(AddressListFragment fragment) {
        injectAddressListFragment(fragment);
      }
    }
  }
}
