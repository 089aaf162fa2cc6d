package in.dortavel.order_creation.di;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import in.dortavel.core.common.BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release;
import in.dortavel.core.common.BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release;
import in.dortavel.core.common.BaseFragment_MembersInjector;
import in.dortavel.core.common.dagger.DortavelViewModelFactory;
import in.dortavel.core.common.dagger.CoreComponent;
import in.dortavel.core.common.fragment.NoInternetFragment;
import in.dortavel.core.tnc.TNCFragment;
import in.dortavel.core.util.ResourceProvider;
import in.dortavel.order_creation.address.ui.AddressActivity;
import in.dortavel.order_creation.address.ui.AddressListActivity;
import in.dortavel.order_creation.orderHistory.ui.OrderDetailActivity;
import in.dortavel.order_creation.orderHistory.ui.OrderHistoryActivity;
import in.dortavel.order_creation.pickup_schedule.ui.ScheduleActivityFragmentBuilder_ProvideSelectAddressFragment$order_0_0_17_release;
import in.dortavel.order_creation.pickup_schedule.ui.SchedulePickupActivity;
import in.dortavel.order_creation.pickup_schedule.ui.SelectAddressFragment;
import in.dortavel.order_creation.pickup_type.PickupTypeActivity;
import in.dortavel.order_creation.profile.ui.MyProfileActivity;
import in.dortavel.order_creation.profile.ui.ProfileActivity;
import in.dortavel.order_creation.quote.data.QuoteActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release;
import in.dortavel.order_creation.quote.data.QuoteActivityFragmentBuilder_ProvideQuoteOffersDialogFragment$order_0_0_17_release;
import in.dortavel.order_creation.quote.data.QuoteActivityFragmentBuilder_ProvideQuotePromoCodeDialogFragment$order_0_0_17_release;
import in.dortavel.order_creation.quote.data.QuoteActivityFragmentBuilder_ProvideSmoothExperienceDialogFragment$order_0_0_17_release;
import in.dortavel.order_creation.quote.ui.QuoteActivity;
import in.dortavel.order_creation.quote.ui.QuoteFragment;
import in.dortavel.order_creation.quote.ui.QuoteOffersDialogFragment;
import in.dortavel.order_creation.quote.ui.QuotePromoCodeDialogFragment;
import in.dortavel.order_creation.quote.ui.SmoothExperienceDialogFragment;
import in.dortavel.order_creation.xpress.ui.ShowOTPActivity;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw Provider casts used to fill the injector map need these suppressions; without them each
 * cast warns.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrderComponent implements OrderComponent {
  // Fragment injections read their helpers from here on every call, so each fragment gets whatever
  // the core component returns at that moment.
  private final CoreComponent coreComponent;

  // get() is called once per fragment injection, so the factory's scoping is decided by whoever
  // supplies this provider.
  private Provider<DortavelViewModelFactory> dortavelViewModelFactoryProvider;

  // Each activity provider below is also put into the fragment injector map, keyed by its activity
  // class.
  private Provider<OrderActivityBuilder_BindQuoteActivity$order_0_0_17_release.QuoteActivitySubcomponent.Builder> quoteActivitySubcomponentBuilderProvider;

  private Provider<ResourceProvider> getResourceProvider;

  private Provider<OrderActivityBuilder_BindSchedulePickupActivity$order_0_0_17_release.SchedulePickupActivitySubcomponent.Builder> schedulePickupActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindAddressActivity$order_0_0_17_release.AddressActivitySubcomponent.Builder> addressActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindAddressListActivity$order_0_0_17_release.AddressListActivitySubcomponent.Builder> addressListActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindOrderDetailActivity$order_0_0_17_release.OrderDetailActivitySubcomponent.Builder> orderDetailActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_OrderHistoryActivity$order_0_0_17_release.OrderHistoryActivitySubcomponent.Builder> orderHistoryActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_ProfileActivity$order_0_0_17_release.ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindMyProfileActivity$order_0_0_17_release.MyProfileActivitySubcomponent.Builder> myProfileActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindShowOTPActivity$order_0_0_17_release.ShowOTPActivitySubcomponent.Builder> showOTPActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_PickUpTypeActivity$order_0_0_17_release.PickupTypeActivitySubcomponent.Builder> pickupTypeActivitySubcomponentBuilderProvider;

  // This is an inner class, so its fragment subcomponents read coreComponent and
  // dortavelViewModelFactoryProvider from the enclosing component instance.
  private final class SchedulePickupActivitySubcomponentImpl implements OrderActivityBuilder_BindSchedulePickupActivity$order_0_0_17_release.SchedulePickupActivitySubcomponent {
    private SchedulePickupActivitySubcomponentImpl(
        SchedulePickupActivity schedulePickupActivity) {

    }

    @Override
    public void inject(SchedulePickupActivity activity) {

    }

    private final class SelectAddressFragmentSubcomponentImpl implements ScheduleActivityFragmentBuilder_ProvideSelectAddressFragment$order_0_0_17_release.SelectAddressFragmentSubcomponent {
      private SelectAddressFragmentSubcomponentImpl(SelectAddressFragment selectAddressFragment) {

      }

      /**
       * Fields are set in this order: activity helper, resource provider, preference utils, view
       * model factory, app utils. If a core getter returns null, checkNotNull throws
       * NullPointerException with the given message, and the fields set before it stay set on the
       * fragment.
       */
      private SelectAddressFragment injectSelectAddressFragment(SelectAddressFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void inject(SelectAddressFragment fragment) {
        // The returned instance is the same object passed in, so the return value can be ignored.
        injectSelectAddressFragment(fragment);
      }
    }

    /**
     * seedInstance must be called before build, or build throws IllegalStateException. A null seed
     * throws NullPointerException, and a second seedInstance call replaces the first. Each build
     * returns a new subcomponent.
     */
    private final class SelectAddressFragmentSubcomponentBuilder extends ScheduleActivityFragmentBuilder_ProvideSelectAddressFragment$order_0_0_17_release.SelectAddressFragmentSubcomponent.Builder {
      private SelectAddressFragment seedInstance;

      @Override
      public ScheduleActivityFragmentBuilder_ProvideSelectAddressFragment$order_0_0_17_release.SelectAddressFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, SelectAddressFragment.class);
        return new SelectAddressFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(SelectAddressFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment tNCFragment) {

      }

      /**
       * This uses the same five-step order and null checks as the select-address injection. Keep
       * the two in step if BaseFragment gains a field.
       */
      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void inject(TNCFragment fragment) {
        injectTNCFragment(fragment);
      }
    }

    /**
     * Same contract as the other builders: build needs a non-null seed first, and each build makes
     * a new subcomponent.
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

    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment noInternetFragment) {

      }

      @Override
      public void inject(NoInternetFragment fragment) {

      }
    }

    /**
     * Same contract: build without a seed throws IllegalStateException, and a null seed throws
     * NullPointerException.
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
  }

  // The constructor runs initialize, so every fragment builder provider is set before the injector
  // map can read it.
  private final class QuoteActivitySubcomponentImpl implements OrderActivityBuilder_BindQuoteActivity$order_0_0_17_release.QuoteActivitySubcomponent {
    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder> noInternetFragmentSubcomponentBuilderProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder> tNCFragmentSubcomponentBuilderProvider;

    private Provider<QuoteActivityFragmentBuilder_ProvideSmoothExperienceDialogFragment$order_0_0_17_release.SmoothExperienceDialogFragmentSubcomponent.Builder> smoothExperienceDialogFragmentSubcomponentBuilderProvider;

    private Provider<QuoteActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release.QuoteFragmentSubcomponent.Builder> quoteFragmentSubcomponentBuilderProvider;

    private Provider<QuoteActivityFragmentBuilder_ProvideQuoteOffersDialogFragment$order_0_0_17_release.QuoteOffersDialogFragmentSubcomponent.Builder> quoteOffersDialogFragmentSubcomponentBuilderProvider;

    private Provider<QuoteActivityFragmentBuilder_ProvideQuotePromoCodeDialogFragment$order_0_0_17_release.QuotePromoCodeDialogFragmentSubcomponent.Builder> quotePromoCodeDialogFragmentSubcomponentBuilderProvider;

    private QuoteActivitySubcomponentImpl(QuoteActivity quoteActivity) {
      // initialize must stay first here; the map below dereferences these fields, and an unset one
      // would be stored as null.
      initialize(quoteActivity);
    }

    @Override
    public void inject(QuoteActivity activity) {

    }

    /**
     * A new dispatching injector and a new map are built on every call; nothing is cached. The
     * empty second map means no string-keyed factories, so lookup is by class only.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // 16 is the expected size and matches the 16 put calls; keep them equal when adding a
      // binding. A repeated key replaces the earlier provider instead of failing. The raw
      // (Provider) casts are needed because each field holds a specific builder type, while the
      // map's value type is Provider<AndroidInjector.Factory<?>>. Activity classes come from the
      // enclosing component; fragment classes come from this subcomponent.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16).put(QuoteActivity.class, (Provider) quoteActivitySubcomponentBuilderProvider).put(SchedulePickupActivity.class, (Provider) schedulePickupActivitySubcomponentBuilderProvider).put(AddressActivity.class, (Provider) addressActivitySubcomponentBuilderProvider).put(AddressListActivity.class, (Provider) addressListActivitySubcomponentBuilderProvider).put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) orderHistoryActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(MyProfileActivity.class, (Provider) myProfileActivitySubcomponentBuilderProvider).put(ShowOTPActivity.class, (Provider) showOTPActivitySubcomponentBuilderProvider).put(PickupTypeActivity.class, (Provider) pickupTypeActivitySubcomponentBuilderProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentBuilderProvider).put(TNCFragment.class, (Provider) tNCFragmentSubcomponentBuilderProvider).put(SmoothExperienceDialogFragment.class, (Provider) smoothExperienceDialogFragmentSubcomponentBuilderProvider).put(QuoteFragment.class, (Provider) quoteFragmentSubcomponentBuilderProvider).put(QuoteOffersDialogFragment.class, (Provider) quoteOffersDialogFragmentSubcomponentBuilderProvider).put(QuotePromoCodeDialogFragment.class, (Provider) quotePromoCodeDialogFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Each provider's get() returns a fresh builder, so two fragments of the same class never
     * share a builder or subcomponent. The anonymous classes capture this subcomponent instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final QuoteActivity quoteActivity) {
      this.noInternetFragmentSubcomponentBuilderProvider = new Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder>() {
        @Override
        public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder get(
            ) {
          return new NoInternetFragmentSubcomponentBuilder();
        }
      };
      this.tNCFragmentSubcomponentBuilderProvider = new Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder>() {
        @Override
        public BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder get(
            ) {
          return new TNCFragmentSubcomponentBuilder();
        }
      };
      this.smoothExperienceDialogFragmentSubcomponentBuilderProvider = new Provider<QuoteActivityFragmentBuilder_ProvideSmoothExperienceDialogFragment$order_0_0_17_release.SmoothExperienceDialogFragmentSubcomponent.Builder>() {
        @Override
        public QuoteActivityFragmentBuilder_ProvideSmoothExperienceDialogFragment$order_0_0_17_release.SmoothExperienceDialogFragmentSubcomponent.Builder get(
            ) {
          return new SmoothExperienceDialogFragmentSubcomponentBuilder();
        }
      };
      this.quoteFragmentSubcomponentBuilderProvider = new Provider<QuoteActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release.QuoteFragmentSubcomponent.Builder>() {
        @Override
        public QuoteActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release.QuoteFragmentSubcomponent.Builder get(
            ) {
          return new QuoteFragmentSubcomponentBuilder();
        }
      };
      this.quoteOffersDialogFragmentSubcomponentBuilderProvider = new Provider<QuoteActivityFragmentBuilder_ProvideQuoteOffersDialogFragment$order_0_0_17_release.QuoteOffersDialogFragmentSubcomponent.Builder>() {
        @Override
        public QuoteActivityFragmentBuilder_ProvideQuoteOffersDialogFragment$order_0_0_17_release.QuoteOffersDialogFragmentSubcomponent.Builder get(
            ) {
          return new QuoteOffersDialogFragmentSubcomponentBuilder();
        }
      };
      this.quotePromoCodeDialogFragmentSubcomponentBuilderProvider = new Provider<QuoteActivityFragmentBuilder_ProvideQuotePromoCodeDialogFragment$order_0_0_17_release.QuotePromoCodeDialogFragmentSubcomponent.Builder>() {
        @Override
        public QuoteActivityFragmentBuilder_ProvideQuotePromoCodeDialogFragment$order_0_0_17_release.QuotePromoCodeDialogFragmentSubcomponent.Builder get(
            ) {
          return new QuotePromoCodeDialogFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * build requires seedInstance first, or it throws IllegalStateException. A null seed throws
     * NullPointerException, and each build yields a new subcomponent bound to that fragment.
     */
    private final class QuotePromoCodeDialogFragmentSubcomponentBuilder extends QuoteActivityFragmentBuilder_ProvideQuotePromoCodeDialogFragment$order_0_0_17_release.QuotePromoCodeDialogFragmentSubcomponent.Builder {
      private QuotePromoCodeDialogFragment seedInstance;

      @Override
      public QuoteActivityFragmentBuilder_ProvideQuotePromoCodeDialogFragment$order_0_0_17_release.QuotePromoCodeDialogFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, QuotePromoCodeDialogFragment.class);
        return new QuotePromoCodeDialogFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(QuotePromoCodeDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same contract as the promo-code builder: build requires a non-null seed, the last seed wins,
     * and each build makes a new subcomponent.
     */
    private final class QuoteOffersDialogFragmentSubcomponentBuilder extends QuoteActivityFragmentBuilder_ProvideQuoteOffersDialogFragment$order_0_0_17_release.QuoteOffersDialogFragmentSubcomponent.Builder {
      private QuoteOffersDialogFragment seedInstance;

      @Override
      public QuoteActivityFragmentBuilder_ProvideQuoteOffersDialogFragment$order_0_0_17_release.QuoteOffersDialogFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, QuoteOffersDialogFragment.class);
        return new QuoteOffersDialogFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(QuoteOffersDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  // build needs a seed activity, or it throws IllegalStateException. Each build creates a separate
  // SchedulePickupActivitySubcomponentImpl, so fragment subcomponents built under one activity
  // belong to that activity's instance.
  private final class SchedulePickupActivitySubcomponentBuilder extends OrderActivityBuilder_BindSchedulePickupActivity$order_0_0_17_release.SchedulePickupActivitySubcomponent.Builder {
    private SchedulePickupActivity seedInstance;

    @Override
    public OrderActivityBuilder_BindSchedulePickupActivity$order_0_0_17_release.SchedulePickupActivitySubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, SchedulePickupActivity.class);
      return new SchedulePickupActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(SchedulePickupActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // The core component is the only required input. build throws IllegalStateException if
  // coreComponent was never called, and each build returns a new component.
  private static final class Builder implements OrderComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public OrderComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerOrderComponent(coreComponent);
    }

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // A null argument throws NullPointerException here rather than at build. Returning this
      // allows chaining straight into build().
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }
}
