package in.dortavel.order_creation.di;

import android.app.Activity;
import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import in.dortavel.core.common.dagger.DortavelViewModelFactory;
import in.dortavel.core.common.dagger.DortavelViewModelFactory_Factory;
import in.dortavel.core.common.dagger.CoreComponent;
import in.dortavel.core.common.dagger.ModuleActivityInjector;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;
import in.dortavel.order_creation.address.data.AddressViewModel;
import in.dortavel.order_creation.address.data.AddressViewModel_Factory;
import in.dortavel.order_creation.address.ui.AddressActivity;
import in.dortavel.order_creation.address.ui.AddressListActivity;
import in.dortavel.order_creation.address.ui.AddressListViewModel;
import in.dortavel.order_creation.address.ui.AddressListViewModel_Factory;
import in.dortavel.order_creation.address.ui.AddressSearchViewModel;
import in.dortavel.order_creation.address.ui.AddressSearchViewModel_Factory;
import in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel;
import in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel_Factory;
import in.dortavel.order_creation.orderHistory.ui.OrderDetailActivity;
import in.dortavel.order_creation.orderHistory.ui.OrderHistoryActivity;
import in.dortavel.order_creation.pickup_schedule.ui.SchedulePickupActivity;
import in.dortavel.order_creation.pickup_schedule.ui.SelectAddressViewModel;
import in.dortavel.order_creation.pickup_schedule.ui.SelectAddressViewModel_Factory;
import in.dortavel.order_creation.pickup_schedule.ui.SelectDateTimeViewModel;
import in.dortavel.order_creation.pickup_schedule.ui.SelectDateTimeViewModel_Factory;
import in.dortavel.order_creation.pickup_type.PickupTypeActivity;
import in.dortavel.order_creation.pickup_type.PickupTypeViewModel;
import in.dortavel.order_creation.pickup_type.PickupTypeViewModel_Factory;
import in.dortavel.order_creation.profile.ui.EditProfileViewModel;
import in.dortavel.order_creation.profile.ui.EditProfileViewModel_Factory;
import in.dortavel.order_creation.profile.ui.MyProfileActivity;
import in.dortavel.order_creation.profile.ui.MyProfileViewModel;
import in.dortavel.order_creation.profile.ui.MyProfileViewModel_Factory;
import in.dortavel.order_creation.profile.ui.ProfileActivity;
import in.dortavel.order_creation.profile.ui.ProfileViewModel;
import in.dortavel.order_creation.profile.ui.ProfileViewModel_Factory;
import in.dortavel.order_creation.quote.data.PromoCodeViewModel;
import in.dortavel.order_creation.quote.data.PromoCodeViewModel_Factory;
import in.dortavel.order_creation.quote.data.QuoteViewModel;
import in.dortavel.order_creation.quote.data.QuoteViewModel_Factory;
import in.dortavel.order_creation.quote.ui.QuoteActivity;
import in.dortavel.order_creation.xpress.data.ShowOTPViewModel;
import in.dortavel.order_creation.xpress.data.ShowOTPViewModel_Factory;
import in.dortavel.order_creation.xpress.ui.ShowOTPActivity;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Object graph for the order-creation screens. It holds no bindings of its own beyond the view
 * models. Resource, preference and app-utility objects all come from the CoreComponent it is built
 * with, so this component cannot exist without one.
 */
public final class DaggerOrderComponent implements OrderComponent {
  private Provider<AddressListViewModel> addressListViewModelProvider;

  private Provider<AppUtils> getAppUtilsProvider;

  private Provider<ResourceProvider> getResourceProvider;

  private Provider<PreferenceUtils> getPreferenceUtilsProvider;

  private Provider<MyProfileViewModel> myProfileViewModelProvider;

  private Provider<OrderActivityBuilder_BindMyProfileActivity$order_0_0_17_release.MyProfileActivitySubcomponent.Builder> myProfileActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityBuilder_BindQuoteActivity$order_0_0_17_release.QuoteActivitySubcomponent.Builder> quoteActivitySubcomponentBuilderProvider;

  private Provider<QuoteViewModel> quoteViewModelProvider;

  private Provider<OrderActivityBuilder_PickUpTypeActivity$order_0_0_17_release.PickupTypeActivitySubcomponent.Builder> pickupTypeActivitySubcomponentBuilderProvider;

  private Provider<PickupTypeViewModel> pickupTypeViewModelProvider;

