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
import in.dortavel.order_creation.pickup_schedule.ui.SchedulePickupActivity;
import in.dortavel.order_creation.pickup_schedule.ui.SelectDateTimeFragment;
import in.dortavel.order_creation.pickup_type.PickupTypeActivity;
import in.dortavel.order_creation.profile.ui.EditProfileFragment;
import in.dortavel.order_creation.profile.ui.MyProfileActivity;
import in.dortavel.order_creation.profile.ui.MyProfileActivityFragmentBuilder_ProvideEditProfileFragment$order_0_0_17_release;
import in.dortavel.order_creation.profile.ui.MyProfileActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release;
import in.dortavel.order_creation.profile.ui.ProfileActivity;
import in.dortavel.order_creation.quote.ui.QuoteActivity;
import in.dortavel.order_creation.xpress.ui.ShowOTPActivity;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component for the order screens. It holds one provider per activity subcomponent builder, and
 * coreComponent supplies the shared helpers that each injection copies into activities and
 * fragments.
 */
public final class DaggerOrderComponent implements OrderComponent {
  private Provider<DortavelViewModelFactory> dortavelViewModelFactoryProvider;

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
   * Every getter used on coreComponent is called again on each injection and checked for null each
   * time, so a null from the core side fails when a screen is injected, not when this component is
   * built.
   */
  private final CoreComponent coreComponent;

  /**
   * Holds the MyProfileActivity until build(). seedInstance must be called first, or build()
   * throws IllegalStateException through checkBuilderRequirement.
   */
  private final class MyProfileActivitySubcomponentBuilder extends OrderActivityBuilder_BindMyProfileActivity$order_0_0_17_release.MyProfileActivitySubcomponent.Builder {
    private MyProfileActivity seedInstance;

