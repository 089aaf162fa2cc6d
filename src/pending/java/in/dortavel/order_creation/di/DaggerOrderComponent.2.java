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
import in.dortavel.order_creation.pickup_schedule.ui.SchedulePickupActivity;
import in.dortavel.order_creation.pickup_type.PickupTypeActivity;
import in.dortavel.order_creation.profile.ui.MyProfileActivity;
import in.dortavel.order_creation.profile.ui.MyProfileActivityFragmentBuilder_ProvideEditProfileFragment$order_0_0_17_release;
import in.dortavel.order_creation.profile.ui.MyProfileActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release;
import in.dortavel.order_creation.profile.ui.ProfileActivity;
import in.dortavel.order_creation.quote.ui.QuoteActivity;
import in.dortavel.order_creation.xpress.data.OTPActivityFragmentBuilder_ProvideQrVerificationFragment$order_0_0_17_release;
import in.dortavel.order_creation.xpress.ui.QrVerificationFragment;
import in.dortavel.order_creation.xpress.ui.ShowOTPActivity;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements OrderComponent on top of a CoreComponent, which supplies the activity helper,
 * preference utils, app utils and resource provider. It also hands out per-activity subcomponent
 * builders through the providers below.
 */
public final class DaggerOrderComponent implements OrderComponent {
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
  private final CoreComponent coreComponent;

  /**
   * The CoreComponent must be set before build(). No other input is accepted.
   */
  private static final class Builder implements OrderComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public OrderComponent build() {
      // Throws IllegalStateException when coreComponent(...) was never called, so a half-built
      // component cannot be created.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerOrderComponent(coreComponent);
    }

