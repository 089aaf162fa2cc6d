/*
 * Builds a Dagger-style object graph for the order screens. Builder.build checks for a
 * CoreComponent and calls the private constructor, whose initialize fills the provider fields that
 * everything else reads. getModuleInjector wraps a dispatching injector keyed by ten activity
 * classes. On lookup, an activity's provider yields a fresh subcomponent builder, which is seeded
 * with the activity, built, and asked to inject it. Each activity injection gives the activity its
 * own fragment dispatcher; its map repeats the ten activity keys and adds whatever fragment keys
 * that screen declares, each resolving to a per-fragment subcomponent the same way. Shared state
 * lives on the outer instance: coreComponent, the activity builder providers and the memoized
 * view-model factory provider, which inner classes reach through their implicit enclosing
 * reference.
 */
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import in.dortavel.core.common.BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release;
import in.dortavel.core.common.BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release;
import in.dortavel.core.common.BaseActivity_MembersInjector;
import in.dortavel.core.common.BaseFragment_MembersInjector;
import in.dortavel.core.common.VMBaseActivity_MembersInjector;
import in.dortavel.core.common.dagger.ModuleRootActivity_MembersInjector;
import in.dortavel.core.common.fragment.NoInternetFragment;
import in.dortavel.core.tnc.TNCFragment;
import in.dortavel.order_creation.profile.ui.MyProfileActivityFragmentBuilder_ProvideEditProfileFragment$order_0_0_17_release;
import in.dortavel.order_creation.profile.ui.MyProfileActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release;
import in.dortavel.order_creation.xpress.data.OTPActivityFragmentBuilder_ProvideQrVerificationFragment$order_0_0_17_release;
import in.dortavel.order_creation.xpress.ui.QrVerificationFragment;
import in.dortavel.order_creation.pickup_schedule.ui.SelectDateTimeFragment;
import in.dortavel.order_creation.profile.ui.EditProfileFragment;
import in.dortavel.order_creation.orderHistory.ui.OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.ui.OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryTabFragment$order_0_0_17_release;
import in.dortavel.order_creation.orderHistory.ui.OrderHistoryFragment;
import in.dortavel.order_creation.orderHistory.ui.OrderHistoryTabFragment;
import in.dortavel.order_creation.profile.ui.ProfileFragment;
import in.dortavel.order_creation.quote.data.ProfileActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release;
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
import in.dortavel.order_creation.orderHistory.ui.OrderDetailFragment;
import in.dortavel.order_creation.orderHistory.ui.OrderDeviceImagesFragment;
import in.dortavel.order_creation.orderHistory.ui.OrderRescheduleFragment;
import in.dortavel.order_creation.orderHistory.ui.ThankYouFragment;
import in.dortavel.order_creation.address.ui.AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release;
import in.dortavel.order_creation.address.ui.AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release;
import in.dortavel.order_creation.address.ui.AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release;
import in.dortavel.order_creation.address.ui.AddAddressFragment;
import in.dortavel.order_creation.address.ui.AddressListFragment;
import in.dortavel.order_creation.address.ui.AddressSearchFragment;
import in.dortavel.order_creation.pickup_schedule.ui.ScheduleActivityFragmentBuilder_ProvideSelectAddressFragment$order_0_0_17_release;
import in.dortavel.order_creation.pickup_schedule.ui.ScheduleActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release;
import in.dortavel.order_creation.pickup_schedule.ui.SelectAddressFragment;
import in.dortavel.order_creation.quote.data.QuoteActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release;
import in.dortavel.order_creation.quote.data.QuoteActivityFragmentBuilder_ProvideQuoteOffersDialogFragment$order_0_0_17_release;
import in.dortavel.order_creation.quote.data.QuoteActivityFragmentBuilder_ProvideQuotePromoCodeDialogFragment$order_0_0_17_release;
import in.dortavel.order_creation.quote.data.QuoteActivityFragmentBuilder_ProvideSmoothExperienceDialogFragment$order_0_0_17_release;
import in.dortavel.order_creation.quote.ui.QuoteFragment;
import in.dortavel.order_creation.quote.ui.QuoteOffersDialogFragment;
import in.dortavel.order_creation.quote.ui.QuotePromoCodeDialogFragment;
import in.dortavel.order_creation.quote.ui.SmoothExperienceDialogFragment;
import in.dortavel.core.common.BaseDialogFragment_MembersInjector;

/**
 * Order-module component that reads every shared dependency from the CoreComponent passed to its
 * Builder. It gives QuoteActivity and the fragments shown inside it their members. The nested
 * subcomponent classes are inner, non-static classes so they can reach this instance's
 * coreComponent and view-model factory provider.
 *
 * Order-module component that wires the order screens and the fragments they host to objects
 * supplied by the core component; the static Builder is the only way in and needs a core
 * component.
 *
 * Component for the order screens. Every shared helper handed to activities and fragments is taken
 * from the CoreComponent passed in through the builder; this class does not create them.
 *
 * Object graph for the order screens. Activity-level subcomponent builders and the view-model
 * factory live on this outer class, so every nested subcomponent reads the same provider instances
 * through DaggerOrderComponent.this.
 *
 * Order component built on top of a CoreComponent. Every fragment it injects gets its activity
 * helper, resource provider, preference utils and app utils from coreComponent, and its view model
 * factory from dortavelViewModelFactoryProvider.
 *
 * Component for the order screens. It holds one subcomponent builder provider per activity class
 * it can inject.
 *
 * Gets every shared object through coreComponent's getters. The only way to build it is Builder,
 * which requires that dependency.
 *
 * Component for the order screens. It holds one provider per activity subcomponent builder, and
 * coreComponent supplies the shared helpers that each injection copies into activities and
 * fragments.
 *
 * Implements OrderComponent on top of a CoreComponent, which supplies the activity helper,
 * preference utils, app utils and resource provider. It also hands out per-activity subcomponent
 * builders through the providers below.
 *
 * Object graph for the order-creation screens. It holds no bindings of its own beyond the view
 * models. Resource, preference and app-utility objects all come from the CoreComponent it is built
 * with, so this component cannot exist without one.
 */
public final class DaggerOrderComponent implements OrderComponent {
  /**
   * Assigned in initialize from AddressListViewModel_Factory and not wrapped in DoubleCheck, so
   * this component adds no caching on top of it. Its only reader is the view-model map, under the
   * AddressListViewModel.class key.
   */
  private Provider<AddressListViewModel> addressListViewModelProvider;

  /**
   * Wraps coreComponent.getAppUtils(), null-checking the result on every get() and caching
   * nothing. It is the third argument to each of the thirteen view-model factory calls in
   * initialize.
   */
  private Provider<AppUtils> getAppUtilsProvider;

  /**
   * Wraps coreComponent.getResourceProvider() and is passed first to every view-model factory.
   * Activity and fragment injections do not go through this wrapper; they call the core getter
   * themselves.
   */
  private Provider<ResourceProvider> getResourceProvider;

  /**
   * Wraps coreComponent.getPreferenceUtils() and is the second argument of every view-model
   * factory call. Because the getter runs on each get(), each new view model receives whatever
   * object the core returns at that moment.
   */
  private Provider<PreferenceUtils> getPreferenceUtilsProvider;

  /**
   * Feeds the MyProfileViewModel.class entry of the view-model map. Like the other twelve
   * view-model providers it is built from the same three core wrappers, and nothing else reads it.
   */
  private Provider<MyProfileViewModel> myProfileViewModelProvider;

  /**
   * Returns a new MyProfileActivitySubcomponentBuilder on each get(). Every dispatcher map built
   * in this class carries it under MyProfileActivity.class.
   */
  private Provider<OrderActivityBuilder_BindMyProfileActivity$order_0_0_17_release.MyProfileActivitySubcomponent.Builder> myProfileActivitySubcomponentBuilderProvider;

  /**
   * Backs the QuoteActivity.class key, the first put in every dispatcher map. Because get()
   * returns a fresh QuoteActivitySubcomponentBuilder each time, a builder seeded with one activity
   * is never handed out again.
   */
  private Provider<OrderActivityBuilder_BindQuoteActivity$order_0_0_17_release.QuoteActivitySubcomponent.Builder> quoteActivitySubcomponentBuilderProvider;

  /**
   * Feeds the QuoteViewModel.class entry. QuoteViewModel_Factory receives the three core wrappers
   * in the order resource, preference, app utils.
   */
  private Provider<QuoteViewModel> quoteViewModelProvider;

  /**
   * Backs PickupTypeActivity.class. The subcomponent it leads to declares no fragment providers,
   * so the fragment dispatcher it gives the activity holds activity keys only.
   */
  private Provider<OrderActivityBuilder_PickUpTypeActivity$order_0_0_17_release.PickupTypeActivitySubcomponent.Builder> pickupTypeActivitySubcomponentBuilderProvider;

  /**
   * Last view-model provider assigned in initialize. The map built right after it needs this
   * field, and the twelve before it, already set.
   */
  private Provider<PickupTypeViewModel> pickupTypeViewModelProvider;

  /**
   * Backs SchedulePickupActivity.class. That subcomponent adds NoInternetFragment, TNCFragment,
   * SelectAddressFragment and SelectDateTimeFragment keys to its fragment map.
   */
  private Provider<OrderActivityBuilder_BindSchedulePickupActivity$order_0_0_17_release.SchedulePickupActivitySubcomponent.Builder> schedulePickupActivitySubcomponentBuilderProvider;

  /**
   * Feeds the PromoCodeViewModel.class entry of the view-model map and is read nowhere else.
   */
  private Provider<PromoCodeViewModel> promoCodeViewModelProvider;

  /**
   * Backs AddressActivity.class. Its subcomponent registers five fragment keys, the same five
   * classes as the AddressListActivity subcomponent.
   */
  private Provider<OrderActivityBuilder_BindAddressActivity$order_0_0_17_release.AddressActivitySubcomponent.Builder> addressActivitySubcomponentBuilderProvider;

  /**
   * Feeds the AddressViewModel.class entry. No injection method in this class reads it directly.
   */
  private Provider<AddressViewModel> addressViewModelProvider;

  /**
   * Feeds the SelectAddressViewModel.class entry and is built like the others from the three core
   * wrappers.
   */
  private Provider<SelectAddressViewModel> selectAddressViewModelProvider;

  /**
   * Backs OrderHistoryActivity.class. That subcomponent adds four fragment keys, which gives a
   * fourteen-entry fragment map.
   */
  private Provider<OrderActivityBuilder_OrderHistoryActivity$order_0_0_17_release.OrderHistoryActivitySubcomponent.Builder> orderHistoryActivitySubcomponentBuilderProvider;

  /**
   * Feeds the ProfileViewModel.class entry of the view-model map.
   */
  private Provider<ProfileViewModel> profileViewModelProvider;

  /**
   * Feeds the ShowOTPViewModel.class entry of the view-model map.
   */
  private Provider<ShowOTPViewModel> showOTPViewModelProvider;

  /**
   * Feeds the EditProfileViewModel.class entry of the view-model map.
   */
  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  /**
   * Backs ProfileActivity.class. Its subcomponent adds NoInternetFragment, TNCFragment and
   * ProfileFragment keys, thirteen entries in all.
   */
  private Provider<OrderActivityBuilder_ProfileActivity$order_0_0_17_release.ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

  /**
   * Feeds the SelectDateTimeViewModel.class entry. SelectDateTimeFragment is registered under two
   * activity subcomponents, and both inject the same factory, which is built from this one map.
   */
  private Provider<SelectDateTimeViewModel> selectDateTimeViewModelProvider;

  /**
   * Backs ShowOTPActivity.class. Its subcomponent adds NoInternetFragment, TNCFragment and
   * QrVerificationFragment keys.
   */
  private Provider<OrderActivityBuilder_BindShowOTPActivity$order_0_0_17_release.ShowOTPActivitySubcomponent.Builder> showOTPActivitySubcomponentBuilderProvider;

  /**
   * Activity injections read it through VMBaseActivity_MembersInjector, and fragment and dialog
   * injections read it through BaseFragment_MembersInjector or BaseDialogFragment_MembersInjector.
   * Its only input is the view-model map.
   */
  private Provider<DortavelViewModelFactory> dortavelViewModelFactoryProvider;

  /**
   * Backs AddressListActivity.class and returns a new AddressListActivitySubcomponentBuilder on
   * each get().
   */
  private Provider<OrderActivityBuilder_BindAddressListActivity$order_0_0_17_release.AddressListActivitySubcomponent.Builder> addressListActivitySubcomponentBuilderProvider;