    @Override
    public OrderActivityBuilder_BindMyProfileActivity$order_0_0_17_release.MyProfileActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MyProfileActivity.class);
      return new MyProfileActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(MyProfileActivity activity) {
      // A null activity fails here with NullPointerException, so build() never sees a null seed.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * One instance per MyProfileActivity injection. Its fragment builder providers live here, so
   * these four fragment types resolve only through this activity's subcomponent.
   */
  private final class MyProfileActivitySubcomponentImpl implements OrderActivityBuilder_BindMyProfileActivity$order_0_0_17_release.MyProfileActivitySubcomponent {
    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder> noInternetFragmentSubcomponentBuilderProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder> tNCFragmentSubcomponentBuilderProvider;

    private Provider<MyProfileActivityFragmentBuilder_ProvideEditProfileFragment$order_0_0_17_release.EditProfileFragmentSubcomponent.Builder> editProfileFragmentSubcomponentBuilderProvider;

    private Provider<MyProfileActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release.SelectDateTimeFragmentSubcomponent.Builder> selectDateTimeFragmentSubcomponentBuilderProvider;

    private MyProfileActivitySubcomponentImpl(MyProfileActivity activity) {

      // Must run in the constructor. Both the factory map and inject() read provider fields set by
      // initialize, and before it runs those fields are null.
      initialize(activity);

    }

    /**
     * Builds a new map on every call. It holds the ten activity builders from the outer component
     * and the four fragment builders of this subcomponent, all keyed by concrete class.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 14 matches the number of put calls. Keep it in step when adding or
      // removing entries. The raw Provider casts are needed because the builder types are not
      // declared as Provider<AndroidInjector.Factory<?>>, and they are unchecked.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(QuoteActivity.class, (Provider) quoteActivitySubcomponentBuilderProvider).put(SchedulePickupActivity.class, (Provider) schedulePickupActivitySubcomponentBuilderProvider).put(AddressActivity.class, (Provider) addressActivitySubcomponentBuilderProvider).put(AddressListActivity.class, (Provider) addressListActivitySubcomponentBuilderProvider).put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) orderHistoryActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(MyProfileActivity.class, (Provider) myProfileActivitySubcomponentBuilderProvider).put(ShowOTPActivity.class, (Provider) showOTPActivitySubcomponentBuilderProvider).put(PickupTypeActivity.class, (Provider) pickupTypeActivitySubcomponentBuilderProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentBuilderProvider).put(TNCFragment.class, (Provider) tNCFragmentSubcomponentBuilderProvider).put(EditProfileFragment.class, (Provider) editProfileFragmentSubcomponentBuilderProvider).put(SelectDateTimeFragment.class, (Provider) selectDateTimeFragmentSubcomponentBuilderProvider).build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyProfileActivity activity) {
      // Each get() returns a fresh builder, so no seed instance carries over between two fragments
      // of the same type.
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
      this.editProfileFragmentSubcomponentBuilderProvider = new Provider<MyProfileActivityFragmentBuilder_ProvideEditProfileFragment$order_0_0_17_release.EditProfileFragmentSubcomponent.Builder>() {
        @Override
        public MyProfileActivityFragmentBuilder_ProvideEditProfileFragment$order_0_0_17_release.EditProfileFragmentSubcomponent.Builder get() {
          return new EditProfileFragmentSubcomponentBuilder();
        }
      };
      this.selectDateTimeFragmentSubcomponentBuilderProvider = new Provider<MyProfileActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release.SelectDateTimeFragmentSubcomponent.Builder>() {
        @Override
        public MyProfileActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release.SelectDateTimeFragmentSubcomponent.Builder get() {
          // The builder name is kept as it stands. It is the SelectDateTimeFragment builder
          // defined further down.
          return new MPAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(MyProfileActivity activity) {
      injectMyProfileActivity(activity);
    }

    /**
     * Sets the fragment injector, then the three core helpers, then the view model factory. All of
     * them come from coreComponent, except the fragment injector and the factory.
     */
    private MyProfileActivity injectMyProfileActivity(MyProfileActivity instance) {
      ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The message text is passed straight to checkNotNull, which throws NullPointerException
      // with it when getActivityHelper() returns null.
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
      // A factory is fetched from the provider on every injection, and the cast to
      // ViewModelProvider.Factory fails with ClassCastException if the provided object is not one.
      VMBaseActivity_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) dortavelViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Same contract as the activity builder: a non-null seed is required before build().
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
     * Takes the fragment but keeps no reference to it.
     */
    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {


      }

      /**
       * Injects no members. A NoInternetFragment still resolves through its map entry and finishes
       * with nothing set.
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
      public void seedInstance(TNCFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Fragments get five members, one more than the activity, because BaseFragment also takes a
     * ResourceProvider.
     */
    private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment fragment) {


      }

      /**
       * Unlike the activity path, the factory is set between the preference utils and the app
       * utils. Each core getter is null-checked in the same way as for the activity.
       */
      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        // A fresh factory comes from the outer provider for each fragment, just as for the
        // activity.
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      @Override
      public void inject(TNCFragment fragment) {
        injectTNCFragment(fragment);
      }
    }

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
     * Same member set as TNCFragment. The three fragment injectors run the same five steps, so a
     * change to BaseFragment members has to be copied to each of them.
     */
    private final class EditProfileFragmentSubcomponentImpl implements MyProfileActivityFragmentBuilder_ProvideEditProfileFragment$order_0_0_17_release.EditProfileFragmentSubcomponent {
      private EditProfileFragmentSubcomponentImpl(EditProfileFragment fragment) {


      }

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
     * Builder for SelectDateTimeFragment. It is returned by the provider set in initialize and
     * requires a non-null seed before build().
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
     * Keeps no reference to the seeded fragment. inject() receives the instance to fill each time
     * it is called.
     */
    private final class MPAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentImpl implements MyProfileActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release.SelectDateTimeFragmentSubcomponent {
      private MPAFB_PSDTF$_0_0_17__SelectDateTimeFragmentSubcomponentImpl(SelectDateTimeFragment fragment) {


      }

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
}
