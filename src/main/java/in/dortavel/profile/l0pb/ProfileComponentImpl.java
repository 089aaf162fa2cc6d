/*
 * Implements ProfileComponent with every binding wired in code. The builder takes a CoreComponent,
 * and the constructor stores it and runs initialize, which builds providers that read resources,
 * preferences and app utilities from it. Those feed three view-model providers, and the view-model
 * providers are gathered in a class-keyed map behind one shared view-model factory.
 * getModuleInjector hands out a dispatcher that maps ProfileActivity and MyProfileActivity to
 * their subcomponent factories, and each activity subcomponent builds its own dispatcher for its
 * fragments. The activity injections and the TNCFragment, ProfileFragment and EditProfileFragment
 * injections read core utilities and the shared view-model factory from this outer instance.
 */
package in.dortavel.profile.l0pb;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import in.dortavel.core.common.BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release;
import in.dortavel.core.common.BaseActivityFragmentBuilder_ProvideTNCFragment$core_release;
import in.dortavel.core.common.BaseActivity_MembersInjector;
import in.dortavel.core.common.BaseFragment_MembersInjector;
import in.dortavel.core.common.VMBaseActivity_MembersInjector;
import in.dortavel.core.common.dagger.DortavelViewModelFactory;
import in.dortavel.core.common.dagger.DortavelViewModelFactory_Factory;
import in.dortavel.core.common.dagger.CoreComponent;
import in.dortavel.core.common.dagger.ModuleActivityInjector;
import in.dortavel.core.common.dagger.ModuleRootActivity_MembersInjector;
import in.dortavel.core.common.fragment.NoInternetFragment;
import in.dortavel.core.tnc.TNCFragment;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;
import in.dortavel.profile.ui.EditProfileFragment;
import in.dortavel.profile.ui.EditProfileFragmentSubcomponent;
import in.dortavel.profile.ui.EditProfileViewModel;
import in.dortavel.profile.ui.EditProfileViewModelFactory;
import in.dortavel.profile.ui.MyProfileActivity;
import in.dortavel.profile.ui.MyProfileViewModel;
import in.dortavel.profile.ui.MyProfileViewModelFactory;
import in.dortavel.profile.ui.ProfileActivity;
import in.dortavel.profile.ui.ProfileFragment;
import in.dortavel.profile.ui.ProfileFragmentSubcomponent;
import in.dortavel.profile.ui.ProfileViewModel;
import in.dortavel.profile.ui.ProfileViewModelFactory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Instances come only from builder(), since the constructor is private; each built component owns
 * its own view-model factory, so two built components do not share one.
 */
public final class ProfileComponentImpl implements ProfileComponent {
  /**
   * Kept after construction because the nested activity and fragment injectors call its getters
   * directly on each injection instead of going through the providers below.
   */
  private final CoreComponent coreComponent;

  /**
   * Each get() returns a new factory object and nothing caches it; the factory classes hold no
   * fields of their own, only their link to this component.
   */
  private Provider<ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<MyProfileActivitySubcomponent.Factory> myProfileActivitySubcomponentFactoryProvider;

  /**
   * These three wrap the core component's getters: each get() calls through again, so nothing is
   * cached here, and a null from the core component fails at that call.
   */
  private Provider<ResourceProvider> getResourceProvider;

  private Provider<PreferenceUtils> getPreferenceUtilsProvider;

  private Provider<AppUtils> getAppUtilsProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  private Provider<MyProfileViewModel> myProfileViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Read by both activity injectors and by the TNCFragment, ProfileFragment and
   * EditProfileFragment injectors.
   */
  private Provider<DortavelViewModelFactory> dortavelViewModelFactoryProvider;

  /**
   * Stores the core component and then builds all providers at once, so the component is fully
   * wired before build() returns it.
   */
  private ProfileComponentImpl(CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(coreComponentParam);

  }