  private Provider<OrderActivityBuilder_BindSchedulePickupActivity$order_0_0_17_release.SchedulePickupActivitySubcomponent.Builder> schedulePickupActivitySubcomponentBuilderProvider;

  private Provider<PromoCodeViewModel> promoCodeViewModelProvider;

  private Provider<OrderActivityBuilder_BindAddressActivity$order_0_0_17_release.AddressActivitySubcomponent.Builder> addressActivitySubcomponentBuilderProvider;

  private Provider<AddressViewModel> addressViewModelProvider;

  private Provider<SelectAddressViewModel> selectAddressViewModelProvider;

  private Provider<OrderActivityBuilder_OrderHistoryActivity$order_0_0_17_release.OrderHistoryActivitySubcomponent.Builder> orderHistoryActivitySubcomponentBuilderProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<ShowOTPViewModel> showOTPViewModelProvider;

  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  private Provider<OrderActivityBuilder_ProfileActivity$order_0_0_17_release.ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

  private Provider<SelectDateTimeViewModel> selectDateTimeViewModelProvider;

  private Provider<OrderActivityBuilder_BindShowOTPActivity$order_0_0_17_release.ShowOTPActivitySubcomponent.Builder> showOTPActivitySubcomponentBuilderProvider;

  private Provider<DortavelViewModelFactory> dortavelViewModelFactoryProvider;

  private Provider<OrderActivityBuilder_BindAddressListActivity$order_0_0_17_release.AddressListActivitySubcomponent.Builder> addressListActivitySubcomponentBuilderProvider;

  private Provider<AddressSearchViewModel> addressSearchViewModelProvider;

  /**
   * Keys are the concrete ViewModel classes. A view model missing from this map cannot be created
   * through DortavelViewModelFactory, even if it has a *_Factory class.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<OrderActivityBuilder_BindOrderDetailActivity$order_0_0_17_release.OrderDetailActivitySubcomponent.Builder> orderDetailActivitySubcomponentBuilderProvider;

  private Provider<OrderDetailViewModel> orderDetailViewModelProvider;

  private final CoreComponent coreComponent;

  /**
   * Private so the only route in is builder(), which rejects a null CoreComponent before this
   * runs. initialize() runs here, so every provider field is set before getModuleInjector() can be
   * reached.
   */
  private DaggerOrderComponent(CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(coreComponentParam);

  }

  public static OrderComponent.Builder builder() {
    return new DaggerOrderComponent.Builder();
  }