  /**
   * Feeds the AddressSearchViewModel.class entry of the view-model map.
   */
  private Provider<AddressSearchViewModel> addressSearchViewModelProvider;

  /**
   * Keys are the concrete ViewModel classes. A view model missing from this map cannot be created
   * through DortavelViewModelFactory, even if it has a *_Factory class.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Backs OrderDetailActivity.class. That subcomponent registers ten fragment keys, so its
   * dispatcher map is the largest here at twenty entries.
   */
  private Provider<OrderActivityBuilder_BindOrderDetailActivity$order_0_0_17_release.OrderDetailActivitySubcomponent.Builder> orderDetailActivitySubcomponentBuilderProvider;

  /**
   * Feeds the OrderDetailViewModel.class entry of the view-model map.
   */
  private Provider<OrderDetailViewModel> orderDetailViewModelProvider;

  /**
   * Read at injection time by the nested subcomponents, which call its getters afresh on every
   * injection instead of caching results. Because it is final, one core serves the component for
   * its whole life.
   */
  private final CoreComponent coreComponent;

  /**
   * Only Builder.build calls this. By the time it returns, initialize has assigned all
   * twenty-eight provider fields, so no method on the instance can see an unset provider.
   */
  private DaggerOrderComponent(CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    // initialize is given the parameter, not the field. The three core wrappers capture that same
    // reference, so both paths reach one CoreComponent.
    initialize(coreComponentParam);

  }

  /**
   * Static entry point. It returns the OrderComponent.Builder interface, so callers never name the
   * private nested class; typical use is builder().coreComponent(core).build().
   */
  public static OrderComponent.Builder builder() {
    return new DaggerOrderComponent.Builder();
  }