    @Override
    public DaggerOrderComponent.Builder coreComponent(CoreComponent component) {
      // Rejects null immediately, so the failure points at the caller rather than surfacing later
      // inside build().
      this.coreComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Subcomponent for MyProfileActivity. It owns builder providers for the select-date-time,
   * edit-profile, TNC and no-internet fragments hosted by that activity.
   */
  private final class MyProfileActivitySubcomponentImpl
      implements OrderActivityBuilder_BindMyProfileActivity$order_0_0_17_release.MyProfileActivitySubcomponent {
    private Provider<MyProfileActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release.SelectDateTimeFragmentSubcomponent.Builder> selectDateTimeFragmentSubcomponentBuilderProvider;

    private Provider<MyProfileActivityFragmentBuilder_ProvideEditProfileFragment$order_0_0_17_release.EditProfileFragmentSubcomponent.Builder> editProfileFragmentSubcomponentBuilderProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder> tNCFragmentSubcomponentBuilderProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder> noInternetFragmentSubcomponentBuilderProvider;

    private MyProfileActivitySubcomponentImpl(MyProfileActivity activity) {
      initialize(activity);
    }

    /**
     * A new injector is built on each call from the class-keyed map. The string-keyed map is
     * empty, so fragments are matched only by their class.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }
  }

  /**
   * Subcomponent for ShowOTPActivity. It adds its own no-internet, TNC and QR verification
   * fragment builders to the component-wide activity builders.
   */
  private final class ShowOTPActivitySubcomponentImpl
      implements OrderActivityBuilder_BindShowOTPActivity$order_0_0_17_release.ShowOTPActivitySubcomponent {
    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder> noInternetFragmentSubcomponentBuilderProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent.Builder> tNCFragmentSubcomponentBuilderProvider;

    private Provider<OTPActivityFragmentBuilder_ProvideQrVerificationFragment$order_0_0_17_release.QrVerificationFragmentSubcomponent.Builder> qrVerificationFragmentSubcomponentBuilderProvider;

    private ShowOTPActivitySubcomponentImpl(ShowOTPActivity activity) {
      initialize(activity);
    }

    /**
     * Each provider returns a fresh builder on every get(). This lets every fragment instance be
     * seeded and built on its own, without sharing state with an earlier one.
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

    @Override
    public void inject(ShowOTPActivity activity) {
      injectShowOTPActivity(activity);
    }

    /**
     * The string-keyed map is empty, so only fragments whose exact class appears in the
     * class-keyed map below can be injected. Any other fragment finds no entry.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint 13 matches the 13 entries: ten activity builders from the enclosing
      // component plus the three fragment builders of this activity. Keep the hint in step when
      // adding or removing an entry. The raw Provider casts are needed because each builder type
      // differs from AndroidInjector.Factory<?>.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(QuoteActivity.class, (Provider) quoteActivitySubcomponentBuilderProvider).put(SchedulePickupActivity.class, (Provider) schedulePickupActivitySubcomponentBuilderProvider).put(AddressActivity.class, (Provider) addressActivitySubcomponentBuilderProvider).put(AddressListActivity.class, (Provider) addressListActivitySubcomponentBuilderProvider).put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) orderHistoryActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(MyProfileActivity.class, (Provider) myProfileActivitySubcomponentBuilderProvider).put(ShowOTPActivity.class, (Provider) showOTPActivitySubcomponentBuilderProvider).put(PickupTypeActivity.class, (Provider) pickupTypeActivitySubcomponentBuilderProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentBuilderProvider).put(TNCFragment.class, (Provider) tNCFragmentSubcomponentBuilderProvider).put(QrVerificationFragment.class, (Provider) qrVerificationFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * The fragment injector goes in first so that fragments attached later can find it. Each core
     * dependency is null-checked, so a CoreComponent that returns null fails here with the given
     * message instead of leaving a null field.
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
     * build() requires seedInstance(...) first. A null fragment is rejected as soon as it is
     * seeded.
     */
    private final class NoInternetFragmentSubcomponentBuilder extends BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent.Builder {
      private NoInternetFragment seedInstance;

      @Override
      public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent build() {
        // Throws IllegalStateException if seedInstance(...) was skipped.
        Preconditions.checkBuilderRequirement(seedInstance, NoInternetFragment.class);
        return new NoInternetFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(NoInternetFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same seeding rule as the no-internet builder: seed first, then build, and never seed with
     * null.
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
     * Same seeding rule: build() fails unless a non-null QrVerificationFragment was seeded.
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
     * The fragment passed to the constructor is not kept, and inject leaves the fragment
     * unchanged.
     */
    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {
      }

      @Override
      public void inject(NoInternetFragment fragment) {
      }
    }

    /**
     * Holds no state. All values come from coreComponent and the view-model factory provider of
     * the enclosing component at inject time.
     */
    private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment fragment) {
      }

      @Override
      public void inject(TNCFragment fragment) {
        injectTNCFragment(fragment);
      }

      /**
       * Every core value is null-checked at the moment of injection. A null from CoreComponent
       * therefore throws here rather than when the fragment first uses the field.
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
     * Holds no state. It injects the same five BaseFragment members as the TNC subcomponent.
     */
    private final class QrVerificationFragmentSubcomponentImpl implements OTPActivityFragmentBuilder_ProvideQrVerificationFragment$order_0_0_17_release.QrVerificationFragmentSubcomponent {
      private QrVerificationFragmentSubcomponentImpl(QrVerificationFragment fragment) {
      }

      @Override
      public void inject(QrVerificationFragment fragment) {
        injectQrVerificationFragment(fragment);
      }

      /**
       * The members and their null checks match the TNC fragment injection, so a change to
       * BaseFragment's injected fields must be made in both places.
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
   * build() requires a non-null ShowOTPActivity seeded first. Each build yields a new subcomponent
   * whose fragment providers are tied to that activity.
   */
  private final class ShowOTPActivitySubcomponentBuilder extends OrderActivityBuilder_BindShowOTPActivity$order_0_0_17_release.ShowOTPActivitySubcomponent.Builder {
    private ShowOTPActivity seedInstance;

    @Override
    public OrderActivityBuilder_BindShowOTPActivity$order_0_0_17_release.ShowOTPActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ShowOTPActivity.class);
      return new ShowOTPActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(ShowOTPActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same seed-then-build rule as the other builders: a null activity is rejected at seeding, and a
   * missing one at build().
   */
  private final class PickupTypeActivitySubcomponentBuilder extends OrderActivityBuilder_PickUpTypeActivity$order_0_0_17_release.PickupTypeActivitySubcomponent.Builder {
    private PickupTypeActivity seedInstance;

    @Override
    public OrderActivityBuilder_PickUpTypeActivity$order_0_0_17_release.PickupTypeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PickupTypeActivity.class);
      return new PickupTypeActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(PickupTypeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds no per-activity state. Unlike ShowOTPActivity, it registers no fragment builders of its
   * own.
   */
  private final class PickupTypeActivitySubcomponentImpl
      implements OrderActivityBuilder_PickUpTypeActivity$order_0_0_17_release.PickupTypeActivitySubcomponent {
    private PickupTypeActivitySubcomponentImpl(PickupTypeActivity activity) {
    }

    @Override
    public void inject(PickupTypeActivity activity) {
      injectPickupTypeActivity(activity);
    }

    /**
     * Uses the enclosing component's map rather than a map of its own. Only fragments registered
     * there can be injected under this activity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerOrderComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The order and null checks match ShowOTPActivity injection, so a change to BaseActivity's
     * injected fields must be repeated in each activity subcomponent.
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
}