  /**
   * Entry point for callers: set the core component on the returned builder, then call build().
   */
  public static ProfileComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam) {
    // The subcomponent is not cached either: each activity lookup gets a fresh factory, which
    // builds a fresh subcomponent for the activity it is given.
    this.profileActivitySubcomponentFactoryProvider = new Provider<ProfileActivitySubcomponent.Factory>() {
      @Override
      public ProfileActivitySubcomponent.Factory get() {
        return new ProfileActivitySubcomponentFactory();
      }
    };
    this.myProfileActivitySubcomponentFactoryProvider = new Provider<MyProfileActivitySubcomponent.Factory>() {
      @Override
      public MyProfileActivitySubcomponent.Factory get() {
        return new MyProfileActivitySubcomponentFactory();
      }
    };
    // Order matters from here down. The view-model providers capture the three core providers as
    // values, the map captures the view-model providers and the factory captures the map, so
    // moving a line above what it uses would hand it a null provider.
    this.getResourceProvider = new ResourceProviderProvider(coreComponentParam);
    this.getPreferenceUtilsProvider = new PreferenceUtilsProvider(coreComponentParam);
    this.getAppUtilsProvider = new AppUtilsProvider(coreComponentParam);
    // All three view-model providers receive the same three core providers, in the same order.
    this.profileViewModelProvider = ProfileViewModelFactory.create(getResourceProvider, getPreferenceUtilsProvider, getAppUtilsProvider);
    this.editProfileViewModelProvider = EditProfileViewModelFactory.create(getResourceProvider, getPreferenceUtilsProvider, getAppUtilsProvider);
    this.myProfileViewModelProvider = MyProfileViewModelFactory.create(getResourceProvider, getPreferenceUtilsProvider, getAppUtilsProvider);
    // The size hint 3 must match the number of put calls. The keys are the exact classes that
    // DortavelViewModelFactory looks up. The raw Provider casts are needed because
    // Provider<ProfileViewModel> is not a Provider<ViewModel>; the unchecked warning is suppressed
    // on the method.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(EditProfileViewModel.class, (Provider) editProfileViewModelProvider).put(MyProfileViewModel.class, (Provider) myProfileViewModelProvider).build();
    // DoubleCheck builds the factory on the first get() and returns that same instance afterwards,
    // even across threads. So ProfileActivity, MyProfileActivity and all their fragments share one
    // DortavelViewModelFactory per component.
    this.dortavelViewModelFactoryProvider = DoubleCheck.provider(DortavelViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Builds a new dispatcher and a new class-keyed map on every call; the second, string-keyed map
   * is always empty, so lookups go through the class keys.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Exactly two entries, so the module injector can serve only ProfileActivity and
   * MyProfileActivity. DispatchingAndroidInjector matches the runtime class exactly, so a subclass
   * of either finds no factory, and its inject throws IllegalArgumentException for any other
   * activity.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) myProfileActivitySubcomponentFactoryProvider).build();
  }

  /**
   * Returns a new ModuleActivityInjector on each call, each wrapping its own freshly built
   * dispatcher over the same two factory providers.
   */
  @Override
  public ModuleActivityInjector getModuleInjector() {
    return new ModuleActivityInjector(getDispatchingAndroidInjectorOfActivity());
  }

  /**
   * Private, so builder() is the only way to get one; it holds the single required dependency
   * until build().
   */
  private static final class Builder implements ProfileComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // Null is rejected here with a NullPointerException, so a null core component never reaches
      // build().
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public ProfileComponent build() {
      // Throws IllegalStateException if coreComponent was never called, before any provider is
      // built.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new ProfileComponentImpl(coreComponent);
    }
  }

  /**
   * Adapts the core component's getAppUtils into a Provider so the view-model factories can take
   * it; the next two classes do the same for preferences and resources.
   */
  private static class AppUtilsProvider implements Provider<AppUtils> {
    private final CoreComponent coreComponent;

    AppUtilsProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppUtils get() {
      // checkNotNullFromComponent throws NullPointerException when the core component returns
      // null, so a missing utility fails at the point where it is requested.
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils());
    }
  }

  private static class PreferenceUtilsProvider implements Provider<PreferenceUtils> {
    private final CoreComponent coreComponent;

    PreferenceUtilsProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PreferenceUtils get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils());
    }
  }

  private static class ResourceProviderProvider implements Provider<ResourceProvider> {
    private final CoreComponent coreComponent;

    ResourceProviderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider());
    }
  }

  /**
   * A new instance comes from the outer provider on each lookup; create builds a new subcomponent
   * per activity.
   */
  private final class ProfileActivitySubcomponentFactory implements ProfileActivitySubcomponent.Factory {
    @Override
    public ProfileActivitySubcomponent create(ProfileActivity activity) {
      // A null activity throws NullPointerException here, before anything is built.
      Preconditions.checkNotNull(activity);
      return new ProfileActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Its three fragment factory providers are its only state; for core utilities, the view-model
   * factory and the activity factory providers it reaches into the outer component's fields.
   */
  private final class ProfileActivitySubcomponentImpl implements ProfileActivitySubcomponent {
    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory> noInternetFragmentSubcomponentFactoryProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory> tNCFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private ProfileActivitySubcomponentImpl(ProfileActivity activity) {

      initialize(activity);

    }

    /**
     * A fresh dispatcher on each call, like the outer one, but over the five-entry map below, so
     * fragments hosted in ProfileActivity are resolved through it.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileActivity activity) {
      // The fragment factory providers follow the outer pattern: each get() makes a new factory
      // tied to this subcomponent instance.
      this.noInternetFragmentSubcomponentFactoryProvider = new Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>() {
        @Override
        public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory get() {
          return new NoInternetFragmentSubcomponentFactory();
        }
      };
      this.tNCFragmentSubcomponentFactoryProvider = new Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>() {
        @Override
        public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory get() {
          return new TNCFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<ProfileFragmentSubcomponent.Factory>() {
        @Override
        public ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Five entries: both activity factories from the outer component plus this subcomponent's
     * NoInternetFragment, TNCFragment and ProfileFragment factories. EditProfileFragment is
     * absent, so a ProfileActivity's dispatcher finds no factory for it, and the size hint 5 must
     * match the number of put calls.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) myProfileActivitySubcomponentFactoryProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentFactoryProvider).put(TNCFragment.class, (Provider) tNCFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Fills the activity's fields in this order: its fragment dispatcher, then four core
     * utilities, then the shared view-model factory. Each core getter is called and null-checked
     * again, so a null there throws partway through and leaves the later fields unset.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      // This dispatcher is the one the activity's fragments are injected from, which is why the
      // map above must list those fragment classes.
      ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
      VMBaseActivity_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Reached through the outer dispatcher once per activity instance; the instance returned by
     * the helper is not needed here.
     */
    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    private final class NoInternetFragmentSubcomponentFactory implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory {
      @Override
      public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent create(NoInternetFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NoInternetFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Registering this subcomponent lets the dispatcher find a factory for NoInternetFragment; its
     * inject sets no fields on the fragment.
     */
    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {

      }

      @Override
      public void inject(NoInternetFragment fragment) {
      }
    }

    private final class TNCFragmentSubcomponentFactory implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory {
      @Override
      public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent create(TNCFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TNCFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment fragment) {

      }

      /**
       * Sets five fields in this order: activity helper, resources, preferences, the shared
       * view-model factory and app utilities. A null from any core getter throws and leaves the
       * later fields unset.
       */
      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }

      @Override
      public void inject(TNCFragment fragment) {
        injectTNCFragment(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentFactory implements ProfileFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentSubcomponent create(ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {

      }

      /**
       * Same five fields and order as the TNCFragment injector, with the same shared view-model
       * factory the hosting activity received.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }
    }
  }

  /**
   * Counterpart of the ProfileActivity factory for MyProfileActivity; each create rejects a null
   * activity and returns a new subcomponent.
   */
  private final class MyProfileActivitySubcomponentFactory implements MyProfileActivitySubcomponent.Factory {
    @Override
    public MyProfileActivitySubcomponent create(MyProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyProfileActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Differs from the ProfileActivity subcomponent only in its third fragment, offering
   * EditProfileFragment in place of ProfileFragment. Its nested fragment classes are separate from
   * those above and are tied to this subcomponent instance.
   */
  private final class MyProfileActivitySubcomponentImpl implements MyProfileActivitySubcomponent {
    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory> noInternetFragmentSubcomponentFactoryProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory> tNCFragmentSubcomponentFactoryProvider;

    private Provider<EditProfileFragmentSubcomponent.Factory> editProfileFragmentSubcomponentFactoryProvider;

    private MyProfileActivitySubcomponentImpl(MyProfileActivity activity) {

      initialize(activity);

    }

    /**
     * The dispatcher handed to MyProfileActivity for its fragments; it is rebuilt on each call.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyProfileActivity activity) {
      this.noInternetFragmentSubcomponentFactoryProvider = new Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>() {
        @Override
        public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory get() {
          return new NoInternetFragmentSubcomponentFactory();
        }
      };
      this.tNCFragmentSubcomponentFactoryProvider = new Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>() {
        @Override
        public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory get() {
          return new TNCFragmentSubcomponentFactory();
        }
      };
      this.editProfileFragmentSubcomponentFactoryProvider = new Provider<EditProfileFragmentSubcomponent.Factory>() {
        @Override
        public EditProfileFragmentSubcomponent.Factory get() {
          return new EditProfileFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Five entries again, with EditProfileFragment instead of ProfileFragment, so a
     * ProfileFragment hosted in MyProfileActivity finds no factory here.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) myProfileActivitySubcomponentFactoryProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentFactoryProvider).put(TNCFragment.class, (Provider) tNCFragmentSubcomponentFactoryProvider).put(EditProfileFragment.class, (Provider) editProfileFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Same field order and null checks as the ProfileActivity injector; the view-model factory is
     * the same shared instance, so both activities receive a factory backed by all three
     * view-model entries.
     */
    private MyProfileActivity injectMyProfileActivity(MyProfileActivity instance) {
      ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
      VMBaseActivity_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MyProfileActivity activity) {
      injectMyProfileActivity(activity);
    }

    /**
     * These NoInternetFragment and TNCFragment classes repeat the ones in the ProfileActivity
     * subcomponent, so a change to how either fragment is injected has to be made in both places.
     */
    private final class NoInternetFragmentSubcomponentFactory implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory {
      @Override
      public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent create(NoInternetFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NoInternetFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {

      }

      @Override
      public void inject(NoInternetFragment fragment) {
      }
    }

    private final class TNCFragmentSubcomponentFactory implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory {
      @Override
      public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent create(TNCFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TNCFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment fragment) {

      }

      /**
       * Same five fields and order as the TNCFragment injector under ProfileActivity.
       */
      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }

      @Override
      public void inject(TNCFragment fragment) {
        injectTNCFragment(fragment);
      }
    }

    /**
     * Rejects a null fragment, then builds the subcomponent that fills EditProfileFragment's
     * fields.
     */
    private final class EditProfileFragmentSubcomponentFactory implements EditProfileFragmentSubcomponent.Factory {
      @Override
      public EditProfileFragmentSubcomponent create(EditProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class EditProfileFragmentSubcomponentImpl implements EditProfileFragmentSubcomponent {
      private EditProfileFragmentSubcomponentImpl(EditProfileFragment fragment) {

      }

      /**
       * Sets the same five fields in the same order as the other fragment injectors; a null from
       * any core getter stops injection with NullPointerException.
       */
      private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }

      @Override
      public void inject(EditProfileFragment fragment) {
        injectEditProfileFragment(fragment);
      }
    }
  }
}