  /**
   * Builds a new DispatchingAndroidInjector on each call, from the ten-entry activity map and an
   * empty string-keyed map. Lookup is by the instance's runtime class, so an activity of any other
   * class is not injected; dagger-android's inject throws IllegalArgumentException for it.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * The map holds providers, not builders, so a subcomponent builder is created only when the
   * dispatcher looks up a matching class. The raw (Provider) casts are needed because a provider
   * of a specific Builder type is not, generically, a Provider<AndroidInjector.Factory<?>>.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // newMapBuilder(10) sizes the map for the ten puts that follow. The nested subcomponents
    // repeat these same ten activity puts, in this order, at the start of their own fragment maps.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10).put(QuoteActivity.class, (Provider) quoteActivitySubcomponentBuilderProvider).put(SchedulePickupActivity.class, (Provider) schedulePickupActivitySubcomponentBuilderProvider).put(AddressActivity.class, (Provider) addressActivitySubcomponentBuilderProvider).put(AddressListActivity.class, (Provider) addressListActivitySubcomponentBuilderProvider).put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) orderHistoryActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(MyProfileActivity.class, (Provider) myProfileActivitySubcomponentBuilderProvider).put(ShowOTPActivity.class, (Provider) showOTPActivitySubcomponentBuilderProvider).put(PickupTypeActivity.class, (Provider) pickupTypeActivitySubcomponentBuilderProvider).build();
  }

  /**
   * Assignment order matters. MapProviderFactory and DortavelViewModelFactory_Factory capture the
   * provider references passed to them at build time. Each view-model provider must therefore be
   * assigned before the map line, and the map before the DortavelViewModelFactory line; otherwise a
   * null would be captured.
   */
  private void initialize(final CoreComponent coreComponentParam) {
    // The anonymous providers capture nothing. QuoteActivitySubcomponentBuilder is an inner class,
    // so new QuoteActivitySubcomponentBuilder() inside get() binds to this component instance, and
    // every call yields a fresh, unseeded builder.
    this.quoteActivitySubcomponentBuilderProvider = new Provider<OrderActivityBuilder_BindQuoteActivity$order_0_0_17_release.QuoteActivitySubcomponent.Builder>() {
      @Override
      public OrderActivityBuilder_BindQuoteActivity$order_0_0_17_release.QuoteActivitySubcomponent.Builder get() {
        return new QuoteActivitySubcomponentBuilder();
      }
    };
    // Builders store the seeded activity. Handing out a new one per lookup keeps two
    // SchedulePickupActivity injections from sharing a builder whose seed a later call could
    // overwrite.
    this.schedulePickupActivitySubcomponentBuilderProvider = new Provider<OrderActivityBuilder_BindSchedulePickupActivity$order_0_0_17_release.SchedulePickupActivitySubcomponent.Builder>() {
      @Override
      public OrderActivityBuilder_BindSchedulePickupActivity$order_0_0_17_release.SchedulePickupActivitySubcomponent.Builder get() {
        return new SchedulePickupActivitySubcomponentBuilder();
      }
    };
    // None of these ten builder providers reads another, so their relative order here does not
    // matter. They only have to be set before getModuleInjector or a fragment map reads them, and
    // the constructor guarantees that.
    this.addressActivitySubcomponentBuilderProvider = new Provider<OrderActivityBuilder_BindAddressActivity$order_0_0_17_release.AddressActivitySubcomponent.Builder>() {
      @Override
      public OrderActivityBuilder_BindAddressActivity$order_0_0_17_release.AddressActivitySubcomponent.Builder get() {
        return new AddressActivitySubcomponentBuilder();
      }
    };
    // Kept separate from the AddressActivity provider above, even though both subcomponents
    // register the same five fragment classes; the activity class alone picks which one runs.
    this.addressListActivitySubcomponentBuilderProvider = new Provider<OrderActivityBuilder_BindAddressListActivity$order_0_0_17_release.AddressListActivitySubcomponent.Builder>() {
      @Override
      public OrderActivityBuilder_BindAddressListActivity$order_0_0_17_release.AddressListActivitySubcomponent.Builder get() {
        return new AddressListActivitySubcomponentBuilder();
      }
    };
    // The builder returned here leads to OrderDetailActivitySubcomponentImpl, whose constructor
    // assigns ten fragment builder providers when build is called.
    this.orderDetailActivitySubcomponentBuilderProvider = new Provider<OrderActivityBuilder_BindOrderDetailActivity$order_0_0_17_release.OrderDetailActivitySubcomponent.Builder>() {
      @Override
      public OrderActivityBuilder_BindOrderDetailActivity$order_0_0_17_release.OrderDetailActivitySubcomponent.Builder get() {
        return new OrderDetailActivitySubcomponentBuilder();
      }
    };
    // OrderHistoryActivitySubcomponentBuilder resolves to this component's inner class, which is
    // the only class of that name in scope.
    this.orderHistoryActivitySubcomponentBuilderProvider = new Provider<OrderActivityBuilder_OrderHistoryActivity$order_0_0_17_release.OrderHistoryActivitySubcomponent.Builder>() {
      @Override
      public OrderActivityBuilder_OrderHistoryActivity$order_0_0_17_release.OrderHistoryActivitySubcomponent.Builder get(
          ) {
        return new OrderHistoryActivitySubcomponentBuilder();
      }
    };
    // ProfileActivitySubcomponentBuilder.build checks for a seed before constructing
    // ProfileActivitySubcomponentImpl, so a builder from this provider cannot be used until it has
    // been seeded.
    this.profileActivitySubcomponentBuilderProvider = new Provider<OrderActivityBuilder_ProfileActivity$order_0_0_17_release.ProfileActivitySubcomponent.Builder>() {
      @Override
      public OrderActivityBuilder_ProfileActivity$order_0_0_17_release.ProfileActivitySubcomponent.Builder get() {
        return new ProfileActivitySubcomponentBuilder();
      }
    };
    // Leads to MyProfileActivitySubcomponentImpl, which wires four fragment classes, among them
    // SelectDateTimeFragment.
    this.myProfileActivitySubcomponentBuilderProvider = new Provider<OrderActivityBuilder_BindMyProfileActivity$order_0_0_17_release.MyProfileActivitySubcomponent.Builder>() {
      @Override
      public OrderActivityBuilder_BindMyProfileActivity$order_0_0_17_release.MyProfileActivitySubcomponent.Builder get(
          ) {
        return new MyProfileActivitySubcomponentBuilder();
      }
    };
    // Leads to ShowOTPActivitySubcomponentImpl, whose constructor runs its own initialize to
    // create three fragment providers.
    this.showOTPActivitySubcomponentBuilderProvider = new Provider<OrderActivityBuilder_BindShowOTPActivity$order_0_0_17_release.ShowOTPActivitySubcomponent.Builder>() {
      @Override
      public OrderActivityBuilder_BindShowOTPActivity$order_0_0_17_release.ShowOTPActivitySubcomponent.Builder get(
          ) {
        return new ShowOTPActivitySubcomponentBuilder();
      }
    };
    // Leads to PickupTypeActivitySubcomponentImpl, the one activity subcomponent here whose
    // constructor runs no initialize.
    this.pickupTypeActivitySubcomponentBuilderProvider = new Provider<OrderActivityBuilder_PickUpTypeActivity$order_0_0_17_release.PickupTypeActivitySubcomponent.Builder>() {
      @Override
      public OrderActivityBuilder_PickUpTypeActivity$order_0_0_17_release.PickupTypeActivitySubcomponent.Builder get(
          ) {
        return new PickupTypeActivitySubcomponentBuilder();
      }
    };
    // The three core wrappers are static nested classes that hold only the core reference. Every
    // view-model factory call below captures them, which is why they come first.
    this.getResourceProvider = new in_dortavel_core_common_dagger_CoreComponent_getResourceProvider(coreComponentParam);
    this.getPreferenceUtilsProvider = new in_dortavel_core_common_dagger_CoreComponent_getPreferenceUtils(coreComponentParam);
    this.getAppUtilsProvider = new in_dortavel_core_common_dagger_CoreComponent_getAppUtils(coreComponentParam);
    // All thirteen factory calls pass the same three providers in the order resource, preference,
    // app utils, matching the parameter order of each generated create method. None of the
    // view-model providers is wrapped in DoubleCheck.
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
    // builder(13) sizes the map for the thirteen puts that follow. To add a view model, assign its
    // provider above this line, add a put here and raise the count. The raw casts let providers of
    // thirteen different types share the Provider<ViewModel> value type.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(13).put(QuoteViewModel.class, (Provider) quoteViewModelProvider).put(PromoCodeViewModel.class, (Provider) promoCodeViewModelProvider).put(AddressViewModel.class, (Provider) addressViewModelProvider).put(SelectAddressViewModel.class, (Provider) selectAddressViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(EditProfileViewModel.class, (Provider) editProfileViewModelProvider).put(MyProfileViewModel.class, (Provider) myProfileViewModelProvider).put(SelectDateTimeViewModel.class, (Provider) selectDateTimeViewModelProvider).put(ShowOTPViewModel.class, (Provider) showOTPViewModelProvider).put(OrderDetailViewModel.class, (Provider) orderDetailViewModelProvider).put(AddressListViewModel.class, (Provider) addressListViewModelProvider).put(AddressSearchViewModel.class, (Provider) addressSearchViewModelProvider).put(PickupTypeViewModel.class, (Provider) pickupTypeViewModelProvider).build();
    // DoubleCheck memoizes the factory with thread-safe lazy initialization. This component
    // therefore hands out a single DortavelViewModelFactory, while the view models it creates still
    // come from the unscoped providers in the map.
    this.dortavelViewModelFactoryProvider = DoubleCheck.provider((Provider<DortavelViewModelFactory>) DortavelViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Each call wraps a newly built activity dispatcher in a new ModuleActivityInjector. The
   * providers inside are the same fields every time, so repeated calls differ only in object
   * identity.
   */
  @Override
  public ModuleActivityInjector getModuleInjector() {
    return new ModuleActivityInjector(getDispatchingAndroidInjectorOfActivity()); 
  }

  /**
   * Handed out by pickupTypeActivitySubcomponentBuilderProvider. build rejects an unseeded
   * builder, so seedInstance must be called first; after that the builder can be built more than
   * once, producing a new impl each time.
   */
  private final class PickupTypeActivitySubcomponentBuilder extends OrderActivityBuilder_PickUpTypeActivity$order_0_0_17_release.PickupTypeActivitySubcomponent.Builder {
    /**
     * Holds the activity between seedInstance and build. Once set it is never null, because the
     * setter rejects null.
     */
    private PickupTypeActivity seedInstance;

    /**
     * The seeded activity is passed to PickupTypeActivitySubcomponentImpl, whose constructor
     * ignores it; the impl keeps no per-activity state.
     */
    @Override
    public OrderActivityBuilder_PickUpTypeActivity$order_0_0_17_release.PickupTypeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PickupTypeActivity.class);
      return new PickupTypeActivitySubcomponentImpl(seedInstance);
    }

    /**
     * A second call replaces the first activity, so only the last one seeded reaches build.
     */
    @Override
    public void seedInstance(PickupTypeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for ShowOTPActivitySubcomponentImpl, with the same seed-then-build contract as the
   * other activity builders in this class.
   */
  private final class ShowOTPActivitySubcomponentBuilder extends OrderActivityBuilder_BindShowOTPActivity$order_0_0_17_release.ShowOTPActivitySubcomponent.Builder {
    /**
     * Null until seedInstance succeeds; build throws IllegalStateException while it is still null.
     */
    private ShowOTPActivity seedInstance;

    /**
     * Building runs the impl's initialize, so its three fragment builder providers exist before
     * the first inject call.
     */
    @Override
    public OrderActivityBuilder_BindShowOTPActivity$order_0_0_17_release.ShowOTPActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ShowOTPActivity.class);
      return new ShowOTPActivitySubcomponentImpl(seedInstance);
    }

    /**
     * checkNotNull throws NullPointerException on a null activity before the assignment, so any
     * earlier seed stays in place.
     */
    @Override
    public void seedInstance(ShowOTPActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for MyProfileActivitySubcomponentImpl, whose initialize sets up providers for
   * NoInternetFragment, TNCFragment, EditProfileFragment and SelectDateTimeFragment.
   */
  private final class MyProfileActivitySubcomponentBuilder extends OrderActivityBuilder_BindMyProfileActivity$order_0_0_17_release.MyProfileActivitySubcomponent.Builder {
    /**
     * The seeded MyProfileActivity. build passes it on, and the impl constructor only forwards it
     * to initialize, which does not keep it.
     */
    private MyProfileActivity seedInstance;

    /**
     * Each build yields a new impl with its own four fragment providers. Impls share nothing
     * except the outer component's fields.
     */
    @Override
    public OrderActivityBuilder_BindMyProfileActivity$order_0_0_17_release.MyProfileActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MyProfileActivity.class);
      return new MyProfileActivitySubcomponentImpl(seedInstance);
    }

    /**
     * Storing the argument is the only step here, so seeding has no side effects until build is
     * called.
     */
    @Override
    public void seedInstance(MyProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for ProfileActivitySubcomponentImpl, which wires NoInternetFragment, TNCFragment and
   * ProfileFragment.
   */
  private final class ProfileActivitySubcomponentBuilder extends OrderActivityBuilder_ProfileActivity$order_0_0_17_release.ProfileActivitySubcomponent.Builder {
    /**
     * Read only by build; an unseeded builder fails there.
     */
    private ProfileActivity seedInstance;

    @Override
    public OrderActivityBuilder_ProfileActivity$order_0_0_17_release.ProfileActivitySubcomponent build() {
      // build() throws IllegalStateException if seedInstance was never called.
      // Fails with IllegalStateException when no ProfileActivity has been seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ProfileActivity.class);
      return new ProfileActivitySubcomponentImpl(seedInstance);
    }

    /**
     * Replaces any earlier seed. A null is refused with NullPointerException and leaves the old
     * value unchanged.
     */
    @Override
    public void seedInstance(ProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for OrderHistoryActivitySubcomponentImpl, which holds four fragment builder providers.
   */
  private final class OrderHistoryActivitySubcomponentBuilder extends OrderActivityBuilder_OrderHistoryActivity$order_0_0_17_release.OrderHistoryActivitySubcomponent.Builder {
    /**
     * Kept until build and then handed to the impl constructor, which passes it to initialize.
     */
    private OrderHistoryActivity seedInstance;

    /**
     * Returns a fresh impl per call. That impl builds its fourteen-entry fragment map anew on
     * every activity injection.
     */
    @Override
    public OrderActivityBuilder_OrderHistoryActivity$order_0_0_17_release.OrderHistoryActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderHistoryActivity.class);
      return new OrderHistoryActivitySubcomponentImpl(seedInstance);
    }

    /**
     * Null is refused with NullPointerException, so build's requirement check can only fail for a
     * builder that was never seeded.
     */
    @Override
    public void seedInstance(OrderHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for OrderDetailActivitySubcomponentImpl, the subcomponent with ten fragment providers.
   */
  private final class OrderDetailActivitySubcomponentBuilder extends OrderActivityBuilder_BindOrderDetailActivity$order_0_0_17_release.OrderDetailActivitySubcomponent.Builder {
    /**
     * Holds the OrderDetailActivity until build. Each build reads the current value, so reseeding
     * between builds changes which activity the next impl receives.
     */
    private OrderDetailActivity seedInstance;

    /**
     * Constructing the impl runs its initialize, which assigns all ten fragment builder providers
     * before build returns.
     */
    @Override
    public OrderActivityBuilder_BindOrderDetailActivity$order_0_0_17_release.OrderDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderDetailActivity.class);
      return new OrderDetailActivitySubcomponentImpl(seedInstance);
    }

    /**
     * A null argument throws NullPointerException before the field is touched.
     */
    @Override
    public void seedInstance(OrderDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Entry builder for this component. coreComponent(...) must be called before build().
   */
  // The core component is the only required input. build throws IllegalStateException if
  // coreComponent was never called, and each build returns a new component.
  private static final class Builder implements OrderComponent.Builder {
    /**
     * Null until coreComponent(...) is set. build hands this same object to the constructor
     * without copying.
     */
    private CoreComponent coreComponent;

    @Override
    public OrderComponent build() {
      // Building without a CoreComponent throws IllegalStateException here, before any
      // subcomponent can try to read from a missing core.
      // The check is repeated here because the setter may never have been called at all.
      // Throws IllegalStateException if coreComponent was never called, so a component cannot
      // exist without its CoreComponent.
      // Throws IllegalStateException when coreComponent(...) was never called, so a half-built
      // component cannot be returned.
      // Throws IllegalStateException when coreComponent(...) was never called, so a half-built
      // component cannot be created.
      // Building without first calling coreComponent(...) throws IllegalStateException instead of
      // producing a component with null core providers.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // Each build creates an independent component with its own providers and its own memoized
      // view-model factory. Two components built from one core share only the objects the core
      // hands out.
      return new DaggerOrderComponent(coreComponent);
    }

    // A null CoreComponent is rejected immediately with a NullPointerException, not at build().
    // A null argument throws NullPointerException here rather than at build. Returning this
    // allows chaining straight into build().
    // Returns this so the setter can be chained with build().
    // A null argument is rejected at once with a NullPointerException, not deferred to build().
    // Null is rejected here with NullPointerException rather than being stored, so the failure
    // points at the caller and not at build.
    // Null is rejected here rather than in build(), so a stored value is never null; calling
    // this again replaces the earlier value.
    // A null component is rejected here, so build() never sees a null that was set on purpose.
    // Rejects null immediately, so the failure points at the caller rather than surfacing later
    // inside build().
    @Override
    public DaggerOrderComponent.Builder coreComponent(CoreComponent builder) {
      this.coreComponent = Preconditions.checkNotNull(builder);
      return this;
    }
  }

  /**
   * Subcomponent for one MyProfileActivity injection. It keeps four fragment builder providers and
   * reaches coreComponent and the view-model factory provider through its enclosing component; the
   * activity itself is not stored.
   */
  private final class MyProfileActivitySubcomponentImpl implements OrderActivityBuilder_BindMyProfileActivity$order_0_0_17_release.MyProfileActivitySubcomponent {
    /**
     * Returns MPAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentBuilder.
     * SchedulePickupActivitySubcomponentImpl has its own, separate SelectDateTimeFragment builder
     * class, so the builder that runs depends on which activity hosts the fragment.
     */
    private Provider<MyProfileActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release.SelectDateTimeFragmentSubcomponent.Builder> selectDateTimeFragmentSubcomponentBuilderProvider;

    /**
     * Returns a fresh EditProfileFragmentSubcomponentBuilder on each get() and is registered under
     * EditProfileFragment.class.
     */
    private Provider<MyProfileActivityFragmentBuilder_ProvideEditProfileFragment$order_0_0_17_release.EditProfileFragmentSubcomponent.Builder> editProfileFragmentSubcomponentBuilderProvider;

    /**
     * Returns a fresh TNCFragmentSubcomponentBuilder on each get(). This is the TNC builder nested
     * in this subcomponent, not the one belonging to any other activity.
     */
    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder> tNCFragmentSubcomponentBuilderProvider;

    /**
     * Returns a fresh NoInternetFragmentSubcomponentBuilder on each get(). Its impl sets no
     * members.
     */
    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder> noInternetFragmentSubcomponentBuilderProvider;

    /**
     * The activity only goes to initialize; no field keeps it.
     */
    private MyProfileActivitySubcomponentImpl(MyProfileActivity activity) {
      initialize(activity);
    }

    /**
     * Rebuilt on every injection of the activity. The inner method name shadows the outer one, so
     * the unqualified call reaches this subcomponent's fourteen-entry map and not the outer
     * activity-only map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Ten activity keys followed by four fragment keys, 10 + 4 = 14, the size passed in. Activity
     * values resolve to the enclosing component's fields because this class declares none of those
     * names; fragment values are this subcomponent's own.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(QuoteActivity.class, (Provider) quoteActivitySubcomponentBuilderProvider).put(SchedulePickupActivity.class, (Provider) schedulePickupActivitySubcomponentBuilderProvider).put(AddressActivity.class, (Provider) addressActivitySubcomponentBuilderProvider).put(AddressListActivity.class, (Provider) addressListActivitySubcomponentBuilderProvider).put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) orderHistoryActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(MyProfileActivity.class, (Provider) myProfileActivitySubcomponentBuilderProvider).put(ShowOTPActivity.class, (Provider) showOTPActivitySubcomponentBuilderProvider).put(PickupTypeActivity.class, (Provider) pickupTypeActivitySubcomponentBuilderProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentBuilderProvider).put(TNCFragment.class, (Provider) tNCFragmentSubcomponentBuilderProvider).put(EditProfileFragment.class, (Provider) editProfileFragmentSubcomponentBuilderProvider).put(SelectDateTimeFragment.class, (Provider) selectDateTimeFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Assigns the four fragment builder providers. Unlike the outer initialize, nothing here reads
     * another field, so their order does not matter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MyProfileActivity activity) {
      // new NoInternetFragmentSubcomponentBuilder() resolves to the class nested in this
      // subcomponent, because the innermost scope wins over same-named classes in other
      // subcomponents.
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
      // EditProfileFragment is registered only in this subcomponent's map, so this builder is
      // reached only from MyProfileActivity's fragment dispatcher.
      this.editProfileFragmentSubcomponentBuilderProvider = new Provider<MyProfileActivityFragmentBuilder_ProvideEditProfileFragment$order_0_0_17_release.EditProfileFragmentSubcomponent.Builder>() {
        @Override
        public MyProfileActivityFragmentBuilder_ProvideEditProfileFragment$order_0_0_17_release.EditProfileFragmentSubcomponent.Builder get() {
          return new EditProfileFragmentSubcomponentBuilder();
        }
      };
      // Uses this subcomponent's own SelectDateTimeFragment builder, so fragments hosted by this
      // activity are injected by MPAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentImpl.
      this.selectDateTimeFragmentSubcomponentBuilderProvider = new Provider<MyProfileActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release.SelectDateTimeFragmentSubcomponent.Builder>() {
        @Override
        public MyProfileActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release.SelectDateTimeFragmentSubcomponent.Builder get() {
          return new MPAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Delegates and discards the returned instance, because injection changes the activity in
     * place.
     */
    @Override
    public void inject(MyProfileActivity activity) {
      injectMyProfileActivity(activity);
    }

    /**
     * Sets five members: the fragment dispatcher, then activity helper, preference utils and app
     * utils from the core, then the view-model factory. The core getters run on each call, so
     * nothing is carried over from an earlier injection.
     */
    private MyProfileActivity injectMyProfileActivity(MyProfileActivity instance) {
      // The dispatcher is built before any core getter runs. A core getter that returns null
      // therefore still leaves the activity with its fragment injector set.
      ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
      // The cast adapts the DortavelViewModelFactory to the injector's ViewModelProvider.Factory
      // parameter. get() here returns the component-wide instance.
      VMBaseActivity_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) dortavelViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Inner to MyProfileActivitySubcomponentImpl. Other activity subcomponents declare classes
     * with this same simple name, but each is a distinct class tied to its own enclosing
     * subcomponent.
     */
    private final class NoInternetFragmentSubcomponentBuilder extends BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder {
      /**
       * Held until build, which fails with IllegalStateException if no fragment was seeded.
       */
      private NoInternetFragment seedInstance;

      /**
       * The seeded fragment goes to an impl whose constructor ignores it.
       */
      @Override
      public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, NoInternetFragment.class);
        return new NoInternetFragmentSubcomponentImpl(seedInstance);
      }

      /**
       * Null is rejected with NullPointerException, and any earlier seed stays in place.
       */
      @Override
      public void seedInstance(NoInternetFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Its constructor and inject both have empty bodies, so injecting a NoInternetFragment through
     * here sets no members on it.
     */
    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {


      }

      /**
       * Takes the fragment and returns without changing it.
       */
      @Override
      public void inject(NoInternetFragment fragment) {
      }
    }

    /**
     * Builder for the TNCFragment subcomponent under MyProfileActivity. The seed must be set
     * before build.
     */
    private final class TNCFragmentSubcomponentBuilder extends BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder {
      private TNCFragment seedInstance;

      @Override
      public BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, TNCFragment.class);
        return new TNCFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(TNCFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Keeps no state. Every member it sets is fetched from the enclosing component at inject time.
     */
    private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment fragment) {


      }

      /**
       * Sets five BaseFragment members in this order: activity helper, resource provider,
       * preference utils, factory, app utils. Because the factory is set before getAppUtils is
       * called, a null from that getter fails after the factory is already assigned.
       */
      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      /**
       * Delegates and discards the returned instance.
       */
      @Override
      public void inject(TNCFragment fragment) {
        injectTNCFragment(fragment);
      }
    }

    /**
     * Builder for EditProfileFragment under MyProfileActivity, with the same seed-then-build
     * contract.
     */
    private final class EditProfileFragmentSubcomponentBuilder extends MyProfileActivityFragmentBuilder_ProvideEditProfileFragment$order_0_0_17_release.EditProfileFragmentSubcomponent.Builder {
      private EditProfileFragment seedInstance;

      @Override
      public MyProfileActivityFragmentBuilder_ProvideEditProfileFragment$order_0_0_17_release.EditProfileFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, EditProfileFragment.class);
        return new EditProfileFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(EditProfileFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless; the fragment passed to the constructor is ignored.
     */
    private final class EditProfileFragmentSubcomponentImpl implements MyProfileActivityFragmentBuilder_ProvideEditProfileFragment$order_0_0_17_release.EditProfileFragmentSubcomponent {
      private EditProfileFragmentSubcomponentImpl(EditProfileFragment fragment) {


      }

      /**
       * Sets the same five members, in the same order, as the TNCFragment injection above. The
       * view-model factory is the shared DoubleCheck instance.
       */
      private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void inject(EditProfileFragment fragment) {
        injectEditProfileFragment(fragment);
      }
    }

    /**
     * Its build produces MPAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentImpl. It is
     * reached through the SelectDateTimeFragment.class key of this subcomponent's map.
     */
    private final class MPAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentBuilder extends MyProfileActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release.SelectDateTimeFragmentSubcomponent.Builder {
      private SelectDateTimeFragment seedInstance;

      @Override
      public MyProfileActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release.SelectDateTimeFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SelectDateTimeFragment.class);
        return new MPAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(SelectDateTimeFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless impl; the SelectDateTimeFragment argument is not kept.
     */
    private final class MPAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentImpl implements MyProfileActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release.SelectDateTimeFragmentSubcomponent {
      private MPAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentImpl(SelectDateTimeFragment fragment) {


      }

      /**
       * Wires the same members as the schedule screen's SelectDateTimeFragment injection, but
       * through a separate class nested here.
       */
      private SelectDateTimeFragment injectSelectDateTimeFragment(SelectDateTimeFragment instance) {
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
   * Subcomponent for ShowOTPActivity, with providers for NoInternetFragment, TNCFragment and
   * QrVerificationFragment.
   */
  private final class ShowOTPActivitySubcomponentImpl
      implements OrderActivityBuilder_BindShowOTPActivity$order_0_0_17_release.ShowOTPActivitySubcomponent {
    /**
     * Set in initialize. Its impl sets nothing on the fragment.
     */
    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder> noInternetFragmentSubcomponentBuilderProvider;

    /**
     * Set in initialize and leads to the TNC impl nested in this subcomponent.
     */
    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder> tNCFragmentSubcomponentBuilderProvider;

    /**
     * Returns QrVerificationFragmentSubcomponentBuilder. QrVerificationFragment is registered only
     * in this subcomponent's map.
     */
    private Provider<OTPActivityFragmentBuilder_ProvideQrVerificationFragment$order_0_0_17_release.QrVerificationFragmentSubcomponent.Builder> qrVerificationFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize, so all three providers are set before inject can build the fragment map.
     */
    private ShowOTPActivitySubcomponentImpl(ShowOTPActivity activity) {
      initialize(activity);
    }

    /**
     * Assigns three fragment providers; there is no ordering constraint among them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ShowOTPActivity activity) {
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
      this.qrVerificationFragmentSubcomponentBuilderProvider = new Provider<OTPActivityFragmentBuilder_ProvideQrVerificationFragment$order_0_0_17_release.QrVerificationFragmentSubcomponent.Builder>() {
        @Override
        public OTPActivityFragmentBuilder_ProvideQrVerificationFragment$order_0_0_17_release.QrVerificationFragmentSubcomponent.Builder get() {
          return new QrVerificationFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Delegates to injectShowOTPActivity and discards its result.
     */
    @Override
    public void inject(ShowOTPActivity activity) {
      injectShowOTPActivity(activity);
    }

    /**
     * Builds a new dispatcher per injection from the thirteen-entry map below, which the
     * unqualified call reaches through this class's shadowing method.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * 10 activity keys + 3 fragment keys = 13, the size passed to newMapBuilder.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(QuoteActivity.class, (Provider) quoteActivitySubcomponentBuilderProvider).put(SchedulePickupActivity.class, (Provider) schedulePickupActivitySubcomponentBuilderProvider).put(AddressActivity.class, (Provider) addressActivitySubcomponentBuilderProvider).put(AddressListActivity.class, (Provider) addressListActivitySubcomponentBuilderProvider).put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) orderHistoryActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(MyProfileActivity.class, (Provider) myProfileActivitySubcomponentBuilderProvider).put(ShowOTPActivity.class, (Provider) showOTPActivitySubcomponentBuilderProvider).put(PickupTypeActivity.class, (Provider) pickupTypeActivitySubcomponentBuilderProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentBuilderProvider).put(TNCFragment.class, (Provider) tNCFragmentSubcomponentBuilderProvider).put(QrVerificationFragment.class, (Provider) qrVerificationFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Sets the fragment dispatcher first, then the three core helpers, then the view-model
     * factory.
     */
    private ShowOTPActivity injectShowOTPActivity(ShowOTPActivity instance) {
      ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
      // get() is called once per injection. Whether that yields a shared or a new factory depends
      // on how dortavelViewModelFactoryProvider is set up.
      VMBaseActivity_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) dortavelViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for NoInternetFragment under ShowOTPActivity. It must be seeded before build.
     */
    private final class NoInternetFragmentSubcomponentBuilder extends BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder {
      private NoInternetFragment seedInstance;

      @Override
      public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, NoInternetFragment.class);
        return new NoInternetFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(NoInternetFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builder for TNCFragment under ShowOTPActivity, separate from the same-named classes in other
     * subcomponents.
     */
    private final class TNCFragmentSubcomponentBuilder extends BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder {
      private TNCFragment seedInstance;

      @Override
      public BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, TNCFragment.class);
        return new TNCFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(TNCFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builder for QrVerificationFragment. build throws IllegalStateException if no fragment was
     * seeded.
     */
    private final class QrVerificationFragmentSubcomponentBuilder extends OTPActivityFragmentBuilder_ProvideQrVerificationFragment$order_0_0_17_release.QrVerificationFragmentSubcomponent.Builder {
      private QrVerificationFragment seedInstance;

      @Override
      public OTPActivityFragmentBuilder_ProvideQrVerificationFragment$order_0_0_17_release.QrVerificationFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, QrVerificationFragment.class);
        return new QrVerificationFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(QrVerificationFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Empty constructor and empty inject, so no members are set.
     */
    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {
      }

      @Override
      public void inject(NoInternetFragment fragment) {
      }
    }

    /**
     * Stateless TNC impl; it reads everything from the enclosing component when inject runs.
     */
    private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment fragment) {
      }

      @Override
      public void inject(TNCFragment fragment) {
        injectTNCFragment(fragment);
      }

      /**
       * Sets five members; app utils comes last, after the factory.
       */
      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
    }

    /**
     * Stateless impl for QrVerificationFragment.
     */
    private final class QrVerificationFragmentSubcomponentImpl implements OTPActivityFragmentBuilder_ProvideQrVerificationFragment$order_0_0_17_release.QrVerificationFragmentSubcomponent {
      private QrVerificationFragmentSubcomponentImpl(QrVerificationFragment fragment) {
      }

      @Override
      public void inject(QrVerificationFragment fragment) {
        injectQrVerificationFragment(fragment);
      }

      /**
       * Sets the same five BaseFragment members as the TNCFragment injection, so
       * QrVerificationFragment gets its view-model factory from the shared provider.
       */
      private QrVerificationFragment injectQrVerificationFragment(QrVerificationFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
    }
  }

  /**
   * Subcomponent for PickupTypeActivity. It has no fragment providers of its own, and its
   * constructor does nothing.
   */
  private final class PickupTypeActivitySubcomponentImpl
      implements OrderActivityBuilder_PickUpTypeActivity$order_0_0_17_release.PickupTypeActivitySubcomponent {
    /**
     * The activity argument is ignored, and no initialize runs.
     */
    private PickupTypeActivitySubcomponentImpl(PickupTypeActivity activity) {
    }

    /**
     * Delegates to injectPickupTypeActivity.
     */
    @Override
    public void inject(PickupTypeActivity activity) {
      injectPickupTypeActivity(activity);
    }

    /**
     * Explicitly calls the enclosing component's activity-only map. The dispatcher handed to the
     * activity therefore has ten activity keys and no fragment keys, so a fragment passed to it
     * finds no matching key.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerOrderComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Sets the same five activity members, in the same order, as the other activity injections.
     */
    private PickupTypeActivity injectPickupTypeActivity(PickupTypeActivity instance) {
      ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
      VMBaseActivity_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) dortavelViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for ProfileActivity. Its code qualifies outer members with
   * DaggerOrderComponent.this, which reaches the same fields that the unqualified names reach in
   * sibling subcomponents.
   */
  private final class ProfileActivitySubcomponentImpl implements OrderActivityBuilder_ProfileActivity$order_0_0_17_release.ProfileActivitySubcomponent {
    /**
     * Set in initialize and registered under NoInternetFragment.class.
     */
    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder> noInternetFragmentSubcomponentBuilderProvider;

    /**
     * Set in initialize and registered under TNCFragment.class.
     */
    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder> tNCFragmentSubcomponentBuilderProvider;

    /**
     * Registered under ProfileFragment.class in this subcomponent's map. The key, not the
     * declaring type's name, decides which fragment class this provider serves.
     */
    private Provider<ProfileActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize so the three providers exist before any inject call.
     */
    private ProfileActivitySubcomponentImpl(ProfileActivity activity) {
      initialize(activity);
    }

    /**
     * Collections.emptyMap() infers its type arguments from the parameter, so no explicit type
     * witness is needed.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * 10 + 3 = 13 entries, matching the size passed in. The rawtypes suppression covers the raw
     * casts.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(QuoteActivity.class, (Provider) DaggerOrderComponent.this.quoteActivitySubcomponentBuilderProvider).put(SchedulePickupActivity.class, (Provider) DaggerOrderComponent.this.schedulePickupActivitySubcomponentBuilderProvider).put(AddressActivity.class, (Provider) DaggerOrderComponent.this.addressActivitySubcomponentBuilderProvider).put(AddressListActivity.class, (Provider) DaggerOrderComponent.this.addressListActivitySubcomponentBuilderProvider).put(OrderDetailActivity.class, (Provider) DaggerOrderComponent.this.orderDetailActivitySubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) DaggerOrderComponent.this.orderHistoryActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) DaggerOrderComponent.this.profileActivitySubcomponentBuilderProvider).put(MyProfileActivity.class, (Provider) DaggerOrderComponent.this.myProfileActivitySubcomponentBuilderProvider).put(ShowOTPActivity.class, (Provider) DaggerOrderComponent.this.showOTPActivitySubcomponentBuilderProvider).put(PickupTypeActivity.class, (Provider) DaggerOrderComponent.this.pickupTypeActivitySubcomponentBuilderProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentBuilderProvider).put(TNCFragment.class, (Provider) tNCFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Assigns three fragment providers, each backed by a builder class nested in this
     * subcomponent.
     */
    private void initialize(final ProfileActivity activity) {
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
      this.profileFragmentSubcomponentBuilderProvider = new Provider<ProfileActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release.ProfileFragmentSubcomponent.Builder>() {
        @Override
        public ProfileActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release.ProfileFragmentSubcomponent.Builder get() {
          return new ProfileFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Delegates to injectProfileActivity.
     */
    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    /**
     * Sets members in the same order as the other activity injections. The explicit outer
     * qualification changes nothing at run time.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
      VMBaseActivity_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for NoInternetFragment under ProfileActivity; seed it before build.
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

    /**
     * Its empty constructor and inject set no members.
     */
    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {

      }

      @Override
      public void inject(NoInternetFragment fragment) {
      }
    }

    /**
     * Builder for TNCFragment under ProfileActivity.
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

    /**
     * Stateless; it reads core objects when inject runs.
     */
    private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment fragment) {

      }

      @Override
      public void inject(TNCFragment fragment) {
        injectTNCFragment(fragment);
      }

      /**
       * Sets five members with explicit outer qualification, in the same order as the unqualified
       * versions elsewhere.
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

    /**
     * Builder for ProfileFragment. build throws IllegalStateException if no fragment was seeded.
     */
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

    /**
     * Stateless impl for ProfileFragment.
     */
    private final class ProfileFragmentSubcomponentImpl implements ProfileActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {

      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * Sets the five BaseFragment members; the factory is the component-wide memoized instance.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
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
   * Subcomponent for OrderHistoryActivity, with providers for NoInternetFragment, TNCFragment,
   * OrderHistoryFragment and OrderHistoryTabFragment.
   */
  private final class OrderHistoryActivitySubcomponentImpl implements OrderActivityBuilder_OrderHistoryActivity$order_0_0_17_release.OrderHistoryActivitySubcomponent {
    /**
     * Set in initialize and leads to this subcomponent's NoInternet impl.
     */
    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder> noInternetFragmentSubcomponentBuilderProvider;

    /**
     * Set in initialize and leads to this subcomponent's TNC impl.
     */
    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder> tNCFragmentSubcomponentBuilderProvider;

    /**
     * Returns OHAFB_POHF$_0_0_17__OrderHistoryFragmentSubcomponentBuilder. OrderDetailActivity's
     * subcomponent uses a different builder for the same OrderHistoryFragment class.
     */
    private Provider<OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release.OrderHistoryFragmentSubcomponent.Builder> orderHistoryFragmentSubcomponentBuilderProvider;

    /**
     * Registered under OrderHistoryTabFragment.class, a key that appears only in this
     * subcomponent's map.
     */
    private Provider<OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryTabFragment$order_0_0_17_release.OrderHistoryTabFragmentSubcomponent.Builder> orderHistoryTabFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize so all four providers are set before injection.
     */
    private OrderHistoryActivitySubcomponentImpl(OrderHistoryActivity activity) {
      initialize(activity);
    }

    /**
     * Builds a new dispatcher per injection from this subcomponent's fourteen-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * 10 activity keys + 4 fragment keys = 14, the size passed in.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(QuoteActivity.class, (Provider) DaggerOrderComponent.this.quoteActivitySubcomponentBuilderProvider).put(SchedulePickupActivity.class, (Provider) DaggerOrderComponent.this.schedulePickupActivitySubcomponentBuilderProvider).put(AddressActivity.class, (Provider) DaggerOrderComponent.this.addressActivitySubcomponentBuilderProvider).put(AddressListActivity.class, (Provider) DaggerOrderComponent.this.addressListActivitySubcomponentBuilderProvider).put(OrderDetailActivity.class, (Provider) DaggerOrderComponent.this.orderDetailActivitySubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) DaggerOrderComponent.this.orderHistoryActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) DaggerOrderComponent.this.profileActivitySubcomponentBuilderProvider).put(MyProfileActivity.class, (Provider) DaggerOrderComponent.this.myProfileActivitySubcomponentBuilderProvider).put(ShowOTPActivity.class, (Provider) DaggerOrderComponent.this.showOTPActivitySubcomponentBuilderProvider).put(PickupTypeActivity.class, (Provider) DaggerOrderComponent.this.pickupTypeActivitySubcomponentBuilderProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentBuilderProvider).put(TNCFragment.class, (Provider) tNCFragmentSubcomponentBuilderProvider).put(OrderHistoryFragment.class, (Provider) orderHistoryFragmentSubcomponentBuilderProvider).put(OrderHistoryTabFragment.class, (Provider) orderHistoryTabFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Assigns the four fragment builder providers; none depends on another.
     */
    private void initialize(final OrderHistoryActivity seedInstance) {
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
              // Chooses this subcomponent's OrderHistoryFragment builder. Under
              // OrderDetailActivity the same fragment class goes to
              // ODFB_POHF$_0_0_17__OrderHistoryFragmentSubcomponentBuilder instead.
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

    /**
     * Delegates to injectOrderHistoryActivity.
     */
    @Override
    public void inject(OrderHistoryActivity activity) {
      injectOrderHistoryActivity(activity);
    }

    /**
     * Sets the same five activity members. Here the factory is passed without a cast, so the
     * provider's type already fits the injector's parameter.
     */
    private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {
      ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
      VMBaseActivity_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Stateless impl for OrderHistoryTabFragment.
     */
    private final class OrderHistoryTabFragmentSubcomponentImpl implements OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryTabFragment$order_0_0_17_release.OrderHistoryTabFragmentSubcomponent {
      private OrderHistoryTabFragmentSubcomponentImpl(OrderHistoryTabFragment fragment) {
      }

      @Override
      public void inject(OrderHistoryTabFragment fragment) {
        injectOrderHistoryTabFragment(fragment);
      }

      /**
       * Sets five BaseFragment members, the factory fourth and app utils last.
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
     * Builder for OrderHistoryTabFragment. Seeding rejects null, and build rejects an unseeded
     * builder.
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

    /**
     * Builder for OrderHistoryFragment under OrderHistoryActivity. Its build produces
     * OHAFB_POHF$_0_0_17__OrderHistoryFragmentSubcomponentImpl.
     */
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

    /**
     * Stateless impl; the fragment argument is not kept.
     */
    private final class OHAFB_POHF$_0_0_17__OrderHistoryFragmentSubcomponentImpl implements OrderHistoryActivityFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release.OrderHistoryFragmentSubcomponent {
      private OHAFB_POHF$_0_0_17__OrderHistoryFragmentSubcomponentImpl(OrderHistoryFragment fragment) {
      }

      @Override
      public void inject(OrderHistoryFragment fragment) {
        injectOrderHistoryFragment(fragment);
      }

      /**
       * Sets the same five members as the other BaseFragment injections in this subcomponent.
       */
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
     * Builder for TNCFragment under OrderHistoryActivity.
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

    /**
     * Stateless TNC impl.
     */
    private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment fragment) {
      }

      @Override
      public void inject(TNCFragment fragment) {
        injectTNCFragment(fragment);
      }

      /**
       * Sets five members, reading each core getter fresh.
       */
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
     * Builder for NoInternetFragment under OrderHistoryActivity.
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

    /**
     * Empty inject, so no members are set.
     */
    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {
      }

      @Override
      public void inject(NoInternetFragment fragment) {
      }
    }
  }

  /**
   * Subcomponent for OrderDetailActivity, the largest here, with ten fragment builder providers.
   * All of them are assigned in initialize.
   */
  private final class OrderDetailActivitySubcomponentImpl implements OrderActivityBuilder_BindOrderDetailActivity$order_0_0_17_release.OrderDetailActivitySubcomponent {
    /**
     * Set in initialize and registered under NoInternetFragment.class.
     */
    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder> noInternetFragmentSubcomponentBuilderProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder> tNCFragmentSubcomponentBuilderProvider;

    /**
     * Registered under MyDialogFragment.class, whose impl sets no members.
     */
    private Provider<OrderDetailFragmentBuilder_ProvideMyDialogFragment$order_0_0_17_release.MyDialogFragmentSubcomponent.Builder> myDialogFragmentSubcomponentBuilderProvider;

    /**
     * Returns ODFB_POHF$_0_0_17__OrderHistoryFragmentSubcomponentBuilder, this subcomponent's own
     * builder for OrderHistoryFragment.
     */
    private Provider<OrderDetailFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release.OrderHistoryFragmentSubcomponent.Builder> orderHistoryFragmentSubcomponentBuilderProvider;

    private Provider<OrderDetailFragmentBuilder_ProvideOrderCancelFragment$order_0_0_17_release.OrderCancelFragmentSubcomponent.Builder> orderCancelFragmentSubcomponentBuilderProvider;

    private Provider<OrderDetailFragmentBuilder_ProvideOrderRescheduleFragment$order_0_0_17_release.OrderRescheduleFragmentSubcomponent.Builder> orderRescheduleFragmentSubcomponentBuilderProvider;

    private Provider<OrderDetailFragmentBuilder_ProvideOrderDeviceImagesFragment$order_0_0_17_release.OrderDeviceImagesFragmentSubcomponent.Builder> orderDeviceImagesFragmentSubcomponentBuilderProvider;

    private Provider<OrderDetailFragmentBuilder_ProvideThankYouFragment$order_0_0_17_release.ThankYouFragmentSubcomponent.Builder> thankYouFragmentSubcomponentBuilderProvider;

    /**
     * Registered under FeedbackDialog.class, whose impl sets no members.
     */
    private Provider<OrderDetailFragmentBuilder_ProvideFeedbackFragment$order_0_0_17_release.FeedbackDialogSubcomponent.Builder> feedbackDialogSubcomponentBuilderProvider;

    /**
     * Registered under OrderDetailFragment.class, the first screen-specific key in this map.
     */
    private Provider<OrderDetailFragmentBuilder_ProvideOrderDetailFragment$order_0_0_17_release.OrderDetailFragmentSubcomponent.Builder> orderDetailFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize so all ten fragment providers exist before injection.
     */
    private OrderDetailActivitySubcomponentImpl(OrderDetailActivity seedInstance) {
      initialize(seedInstance);
    }

    /**
     * Builds a new dispatcher per injection from the twenty-entry map below.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * 10 activity keys + 10 fragment keys = 20, the size passed in. The fragment puts follow a
     * different order from the field declarations, which has no effect on lookup.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(20).put(QuoteActivity.class, (Provider) DaggerOrderComponent.this.quoteActivitySubcomponentBuilderProvider).put(SchedulePickupActivity.class, (Provider) DaggerOrderComponent.this.schedulePickupActivitySubcomponentBuilderProvider).put(AddressActivity.class, (Provider) DaggerOrderComponent.this.addressActivitySubcomponentBuilderProvider).put(AddressListActivity.class, (Provider) DaggerOrderComponent.this.addressListActivitySubcomponentBuilderProvider).put(OrderDetailActivity.class, (Provider) DaggerOrderComponent.this.orderDetailActivitySubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) DaggerOrderComponent.this.orderHistoryActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) DaggerOrderComponent.this.profileActivitySubcomponentBuilderProvider).put(MyProfileActivity.class, (Provider) DaggerOrderComponent.this.myProfileActivitySubcomponentBuilderProvider).put(ShowOTPActivity.class, (Provider) DaggerOrderComponent.this.showOTPActivitySubcomponentBuilderProvider).put(PickupTypeActivity.class, (Provider) DaggerOrderComponent.this.pickupTypeActivitySubcomponentBuilderProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentBuilderProvider).put(TNCFragment.class, (Provider) tNCFragmentSubcomponentBuilderProvider).put(OrderDetailFragment.class, (Provider) orderDetailFragmentSubcomponentBuilderProvider).put(OrderHistoryFragment.class, (Provider) orderHistoryFragmentSubcomponentBuilderProvider).put(ThankYouFragment.class, (Provider) thankYouFragmentSubcomponentBuilderProvider).put(OrderCancelFragment.class, (Provider) orderCancelFragmentSubcomponentBuilderProvider).put(OrderDeviceImagesFragment.class, (Provider) orderDeviceImagesFragmentSubcomponentBuilderProvider).put(OrderRescheduleFragment.class, (Provider) orderRescheduleFragmentSubcomponentBuilderProvider).put(FeedbackDialog.class, (Provider) feedbackDialogSubcomponentBuilderProvider).put(MyDialogFragment.class, (Provider) myDialogFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Assigns ten fragment builder providers; none reads another field, so their order does not
     * matter.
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
      // Returns OrderDetailFragmentSubcomponentBuilder, resolved to the class nested in this
      // subcomponent.
      this.orderDetailFragmentSubcomponentBuilderProvider = new Provider<OrderDetailFragmentBuilder_ProvideOrderDetailFragment$order_0_0_17_release.OrderDetailFragmentSubcomponent.Builder>() {
        @Override
        public OrderDetailFragmentBuilder_ProvideOrderDetailFragment$order_0_0_17_release.OrderDetailFragmentSubcomponent.Builder get() {
          return new OrderDetailFragmentSubcomponentBuilder();
        }
      };
      // Chooses this subcomponent's OrderHistoryFragment builder, not the one nested under
      // OrderHistoryActivity.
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
      // Returns FeedbackDialogSubcomponentBuilder for the FeedbackDialog.class key.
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
      VMBaseActivity_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Delegates to injectOrderDetailActivity.
     */
    @Override
    public void inject(OrderDetailActivity activity) {
      injectOrderDetailActivity(activity);
    }

    /**
     * Builder for OrderRescheduleFragment. build throws IllegalStateException until a fragment is
     * seeded.
     */
    private final class OrderRescheduleFragmentSubcomponentBuilder extends OrderDetailFragmentBuilder_ProvideOrderRescheduleFragment$order_0_0_17_release.OrderRescheduleFragmentSubcomponent.Builder {
      private OrderRescheduleFragment seedInstance;

      @Override
      public OrderDetailFragmentBuilder_ProvideOrderRescheduleFragment$order_0_0_17_release.OrderRescheduleFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, OrderRescheduleFragment.class);
        return new OrderRescheduleFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(OrderRescheduleFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless impl for OrderRescheduleFragment.
     */
    private final class OrderRescheduleFragmentSubcomponentImpl implements OrderDetailFragmentBuilder_ProvideOrderRescheduleFragment$order_0_0_17_release.OrderRescheduleFragmentSubcomponent {
      private OrderRescheduleFragmentSubcomponentImpl(OrderRescheduleFragment fragment) {
      }

      /**
       * Sets five BaseFragment members with explicit outer qualification; app utils comes last.
       */
      private OrderRescheduleFragment injectOrderRescheduleFragment(OrderRescheduleFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void inject(OrderRescheduleFragment fragment) {
        injectOrderRescheduleFragment(fragment);
      }
    }

    /**
     * Builder for FeedbackDialog; its build yields an impl that sets nothing.
     */
    private final class FeedbackDialogSubcomponentBuilder extends OrderDetailFragmentBuilder_ProvideFeedbackFragment$order_0_0_17_release.FeedbackDialogSubcomponent.Builder {
      private FeedbackDialog seedInstance;

      @Override
      public OrderDetailFragmentBuilder_ProvideFeedbackFragment$order_0_0_17_release.FeedbackDialogSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, FeedbackDialog.class);
        return new FeedbackDialogSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(FeedbackDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Its constructor and inject are empty, so a FeedbackDialog injected here keeps its fields
     * unchanged.
     */
    private final class FeedbackDialogSubcomponentImpl implements OrderDetailFragmentBuilder_ProvideFeedbackFragment$order_0_0_17_release.FeedbackDialogSubcomponent {
      private FeedbackDialogSubcomponentImpl(FeedbackDialog dialog) {
      }

      @Override
      public void inject(FeedbackDialog dialog) {
      }
    }

    /**
     * Builder for MyDialogFragment, with the same seed-then-build contract.
     */
    private final class MyDialogFragmentSubcomponentBuilder extends OrderDetailFragmentBuilder_ProvideMyDialogFragment$order_0_0_17_release.MyDialogFragmentSubcomponent.Builder {
      private MyDialogFragment seedInstance;

      @Override
      public OrderDetailFragmentBuilder_ProvideMyDialogFragment$order_0_0_17_release.MyDialogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MyDialogFragment.class);
        return new MyDialogFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(MyDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Empty constructor and inject, so no members are set on MyDialogFragment.
     */
    private final class MyDialogFragmentSubcomponentImpl implements OrderDetailFragmentBuilder_ProvideMyDialogFragment$order_0_0_17_release.MyDialogFragmentSubcomponent {
      private MyDialogFragmentSubcomponentImpl(MyDialogFragment fragment) {
      }

      @Override
      public void inject(MyDialogFragment fragment) {
      }
    }

    /**
     * seedInstance is declared before build here. Declaration order inside a class has no effect,
     * and seeding must still happen first.
     */
    private final class OrderCancelFragmentSubcomponentBuilder extends OrderDetailFragmentBuilder_ProvideOrderCancelFragment$order_0_0_17_release.OrderCancelFragmentSubcomponent.Builder {
      private OrderCancelFragment seedInstance;

      @Override
      public void seedInstance(OrderCancelFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public OrderDetailFragmentBuilder_ProvideOrderCancelFragment$order_0_0_17_release.OrderCancelFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, OrderCancelFragment.class);
        return new OrderCancelFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless impl for OrderCancelFragment.
     */
    private final class OrderCancelFragmentSubcomponentImpl implements OrderDetailFragmentBuilder_ProvideOrderCancelFragment$order_0_0_17_release.OrderCancelFragmentSubcomponent {

      private OrderCancelFragmentSubcomponentImpl(OrderCancelFragment fragment) {
      }

      @Override
      public void inject(OrderCancelFragment orderCancelFragment) {
        injectOrderCancelFragment(orderCancelFragment);
      }

      /**
       * Mixes unqualified coreComponent with a qualified factory provider. Both resolve to the
       * enclosing component's fields.
       */
      private OrderCancelFragment injectOrderCancelFragment(OrderCancelFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
    }

    /**
     * Builder for OrderDeviceImagesFragment; null seeds are refused with NullPointerException.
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
     * Stateless impl for OrderDeviceImagesFragment.
     */
    private final class OrderDeviceImagesFragmentSubcomponentImpl implements OrderDetailFragmentBuilder_ProvideOrderDeviceImagesFragment$order_0_0_17_release.OrderDeviceImagesFragmentSubcomponent {

      private OrderDeviceImagesFragmentSubcomponentImpl(OrderDeviceImagesFragment fragment) {
      }

      @Override
      public void inject(OrderDeviceImagesFragment orderDeviceImagesFragment) {
        injectOrderDeviceImagesFragment(orderDeviceImagesFragment);
      }

      /**
       * Sets the five BaseFragment members, with the factory fourth.
       */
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
     * Builder for ThankYouFragment; build checks the seed first.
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
     * Stateless impl for ThankYouFragment.
     */
    private final class ThankYouFragmentSubcomponentImpl implements OrderDetailFragmentBuilder_ProvideThankYouFragment$order_0_0_17_release.ThankYouFragmentSubcomponent {

      private ThankYouFragmentSubcomponentImpl(ThankYouFragment fragment) {
      }

      @Override
      public void inject(ThankYouFragment thankYouFragment) {
        injectThankYouFragment(thankYouFragment);
      }

      /**
       * Sets the same five members as the other fragment injections in this subcomponent.
       */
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
     * Builder for OrderDetailFragment; it stores the seed, and build turns it into a new impl.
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
     * Stateless impl for OrderDetailFragment.
     */
    private final class OrderDetailFragmentSubcomponentImpl implements OrderDetailFragmentBuilder_ProvideOrderDetailFragment$order_0_0_17_release.OrderDetailFragmentSubcomponent {

      private OrderDetailFragmentSubcomponentImpl(OrderDetailFragment fragment) {
      }

      @Override
      public void inject(OrderDetailFragment orderDetailFragment) {
        injectOrderDetailFragment(orderDetailFragment);
      }

      /**
       * Sets five members; each core getter result is null-checked with the standard message.
       */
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
     * Builder for OrderHistoryFragment under OrderDetailActivity. Its build produces
     * ODFB_POHF$_0_0_17__OrderHistoryFragmentSubcomponentImpl.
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
     * Stateless impl; the OrderHistoryFragment argument is not kept.
     */
    private final class ODFB_POHF$_0_0_17__OrderHistoryFragmentSubcomponentImpl implements OrderDetailFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release.OrderHistoryFragmentSubcomponent {

      private ODFB_POHF$_0_0_17__OrderHistoryFragmentSubcomponentImpl(OrderHistoryFragment fragment) {
      }

      @Override
      public void inject(OrderHistoryFragment orderHistoryFragment) {
        injectOrderHistoryFragment(orderHistoryFragment);
      }

      /**
       * Member wiring identical to the OrderHistoryActivity version, through a separate class.
       */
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
     * Builder for TNCFragment under OrderDetailActivity.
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
     * Stateless TNC impl.
     */
    private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent {

      private TNCFragmentSubcomponentImpl(TNCFragment fragment) {
      }

      @Override
      public void inject(TNCFragment tNCFragment) {
        injectTNCFragment(tNCFragment);
      }

      /**
       * Sets five members, reading the core anew on each call.
       */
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
     * Builder for NoInternetFragment under OrderDetailActivity.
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
     * Empty inject, so no members are set.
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
   * Subcomponent for AddressListActivity, with five fragment providers for the same classes as the
   * AddressActivity subcomponent.
   */
  private final class AddressListActivitySubcomponentImpl
      implements OrderActivityBuilder_BindAddressListActivity$order_0_0_17_release.AddressListActivitySubcomponent {
    /**
     * Registered under AddAddressFragment.class.
     */
    private Provider<AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release.AddAddressFragmentSubcomponent.Builder> addAddressFragmentSubcomponentBuilderProvider;

    /**
     * Registered under AddressSearchFragment.class.
     */
    private Provider<AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release.AddressSearchFragmentSubcomponent.Builder> addressSearchFragmentSubcomponentBuilderProvider;

    /**
     * Registered under AddressListFragment.class.
     */
    private Provider<AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release.AddressListFragmentSubcomponent.Builder> addressListFragmentSubcomponentBuilderProvider;

    /**
     * Leads to this subcomponent's TNC impl.
     */
    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder> tNCFragmentSubcomponentBuilderProvider;

    /**
     * Leads to this subcomponent's NoInternet impl, which sets no members.
     */
    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder> noInternetFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize so all five providers are set before injection.
     */
    private AddressListActivitySubcomponentImpl(AddressListActivity activity) {
      initialize(activity);
    }

    /**
     * Builds a new dispatcher per injection from this subcomponent's fifteen-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Mixes qualified and unqualified outer references, and all ten activity values resolve to the
     * same outer fields. 10 + 5 = 15 entries, matching the size.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(QuoteActivity.class, (Provider) quoteActivitySubcomponentBuilderProvider).put(SchedulePickupActivity.class, (Provider) schedulePickupActivitySubcomponentBuilderProvider).put(AddressActivity.class, (Provider) DaggerOrderComponent.this.addressActivitySubcomponentBuilderProvider).put(AddressListActivity.class, (Provider) addressListActivitySubcomponentBuilderProvider).put(OrderDetailActivity.class, (Provider) DaggerOrderComponent.this.orderDetailActivitySubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) DaggerOrderComponent.this.orderHistoryActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) DaggerOrderComponent.this.profileActivitySubcomponentBuilderProvider).put(MyProfileActivity.class, (Provider) DaggerOrderComponent.this.myProfileActivitySubcomponentBuilderProvider).put(ShowOTPActivity.class, (Provider) DaggerOrderComponent.this.showOTPActivitySubcomponentBuilderProvider).put(PickupTypeActivity.class, (Provider) DaggerOrderComponent.this.pickupTypeActivitySubcomponentBuilderProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentBuilderProvider).put(TNCFragment.class, (Provider) tNCFragmentSubcomponentBuilderProvider).put(AddressSearchFragment.class, (Provider) addressSearchFragmentSubcomponentBuilderProvider).put(AddAddressFragment.class, (Provider) addAddressFragmentSubcomponentBuilderProvider).put(AddressListFragment.class, (Provider) addressListFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Assigns five fragment builder providers; none depends on another.
     */
    private void initialize(final AddressListActivity activity) {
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
     * Sets the fragment dispatcher and the three core helpers, in that order.
     */
    private AddressListActivity injectAddressListActivity(AddressListActivity instance) {
      ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Delegates to injectAddressListActivity.
     */
    @Override
    public void inject(AddressListActivity activity) {
      injectAddressListActivity(activity);
    }

    /**
     * Builder for TNCFragment under AddressListActivity.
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
     * Builder for AddressSearchFragment; build rejects an unseeded builder.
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
     * Builder for AddAddressFragment, with the same seed-then-build contract.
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
     * Builder for AddressListFragment; null seeds throw NullPointerException.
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
     * Empty constructor and inject, so no members are set.
     */
    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {

      }

      @Override
      public void inject(NoInternetFragment fragment) {

      }
    }

    /**
     * Stateless TNC impl.
     */
    private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment fragment) {

      }

      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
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
     * Stateless impl for AddressSearchFragment; it reads the core when inject runs.
     */
    private final class AddressSearchFragmentSubcomponentImpl implements AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release.AddressSearchFragmentSubcomponent {
      private AddressSearchFragmentSubcomponentImpl(AddressSearchFragment fragment) {

      }

      /**
       * Sets five BaseFragment members, with the factory fourth and app utils last.
       */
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
     * Stateless impl for AddAddressFragment.
     */
    private final class AddAddressFragmentSubcomponentImpl implements AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release.AddAddressFragmentSubcomponent {
      private AddAddressFragmentSubcomponentImpl(AddAddressFragment fragment) {

      }

      /**
       * Sets the same five members as the other address fragment injections.
       */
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
     * Stateless impl for AddressListFragment.
     */
    private final class AddressListFragmentSubcomponentImpl implements AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release.AddressListFragmentSubcomponent {
      private AddressListFragmentSubcomponentImpl(AddressListFragment fragment) {

      }

      /**
       * Sets five members; each core result is null-checked before assignment.
       */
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

    /**
     * Builder for NoInternetFragment under AddressListActivity.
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

  /**
   * Handed out by addressListActivitySubcomponentBuilderProvider. build needs a seeded
   * AddressListActivity.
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
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for AddressActivity, with providers for NoInternetFragment, TNCFragment,
   * AddressSearchFragment, AddAddressFragment and AddressListFragment.
   */
  private final class AddressActivitySubcomponentImpl implements OrderActivityBuilder_BindAddressActivity$order_0_0_17_release.AddressActivitySubcomponent {
    /**
     * Set in initialize and leads to this subcomponent's NoInternet impl.
     */
    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder> noInternetFragmentSubcomponentBuilderProvider;

    /**
     * Set in initialize and leads to this subcomponent's TNC impl.
     */
    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder> tNCFragmentSubcomponentBuilderProvider;

    /**
     * Registered under AddressSearchFragment.class in this subcomponent's map.
     */
    private Provider<AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release.AddressSearchFragmentSubcomponent.Builder> addressSearchFragmentSubcomponentBuilderProvider;

    /**
     * Registered under AddAddressFragment.class.
     */
    private Provider<AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release.AddAddressFragmentSubcomponent.Builder> addAddressFragmentSubcomponentBuilderProvider;

    /**
     * Registered under AddressListFragment.class.
     */
    private Provider<AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release.AddressListFragmentSubcomponent.Builder> addressListFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize so the five providers exist before inject.
     */
    private AddressActivitySubcomponentImpl(AddressActivity activity) {
      initialize(activity);
    }

    /**
     * Assigns five fragment builder providers from classes nested here; their order does not
     * matter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AddressActivity activity) {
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

    /**
     * Builds a new dispatcher on each injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * 10 activity keys + 5 fragment keys = 15, the size passed in.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(QuoteActivity.class, (Provider) quoteActivitySubcomponentBuilderProvider).put(SchedulePickupActivity.class, (Provider) schedulePickupActivitySubcomponentBuilderProvider).put(AddressActivity.class, (Provider) addressActivitySubcomponentBuilderProvider).put(AddressListActivity.class, (Provider) addressListActivitySubcomponentBuilderProvider).put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) orderHistoryActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(MyProfileActivity.class, (Provider) myProfileActivitySubcomponentBuilderProvider).put(ShowOTPActivity.class, (Provider) showOTPActivitySubcomponentBuilderProvider).put(PickupTypeActivity.class, (Provider) pickupTypeActivitySubcomponentBuilderProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentBuilderProvider).put(TNCFragment.class, (Provider) tNCFragmentSubcomponentBuilderProvider).put(AddressSearchFragment.class, (Provider) addressSearchFragmentSubcomponentBuilderProvider).put(AddAddressFragment.class, (Provider) addAddressFragmentSubcomponentBuilderProvider).put(AddressListFragment.class, (Provider) addressListFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Sets five activity members, with the view-model factory last.
     */
    private AddressActivity injectAddressActivity(AddressActivity instance) {
      ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
      VMBaseActivity_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerOrderComponent.this.dortavelViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Delegates to injectAddressActivity.
     */
    @Override
    public void inject(AddressActivity activity) {
      injectAddressActivity(activity);
    }

    /**
     * Builder for TNCFragment under AddressActivity.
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
     * Stateless impl for AddressSearchFragment under AddressActivity.
     */
    private final class AddressSearchFragmentSubcomponentImpl implements AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release.AddressSearchFragmentSubcomponent {
      private AddressSearchFragmentSubcomponentImpl(AddressSearchFragment fragment) {
      }

      /**
       * Sets five BaseFragment members with explicit outer qualification.
       */
      private AddressSearchFragment injectAddressSearchFragment(AddressSearchFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(DaggerOrderComponent.this.coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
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
     * Builder for AddAddressFragment under AddressActivity.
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
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless impl for AddAddressFragment.
     */
    private final class AddAddressFragmentSubcomponentImpl implements AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release.AddAddressFragmentSubcomponent {
      private AddAddressFragmentSubcomponentImpl(AddAddressFragment fragment) {
      }

      /**
       * Sets the same five members in the same order as its sibling injections.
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
     * Builder for AddressListFragment under AddressActivity.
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

    /**
     * Stateless impl for AddressListFragment.
     */
    private final class AddressListFragmentSubcomponentImpl implements AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release.AddressListFragmentSubcomponent {
      private AddressListFragmentSubcomponentImpl(AddressListFragment fragment) {
      }

      /**
       * Sets five members; app utils comes after the factory.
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

    /**
     * Builder for AddressSearchFragment under AddressActivity.
     */
    private final class AddressSearchFragmentSubcomponentBuilder extends AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release.AddressSearchFragmentSubcomponent.Builder {
      private AddressSearchFragment seedInstance;

      @Override
      public AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release.AddressSearchFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, AddressSearchFragment.class);
        return new AddressSearchFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(AddressSearchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Empty inject, so the NoInternetFragment keeps its fields unchanged.
     */
    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment noInternetFragmentParam) {
      }

      @Override
      public void inject(NoInternetFragment fragment) {
      }
    }

    /**
     * Builder for NoInternetFragment under AddressActivity.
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

    /**
     * Stateless TNC impl.
     */
    private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment tNCFragmentParam) {
      }

      /**
       * Sets five members through unqualified outer references.
       */
      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void inject(TNCFragment fragment) {
        injectTNCFragment(fragment);
      }
    }
  }

  /**
   * Handed out by addressActivitySubcomponentBuilderProvider. Seed it before calling build.
   */
  private final class AddressActivitySubcomponentBuilder extends OrderActivityBuilder_BindAddressActivity$order_0_0_17_release.AddressActivitySubcomponent.Builder {
    private AddressActivity seedInstance;

    @Override
    public OrderActivityBuilder_BindAddressActivity$order_0_0_17_release.AddressActivitySubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, AddressActivity.class);
      return new AddressActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(AddressActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // This is an inner class, so its fragment subcomponents read coreComponent and
  // dortavelViewModelFactoryProvider from the enclosing component instance.
  private final class SchedulePickupActivitySubcomponentImpl implements OrderActivityBuilder_BindSchedulePickupActivity$order_0_0_17_release.SchedulePickupActivitySubcomponent {
    /**
     * Set in initialize and registered under NoInternetFragment.class.
     */
    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder> noInternetFragmentSubcomponentBuilderProvider;

    /**
     * Set in initialize and registered under TNCFragment.class.
     */
    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder> tNCFragmentSubcomponentBuilderProvider;

    /**
     * Registered under SelectAddressFragment.class, a key that appears only in this subcomponent's
     * map.
     */
    private Provider<ScheduleActivityFragmentBuilder_ProvideSelectAddressFragment$order_0_0_17_release.SelectAddressFragmentSubcomponent.Builder> selectAddressFragmentSubcomponentBuilderProvider;

    /**
     * Returns SAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentBuilder, distinct from
     * MyProfileActivity's SelectDateTimeFragment builder.
     */
    private Provider<ScheduleActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release.SelectDateTimeFragmentSubcomponent.Builder> selectDateTimeFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize so the four providers are set before injection.
     */
    private SchedulePickupActivitySubcomponentImpl(SchedulePickupActivity schedulePickupActivityParam) {

      initialize(schedulePickupActivityParam);

    }

    /**
     * Builds a new dispatcher per injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()
      );
    }

    // Injector factories for every order activity plus the fragments hosted by the pickup schedule screen.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // 10 activity keys + 4 fragment keys = 14, the size passed in.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(QuoteActivity.class, (Provider) quoteActivitySubcomponentBuilderProvider).put(SchedulePickupActivity.class, (Provider) schedulePickupActivitySubcomponentBuilderProvider).put(AddressActivity.class, (Provider) addressActivitySubcomponentBuilderProvider).put(AddressListActivity.class, (Provider) addressListActivitySubcomponentBuilderProvider).put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) orderHistoryActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(MyProfileActivity.class, (Provider) myProfileActivitySubcomponentBuilderProvider).put(ShowOTPActivity.class, (Provider) showOTPActivitySubcomponentBuilderProvider).put(PickupTypeActivity.class, (Provider) pickupTypeActivitySubcomponentBuilderProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentBuilderProvider).put(TNCFragment.class, (Provider) tNCFragmentSubcomponentBuilderProvider).put(SelectAddressFragment.class, (Provider) selectAddressFragmentSubcomponentBuilderProvider).put(SelectDateTimeFragment.class, (Provider) selectDateTimeFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Assigns four fragment builder providers; none reads another field.
     */
    private void initialize(final SchedulePickupActivity schedulePickupActivityParam) {
      this.noInternetFragmentSubcomponentBuilderProvider = new Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder>() {
        @Override
        public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder get(
            ) {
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
          return new SAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentBuilder();
        }
      }
      ;
    }

    /**
     * Delegates to injectSchedulePickupActivity.
     */
    @Override
    public void inject(SchedulePickupActivity instance) {
      injectSchedulePickupActivity(instance);
    }

    /**
     * Sets five activity members: the dispatcher first and the factory last.
     */
    private SchedulePickupActivity injectSchedulePickupActivity(
        SchedulePickupActivity instance) {
      ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
      VMBaseActivity_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) dortavelViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for TNCFragment under SchedulePickupActivity.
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
     * Builder for SelectAddressFragment; build throws IllegalStateException if it was never
     * seeded.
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

    /**
     * Its build produces SAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentImpl, reached
     * through this subcomponent's SelectDateTimeFragment.class key.
     */
    private final class SAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentBuilder extends ScheduleActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release.SelectDateTimeFragmentSubcomponent.Builder {
      private SelectDateTimeFragment seedInstance;

      @Override
      public ScheduleActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release.SelectDateTimeFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, SelectDateTimeFragment.class);
        return new SAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(SelectDateTimeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless impl; the fragment argument is not kept.
     */
    private final class SAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentImpl implements ScheduleActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release.SelectDateTimeFragmentSubcomponent {
      private SAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentImpl(
          SelectDateTimeFragment selectDateTimeFragmentParam) {

      }

      /**
       * Sets five BaseFragment members; the factory comes from the shared memoized provider.
       */
      private SelectDateTimeFragment injectSelectDateTimeFragment(
          SelectDateTimeFragment instance) {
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

    /**
     * Stateless impl for SelectAddressFragment.
     */
    private final class SelectAddressFragmentSubcomponentImpl implements ScheduleActivityFragmentBuilder_ProvideSelectAddressFragment$order_0_0_17_release.SelectAddressFragmentSubcomponent {
      private SelectAddressFragmentSubcomponentImpl(SelectAddressFragment selectAddressFragment) {

      }

      /**
       * Sets five members, passing the factory without a cast.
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
        injectSelectAddressFragment(fragment);
      }
    }

    /**
     * Stateless TNC impl.
     */
    private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment tNCFragment) {

      }

      /**
       * Sets five members; each core getter result is null-checked.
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
     * Empty inject, so no members are set.
     */
    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment noInternetFragment) {

      }

      @Override
      public void inject(NoInternetFragment fragment) {

      }
    }

    /**
     * Builder for NoInternetFragment under SchedulePickupActivity.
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

  /**
   * Subcomponent for QuoteActivity, with six fragment providers: NoInternetFragment, TNCFragment
   * and four quote-screen fragments or dialogs.
   */
  private final class QuoteActivitySubcomponentImpl implements OrderActivityBuilder_BindQuoteActivity$order_0_0_17_release.QuoteActivitySubcomponent {
    /**
     * Set in initialize and registered under NoInternetFragment.class.
     */
    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder> noInternetFragmentSubcomponentBuilderProvider;

    /**
     * Set in initialize and registered under TNCFragment.class.
     */
    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder> tNCFragmentSubcomponentBuilderProvider;

    /**
     * Registered under SmoothExperienceDialogFragment.class. Its impl injects through
     * BaseDialogFragment_MembersInjector.
     */
    private Provider<QuoteActivityFragmentBuilder_ProvideSmoothExperienceDialogFragment$order_0_0_17_release.SmoothExperienceDialogFragmentSubcomponent.Builder> smoothExperienceDialogFragmentSubcomponentBuilderProvider;

    /**
     * Registered under QuoteFragment.class.
     */
    private Provider<QuoteActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release.QuoteFragmentSubcomponent.Builder> quoteFragmentSubcomponentBuilderProvider;

    /**
     * Registered under QuoteOffersDialogFragment.class, whose impl sets no members.
     */
    private Provider<QuoteActivityFragmentBuilder_ProvideQuoteOffersDialogFragment$order_0_0_17_release.QuoteOffersDialogFragmentSubcomponent.Builder> quoteOffersDialogFragmentSubcomponentBuilderProvider;

    /**
     * Registered under QuotePromoCodeDialogFragment.class.
     */
    private Provider<QuoteActivityFragmentBuilder_ProvideQuotePromoCodeDialogFragment$order_0_0_17_release.QuotePromoCodeDialogFragmentSubcomponent.Builder> quotePromoCodeDialogFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize so all six providers are set before injection.
     */
    private QuoteActivitySubcomponentImpl(QuoteActivity quoteActivity) {
      initialize(quoteActivity);
    }

    /**
     * Delegates to injectQuoteActivity.
     */
    @Override
    public void inject(QuoteActivity activity) {
      injectQuoteActivity(activity);
    }

    /**
     * Builds a new dispatcher per injection from the sixteen-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * 10 activity keys + 6 fragment keys = 16, the size passed in.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16).put(QuoteActivity.class, (Provider) quoteActivitySubcomponentBuilderProvider).put(SchedulePickupActivity.class, (Provider) schedulePickupActivitySubcomponentBuilderProvider).put(AddressActivity.class, (Provider) addressActivitySubcomponentBuilderProvider).put(AddressListActivity.class, (Provider) addressListActivitySubcomponentBuilderProvider).put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) orderHistoryActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(MyProfileActivity.class, (Provider) myProfileActivitySubcomponentBuilderProvider).put(ShowOTPActivity.class, (Provider) showOTPActivitySubcomponentBuilderProvider).put(PickupTypeActivity.class, (Provider) pickupTypeActivitySubcomponentBuilderProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentBuilderProvider).put(TNCFragment.class, (Provider) tNCFragmentSubcomponentBuilderProvider).put(SmoothExperienceDialogFragment.class, (Provider) smoothExperienceDialogFragmentSubcomponentBuilderProvider).put(QuoteFragment.class, (Provider) quoteFragmentSubcomponentBuilderProvider).put(QuoteOffersDialogFragment.class, (Provider) quoteOffersDialogFragmentSubcomponentBuilderProvider).put(QuotePromoCodeDialogFragment.class, (Provider) quotePromoCodeDialogFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Assigns six fragment builder providers; their order does not matter.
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
     * Builder for QuotePromoCodeDialogFragment; seed it before build.
     */
    private final class QuotePromoCodeDialogFragmentSubcomponentBuilder extends QuoteActivityFragmentBuilder_ProvideQuotePromoCodeDialogFragment$order_0_0_17_release.QuotePromoCodeDialogFragmentSubcomponent.Builder {
      private QuotePromoCodeDialogFragment seedInstance;

      @Override
      public QuoteActivityFragmentBuilder_ProvideQuotePromoCodeDialogFragment$order_0_0_17_release.QuotePromoCodeDialogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, QuotePromoCodeDialogFragment.class);
        return new QuotePromoCodeDialogFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(QuotePromoCodeDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for QuoteOffersDialogFragment; its build yields an impl that sets nothing.
     */
    private final class QuoteOffersDialogFragmentSubcomponentBuilder extends QuoteActivityFragmentBuilder_ProvideQuoteOffersDialogFragment$order_0_0_17_release.QuoteOffersDialogFragmentSubcomponent.Builder {
      private QuoteOffersDialogFragment seedInstance;

      @Override
      public QuoteActivityFragmentBuilder_ProvideQuoteOffersDialogFragment$order_0_0_17_release.QuoteOffersDialogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, QuoteOffersDialogFragment.class);
        return new QuoteOffersDialogFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(QuoteOffersDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Sets five activity members, with the fragment dispatcher first.
     */
    private QuoteActivity injectQuoteActivity(QuoteActivity instance) {
      ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
      VMBaseActivity_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) dortavelViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for QuoteFragment; seedInstance is declared first here, but only the required call
     * order matters.
     */
    private final class QuoteFragmentSubcomponentBuilder extends QuoteActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release.QuoteFragmentSubcomponent.Builder {
      private QuoteFragment seedInstance;

      @Override
      public void seedInstance(QuoteFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public QuoteActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release.QuoteFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, QuoteFragment.class);
        return new QuoteFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless impl for QuoteFragment.
     */
    private final class QuoteFragmentSubcomponentImpl implements QuoteActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release.QuoteFragmentSubcomponent {
      private QuoteFragmentSubcomponentImpl(QuoteFragment seedInstance) {

      }

      @Override
      public void inject(QuoteFragment fragment) {
        injectQuoteFragment(fragment);
      }

      /**
       * Sets five BaseFragment members, with app utils last.
       */
      private QuoteFragment injectQuoteFragment(QuoteFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
    }

    /**
     * Stateless impl for QuotePromoCodeDialogFragment.
     */
    private final class QuotePromoCodeDialogFragmentSubcomponentImpl implements QuoteActivityFragmentBuilder_ProvideQuotePromoCodeDialogFragment$order_0_0_17_release.QuotePromoCodeDialogFragmentSubcomponent {
      private QuotePromoCodeDialogFragmentSubcomponentImpl(QuotePromoCodeDialogFragment seedInstance) {

      }

      @Override
      public void inject(QuotePromoCodeDialogFragment fragment) {
        injectQuotePromoCodeDialogFragment(fragment);
      }

      /**
       * Sets four BaseDialogFragment members: activity helper, resource provider, preference utils
       * and factory. No app utils are set on this dialog.
       */
      private QuotePromoCodeDialogFragment injectQuotePromoCodeDialogFragment(
          QuotePromoCodeDialogFragment instance) {
        BaseDialogFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseDialogFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseDialogFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseDialogFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) dortavelViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Empty constructor and inject, so QuoteOffersDialogFragment keeps its fields unchanged.
     */
    private final class QuoteOffersDialogFragmentSubcomponentImpl implements QuoteActivityFragmentBuilder_ProvideQuoteOffersDialogFragment$order_0_0_17_release.QuoteOffersDialogFragmentSubcomponent {
      private QuoteOffersDialogFragmentSubcomponentImpl(QuoteOffersDialogFragment seedInstance) {

      }

      @Override
      public void inject(QuoteOffersDialogFragment fragment) {
      }
    }

    /**
     * Builder for SmoothExperienceDialogFragment; build rejects an unseeded builder.
     */
    private final class SmoothExperienceDialogFragmentSubcomponentBuilder extends QuoteActivityFragmentBuilder_ProvideSmoothExperienceDialogFragment$order_0_0_17_release.SmoothExperienceDialogFragmentSubcomponent.Builder {
      private SmoothExperienceDialogFragment seedInstance;

      @Override
      public void seedInstance(SmoothExperienceDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public QuoteActivityFragmentBuilder_ProvideSmoothExperienceDialogFragment$order_0_0_17_release.SmoothExperienceDialogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SmoothExperienceDialogFragment.class);
        return new SmoothExperienceDialogFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless impl for SmoothExperienceDialogFragment.
     */
    private final class SmoothExperienceDialogFragmentSubcomponentImpl implements QuoteActivityFragmentBuilder_ProvideSmoothExperienceDialogFragment$order_0_0_17_release.SmoothExperienceDialogFragmentSubcomponent {
      private SmoothExperienceDialogFragmentSubcomponentImpl(
          SmoothExperienceDialogFragment seedInstance) {

      }

      @Override
      public void inject(SmoothExperienceDialogFragment fragment) {
        injectSmoothExperienceDialogFragment(fragment);
      }

      /**
       * Sets the same four BaseDialogFragment members as the promo-code dialog.
       */
      private SmoothExperienceDialogFragment injectSmoothExperienceDialogFragment(
          SmoothExperienceDialogFragment instance) {
        BaseDialogFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseDialogFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseDialogFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseDialogFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) dortavelViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for TNCFragment under QuoteActivity.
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
     * Stateless TNC impl.
     */
    private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment seedInstance) {

      }

      @Override
      public void inject(TNCFragment fragment) {
        injectTNCFragment(fragment);
      }

      /**
       * Sets five BaseFragment members.
       */
      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
    }

    /**
     * Builder for NoInternetFragment under QuoteActivity.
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
     * Empty inject, so no members are set.
     */
    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment seedInstance) {

      }

      @Override
      public void inject(NoInternetFragment fragment) {
      }
    }
  }

  /**
   * Handed out by schedulePickupActivitySubcomponentBuilderProvider. build needs a seeded
   * SchedulePickupActivity.
   */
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

  /**
   * Handed out by quoteActivitySubcomponentBuilderProvider. A null seed throws
   * NullPointerException, and an unseeded build throws IllegalStateException.
   */
  private final class QuoteActivitySubcomponentBuilder extends OrderActivityBuilder_BindQuoteActivity$order_0_0_17_release.QuoteActivitySubcomponent.Builder {
    private QuoteActivity seedInstance;

    @Override
    public void seedInstance(QuoteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public OrderActivityBuilder_BindQuoteActivity$order_0_0_17_release.QuoteActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, QuoteActivity.class);
      return new QuoteActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Static, so it cannot reach the outer instance and keeps its own core reference, passed in by
   * initialize.
   */
  private static class in_dortavel_core_common_dagger_CoreComponent_getResourceProvider
      implements Provider<ResourceProvider> {
    /**
     * The same CoreComponent object the outer component stores.
     */
    private final CoreComponent coreComponent;

    in_dortavel_core_common_dagger_CoreComponent_getResourceProvider(
        CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    /**
     * Calls the core getter on every get() and caches nothing. A null result throws
     * NullPointerException with Dagger's standard message.
     */
    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Static wrapper over getAppUtils, used only as a view-model factory argument.
   */
  private static class in_dortavel_core_common_dagger_CoreComponent_getAppUtils
      implements Provider<AppUtils> {
    private final CoreComponent coreComponent;

    in_dortavel_core_common_dagger_CoreComponent_getAppUtils(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    /**
     * Calls getAppUtils each time and throws NullPointerException if it returns null.
     */
    @Override
    public AppUtils get() {
      return Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Static wrapper over getPreferenceUtils, used only as a view-model factory argument.
   */
  private static class in_dortavel_core_common_dagger_CoreComponent_getPreferenceUtils
      implements Provider<PreferenceUtils> {
    private final CoreComponent coreComponent;

    in_dortavel_core_common_dagger_CoreComponent_getPreferenceUtils(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    /**
     * Calls getPreferenceUtils each time and throws NullPointerException if it returns null.
     */
    @Override
    public PreferenceUtils get() {
      return Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