  /**
   * Only the class-keyed map is filled. The string-keyed map is empty, so an activity is matched
   * solely by its exact runtime class.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Builds a new map on every call. The providers in it are the fields set in initialize(), so
   * this must not be called before initialize() has run.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // The raw (Provider) casts are needed because Provider<X.Builder> is not a
    // Provider<AndroidInjector.Factory<?>> under Java's invariant generics. Ten activities are
    // registered and the size hint is 10; keep both in step when adding or removing an entry. An
    // activity class not listed here has no factory to inject it.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10).put(QuoteActivity.class, (Provider) quoteActivitySubcomponentBuilderProvider).put(SchedulePickupActivity.class, (Provider) schedulePickupActivitySubcomponentBuilderProvider).put(AddressActivity.class, (Provider) addressActivitySubcomponentBuilderProvider).put(AddressListActivity.class, (Provider) addressListActivitySubcomponentBuilderProvider).put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) orderHistoryActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(MyProfileActivity.class, (Provider) myProfileActivitySubcomponentBuilderProvider).put(ShowOTPActivity.class, (Provider) showOTPActivitySubcomponentBuilderProvider).put(PickupTypeActivity.class, (Provider) pickupTypeActivitySubcomponentBuilderProvider).build();
  }

  /**
   * Assignment order matters. MapProviderFactory and DortavelViewModelFactory_Factory capture the
   * provider references passed to them at build time. Each view-model provider must therefore be
   * assigned before the map line, and the map before the DortavelViewModelFactory line; otherwise a
   * null would be captured.
   */
  private void initialize(final CoreComponent coreComponentParam) {
    // Each get() returns a new subcomponent builder, so the activity seeded into one builder is
    // never shared with another injection.
    this.quoteActivitySubcomponentBuilderProvider = new Provider<OrderActivityBuilder_BindQuoteActivity$order_0_0_17_release.QuoteActivitySubcomponent.Builder>() {
      @Override
      public OrderActivityBuilder_BindQuoteActivity$order_0_0_17_release.QuoteActivitySubcomponent.Builder get() {
        return new QuoteActivitySubcomponentBuilder();
      }
    };
    this.schedulePickupActivitySubcomponentBuilderProvider = new Provider<OrderActivityBuilder_BindSchedulePickupActivity$order_0_0_17_release.SchedulePickupActivitySubcomponent.Builder>() {
      @Override
      public OrderActivityBuilder_BindSchedulePickupActivity$order_0_0_17_release.SchedulePickupActivitySubcomponent.Builder get() {
        return new SchedulePickupActivitySubcomponentBuilder();
      }
    };
    this.addressActivitySubcomponentBuilderProvider = new Provider<OrderActivityBuilder_BindAddressActivity$order_0_0_17_release.AddressActivitySubcomponent.Builder>() {
      @Override
      public OrderActivityBuilder_BindAddressActivity$order_0_0_17_release.AddressActivitySubcomponent.Builder get() {
        return new AddressActivitySubcomponentBuilder();
      }
    };
    this.addressListActivitySubcomponentBuilderProvider = new Provider<OrderActivityBuilder_BindAddressListActivity$order_0_0_17_release.AddressListActivitySubcomponent.Builder>() {
      @Override
      public OrderActivityBuilder_BindAddressListActivity$order_0_0_17_release.AddressListActivitySubcomponent.Builder get() {
        return new AddressListActivitySubcomponentBuilder();
      }
    };
    this.orderDetailActivitySubcomponentBuilderProvider = new Provider<OrderActivityBuilder_BindOrderDetailActivity$order_0_0_17_release.OrderDetailActivitySubcomponent.Builder>() {
      @Override
      public OrderActivityBuilder_BindOrderDetailActivity$order_0_0_17_release.OrderDetailActivitySubcomponent.Builder get() {
        return new OrderDetailActivitySubcomponentBuilder();
      }
    };
    this.orderHistoryActivitySubcomponentBuilderProvider = new Provider<OrderActivityBuilder_OrderHistoryActivity$order_0_0_17_release.OrderHistoryActivitySubcomponent.Builder>() {
      @Override
      public OrderActivityBuilder_OrderHistoryActivity$order_0_0_17_release.OrderHistoryActivitySubcomponent.Builder get(
          ) {
        return new OrderHistoryActivitySubcomponentBuilder();
      }
    };
    this.profileActivitySubcomponentBuilderProvider = new Provider<OrderActivityBuilder_ProfileActivity$order_0_0_17_release.ProfileActivitySubcomponent.Builder>() {
      @Override
      public OrderActivityBuilder_ProfileActivity$order_0_0_17_release.ProfileActivitySubcomponent.Builder get() {
        return new ProfileActivitySubcomponentBuilder();
      }
    };
    this.myProfileActivitySubcomponentBuilderProvider = new Provider<OrderActivityBuilder_BindMyProfileActivity$order_0_0_17_release.MyProfileActivitySubcomponent.Builder>() {
      @Override
      public OrderActivityBuilder_BindMyProfileActivity$order_0_0_17_release.MyProfileActivitySubcomponent.Builder get(
          ) {
        return new MyProfileActivitySubcomponentBuilder();
      }
    };
    this.showOTPActivitySubcomponentBuilderProvider = new Provider<OrderActivityBuilder_BindShowOTPActivity$order_0_0_17_release.ShowOTPActivitySubcomponent.Builder>() {
      @Override
      public OrderActivityBuilder_BindShowOTPActivity$order_0_0_17_release.ShowOTPActivitySubcomponent.Builder get(
          ) {
        return new ShowOTPActivitySubcomponentBuilder();
      }
    };
    this.pickupTypeActivitySubcomponentBuilderProvider = new Provider<OrderActivityBuilder_PickUpTypeActivity$order_0_0_17_release.PickupTypeActivitySubcomponent.Builder>() {
      @Override
      public OrderActivityBuilder_PickUpTypeActivity$order_0_0_17_release.PickupTypeActivitySubcomponent.Builder get(
          ) {
        return new PickupTypeActivitySubcomponentBuilder();
      }
    };
    // These three wrap the CoreComponent. Every view-model factory below receives the same three
    // instances rather than its own copies.
    this.getResourceProvider = new in_dortavel_core_common_dagger_CoreComponent_getResourceProvider(coreComponentParam);
    this.getPreferenceUtilsProvider = new in_dortavel_core_common_dagger_CoreComponent_getPreferenceUtils(coreComponentParam);
    this.getAppUtilsProvider = new in_dortavel_core_common_dagger_CoreComponent_getAppUtils(coreComponentParam);
    // All thirteen view-model factories take the same three dependencies in the same order:
    // resources, preferences, app utils. These providers are unscoped, so each get() yields a new
    // view model.
    this.quoteViewModelProvider = QuoteViewModel_Factory.create(getResourceProvider, getPreferenceUtilsProvider, getAppUtilsProvider);
    this.promoCodeViewModelProvider = PromoCodeViewModel_Factory.create(getResourceProvider, getPreferenceUtilsProvider, getAppUtilsProvider);
    this.addressViewModelProvider = AddressViewModel_Factory.create(getResourceProvider, getPreferenceUtilsProvider, getAppUtilsProvider);
    this.selectAddressViewModelProvider = SelectAddressViewModel_Factory.create(getResourceProvider, getPreferenceUtilsProvider, getAppUtilsProvider);
    this.profileViewModelProvider = ProfileViewModel_Factory.create(getResourceProvider, getPreferenceUtilsProvider, getAppUtilsProvider);
    this.editProfileViewModelProvider = EditProfileViewModel_Factory.create(getResourceProvider, getPreferenceUtilsProvider, getAppUtilsProvider);
    this.myProfileViewModelProvider = MyProfileViewModel_Factory.create(getResourceProvider, getPreferenceUtilsProvider, getAppUtilsProvider);
    this.selectDateTimeViewModelProvider = SelectDateTimeViewModel_Factory.create(getResourceProvider, getPreferenceUtilsProvider, getAppUtilsProvider);
    this.showOTPViewModelProvider = ShowOTPViewModel_Factory.create(getResourceProvider, getPreferenceUtilsProvider, getAppUtilsProvider);
    this.orderDetailViewModelProvider = OrderDetailViewModel_Factory.create(getResourceProvider, getPreferenceUtilsProvider, getAppUtilsProvider);
    this.addressListViewModelProvider = AddressListViewModel_Factory.create(getResourceProvider, getPreferenceUtilsProvider, getAppUtilsProvider);
    this.addressSearchViewModelProvider = AddressSearchViewModel_Factory.create(getResourceProvider, getPreferenceUtilsProvider, getAppUtilsProvider);
    this.pickupTypeViewModelProvider = PickupTypeViewModel_Factory.create(getResourceProvider, getPreferenceUtilsProvider, getAppUtilsProvider);
    // Thirteen entries, matching the size hint of 13 and the thirteen view-model providers above.
    // Raw casts are used for the same generic-invariance reason as in the activity map.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(13).put(QuoteViewModel.class, (Provider) quoteViewModelProvider).put(PromoCodeViewModel.class, (Provider) promoCodeViewModelProvider).put(AddressViewModel.class, (Provider) addressViewModelProvider).put(SelectAddressViewModel.class, (Provider) selectAddressViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(EditProfileViewModel.class, (Provider) editProfileViewModelProvider).put(MyProfileViewModel.class, (Provider) myProfileViewModelProvider).put(SelectDateTimeViewModel.class, (Provider) selectDateTimeViewModelProvider).put(ShowOTPViewModel.class, (Provider) showOTPViewModelProvider).put(OrderDetailViewModel.class, (Provider) orderDetailViewModelProvider).put(AddressListViewModel.class, (Provider) addressListViewModelProvider).put(AddressSearchViewModel.class, (Provider) addressSearchViewModelProvider).put(PickupTypeViewModel.class, (Provider) pickupTypeViewModelProvider).build();
    // DoubleCheck memoizes the factory with thread-safe lazy initialization. This component
    // therefore hands out a single DortavelViewModelFactory, while the view models it creates still
    // come from the unscoped providers in the map.
    this.dortavelViewModelFactoryProvider = DoubleCheck.provider((Provider<DortavelViewModelFactory>) DortavelViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * A new ModuleActivityInjector and a new dispatching injector are built on every call. Callers
   * that want a single instance must keep the returned object themselves.
   */
  @Override
  public ModuleActivityInjector getModuleInjector() {
    return new ModuleActivityInjector(getDispatchingAndroidInjectorOfActivity()); 
  }

  /**
   * Collects the PickupTypeActivity that is about to be injected. The same seed-then-build
   * contract applies to every activity builder below.
   */
  private final class PickupTypeActivitySubcomponentBuilder extends OrderActivityBuilder_PickUpTypeActivity$order_0_0_17_release.PickupTypeActivitySubcomponent.Builder {
    private PickupTypeActivity seedInstance;

    @Override
    public OrderActivityBuilder_PickUpTypeActivity$order_0_0_17_release.PickupTypeActivitySubcomponent build() {
      // build() throws IllegalStateException if seedInstance() was never called, so an injection
      // cannot proceed without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, PickupTypeActivity.class);
      return new PickupTypeActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(PickupTypeActivity instance) {
      // A null activity is rejected here with a NullPointerException, before build() is reached.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ShowOTPActivitySubcomponentBuilder extends OrderActivityBuilder_BindShowOTPActivity$order_0_0_17_release.ShowOTPActivitySubcomponent.Builder {
    private ShowOTPActivity seedInstance;

    @Override
    public OrderActivityBuilder_BindShowOTPActivity$order_0_0_17_release.ShowOTPActivitySubcomponent build() {
      // Same requirement as the other activity builders: the ShowOTPActivity must be seeded first.
      Preconditions.checkBuilderRequirement(seedInstance, ShowOTPActivity.class);
      return new ShowOTPActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(ShowOTPActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MyProfileActivitySubcomponentBuilder extends OrderActivityBuilder_BindMyProfileActivity$order_0_0_17_release.MyProfileActivitySubcomponent.Builder {
    private MyProfileActivity seedInstance;

    @Override
    public OrderActivityBuilder_BindMyProfileActivity$order_0_0_17_release.MyProfileActivitySubcomponent build() {
      // Fails with IllegalStateException when no MyProfileActivity has been seeded.
      Preconditions.checkBuilderRequirement(seedInstance, MyProfileActivity.class);
      return new MyProfileActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(MyProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ProfileActivitySubcomponentBuilder extends OrderActivityBuilder_ProfileActivity$order_0_0_17_release.ProfileActivitySubcomponent.Builder {
    private ProfileActivity seedInstance;

    @Override
    public OrderActivityBuilder_ProfileActivity$order_0_0_17_release.ProfileActivitySubcomponent build() {
      // Fails with IllegalStateException when no ProfileActivity has been seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ProfileActivity.class);
      return new ProfileActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(ProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class OrderHistoryActivitySubcomponentBuilder extends OrderActivityBuilder_OrderHistoryActivity$order_0_0_17_release.OrderHistoryActivitySubcomponent.Builder {
    private OrderHistoryActivity seedInstance;

    @Override
    public OrderActivityBuilder_OrderHistoryActivity$order_0_0_17_release.OrderHistoryActivitySubcomponent build() {
      // Fails with IllegalStateException when no OrderHistoryActivity has been seeded.
      Preconditions.checkBuilderRequirement(seedInstance, OrderHistoryActivity.class);
      return new OrderHistoryActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(OrderHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class OrderDetailActivitySubcomponentBuilder extends OrderActivityBuilder_BindOrderDetailActivity$order_0_0_17_release.OrderDetailActivitySubcomponent.Builder {
    private OrderDetailActivity seedInstance;

    @Override
    public OrderActivityBuilder_BindOrderDetailActivity$order_0_0_17_release.OrderDetailActivitySubcomponent build() {
      // Fails with IllegalStateException when no OrderDetailActivity has been seeded.
      Preconditions.checkBuilderRequirement(seedInstance, OrderDetailActivity.class);
      return new OrderDetailActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(OrderDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Entry point handed out by builder(). It accepts exactly one dependency, the CoreComponent.
   */
  private static final class Builder implements OrderComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public OrderComponent build() {
      // Building without first calling coreComponent(...) throws IllegalStateException instead of
      // producing a component with null core providers.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerOrderComponent(coreComponent);
    }

    @Override
    public DaggerOrderComponent.Builder coreComponent(CoreComponent builder) {
      // A null CoreComponent is rejected at once with a NullPointerException. A later call
      // replaces an earlier one, so the last value set is the one used by build().
      this.coreComponent = Preconditions.checkNotNull(builder);
      return this;
    }
  }
}
