/*
 * Assembles a dependency graph on top of a CoreComponent and hands out Android injectors for three
 * activities and the fragments each one hosts. The Builder takes the CoreComponent, and the
 * constructor wires all shared providers once in initialize. getModuleInjector then wraps a
 * dispatcher that maps each activity class to a subcomponent factory. Each activity subcomponent
 * fills the activity's base fields from the CoreComponent and gives it its own dispatcher, whose
 * map adds that activity's fragment factories to the three activity entries. Fragment and
 * LoginActivity injection also receives the one DortavelViewModelFactory that this component
 * caches.
 */
package unnamed;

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
import in.dortavel.core.common.dagger.ActivityBuilder_BindAboutActivity$core_release;
import in.dortavel.core.common.dagger.ActivityBuilder_BindUserActivity$core_release;
import in.dortavel.core.common.dagger.ActivityBuilder_BindWebViewActivity$core_release;
import in.dortavel.core.common.dagger.DortavelViewModelFactory;
import in.dortavel.core.common.dagger.DortavelViewModelFactory_Factory;
import in.dortavel.core.common.dagger.CoreComponent;
import in.dortavel.core.common.dagger.ModuleActivityInjector;
import in.dortavel.core.common.dagger.ModuleRootActivity_MembersInjector;
import in.dortavel.core.common.fragment.NoInternetFragment;
import in.dortavel.core.module.login.data.LoginActivityFragmentBuilder_ProvideLoginFragment$core_release;
import in.dortavel.core.module.login.data.LoginActivityFragmentBuilder_ProvideLoginOtpVerificationFragment$core_release;
import in.dortavel.core.module.login.data.LoginActivityFragmentBuilder_ProvideSignUpFragmentt$core_release;
import in.dortavel.core.module.login.data.LoginViewModel;
import in.dortavel.core.module.login.data.LoginViewModel_Factory;
import in.dortavel.core.module.login.otp.ui.LoginOtpVerificationFragment;
import in.dortavel.core.module.login.ui.LoginActivity;
import in.dortavel.core.module.login.ui.LoginFragment;
import in.dortavel.core.module.login.ui.SignUpFragment;
import in.dortavel.core.tnc.TNCActivity;
import in.dortavel.core.tnc.TNCFragment;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;
import in.dortavel.core.webview.WebViewActivity;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds no scoped objects except the view-model factory, so each injection reads its core objects
 * again from the CoreComponent instead of caching them here.
 */
public final class DaggerEmptyComponent implements EmptyComponent {
  /**
   * Source of every core object (resources, preferences, app utils, activity helper); the inner
   * subcomponent classes read this field directly on each injection.
   */
  private final CoreComponent coreComponent;

  /**
   * These three providers forward each get() to the CoreComponent and exist only as inputs for
   * LoginViewModel_Factory.create in initialize.
   */
  private Provider<ResourceProvider> getResourceProvider;

  private Provider<PreferenceUtils> getPreferenceUtilsProvider;

  private Provider<AppUtils> getAppUtilsProvider;

  /**
   * Given to the view-model map under the LoginViewModel key; it receives the three core providers
   * above as its dependencies.
   */
  private Provider<LoginViewModel> loginViewModelProvider;

  /**
   * View-model class to provider map with exactly one entry, LoginViewModel; any other ViewModel
   * class has no provider in this graph.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the factory and every later get() returns
   * that same instance for the life of this component.
   */
  private Provider<DortavelViewModelFactory> dortavelViewModelFactoryProvider;

  /**
   * Each of the three subcomponent factory providers returns a new factory object on every get();
   * the factories hold no state, so a fresh one per lookup is harmless.
   */
  private Provider<ActivityBuilder_BindUserActivity$core_release.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWebViewActivity$core_release.WebViewActivitySubcomponent.Factory>
      webViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAboutActivity$core_release.TNCActivitySubcomponent.Factory> tNCActivitySubcomponentFactoryProvider;

  /**
   * Reachable only through Builder.build, which has already rejected a missing CoreComponent, so
   * initialize can use the parameter without a null check.
   */
  private DaggerEmptyComponent(CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(coreComponentParam);
  }

  /**
   * Callers must call coreComponent(...) on the returned builder before build(), or build() fails.
   */
  public static EmptyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new three-entry map on every call, keyed by activity class. The raw (Provider) casts
   * are needed because Java generics do not treat a Provider of a specific subcomponent Factory as
   * a Provider of AndroidInjector.Factory<?>.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
        .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider)
        .put(TNCActivity.class, (Provider) tNCActivitySubcomponentFactoryProvider)
        .build();
  }

  /**
   * The empty string-keyed map means only the class-keyed entries above are used for lookup; a
   * fresh dispatcher is built on each call.
   */
  private DispatchingAndroidInjector<Activity> dispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Field assignment order matters: a provider passed into a factory is read at that moment, so a
   * dependency field must be set before anything that takes it, or null would be captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam) {
    // The subcomponent factory providers come first and depend on nothing; they are anonymous
    // classes so each get() makes an inner factory bound to this component.
    this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindUserActivity$core_release.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindUserActivity$core_release.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.webViewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWebViewActivity$core_release.WebViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWebViewActivity$core_release.WebViewActivitySubcomponent.Factory get() {
        return new WebViewActivitySubcomponentFactory();
      }
    };
    this.tNCActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAboutActivity$core_release.TNCActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAboutActivity$core_release.TNCActivitySubcomponent.Factory get() {
        return new TNCActivitySubcomponentFactory();
      }
    };
    // The three core-backed providers must be in place before the next line hands them to
    // LoginViewModel_Factory.create.
    this.getResourceProvider = new CoreResourceProviderProvider(coreComponentParam);
    this.getPreferenceUtilsProvider = new CorePreferenceUtilsProvider(coreComponentParam);
    this.getAppUtilsProvider = new CoreAppUtilsProvider(coreComponentParam);
    this.loginViewModelProvider = LoginViewModel_Factory.create(getResourceProvider, getPreferenceUtilsProvider, getAppUtilsProvider);
    // Built after loginViewModelProvider is set; builder(1) sizes the map for its single
    // LoginViewModel entry, and the raw cast widens the provider to Provider<ViewModel>.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .build();
    // DoubleCheck caching makes every fragment and LoginActivity share one view-model factory,
    // while the map inside it still decides how each ViewModel is obtained.
    this.dortavelViewModelFactoryProvider = DoubleCheck.provider(DortavelViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Each call returns a new ModuleActivityInjector over a newly built dispatcher; the providers
   * inside it are the shared fields, so repeated calls see the same cached view-model factory.
   */
  @Override
  public ModuleActivityInjector getModuleInjector() {
    return new ModuleActivityInjector(dispatchingAndroidInjectorOfActivity());
  }

  /**
   * Forwards get() to CoreComponent.getResourceProvider on every call and keeps no copy of the
   * result.
   */
  private static class CoreResourceProviderProvider implements Provider<ResourceProvider> {
    private final CoreComponent coreComponent;

    CoreResourceProviderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ResourceProvider get() {
      // Throws NullPointerException if the CoreComponent returns null, so a missing core object
      // fails here rather than later inside a ViewModel.
      return Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider());
    }
  }

  /**
   * Same forwarding pattern as the resource provider, for the preference utilities.
   */
  private static class CorePreferenceUtilsProvider implements Provider<PreferenceUtils> {
    private final CoreComponent coreComponent;

    CorePreferenceUtilsProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PreferenceUtils get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils());
    }
  }

  /**
   * Same forwarding pattern, for the app utilities; each get() asks the CoreComponent again.
   */
  private static class CoreAppUtilsProvider implements Provider<AppUtils> {
    private final CoreComponent coreComponent;

    CoreAppUtilsProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppUtils get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils());
    }
  }

  /**
   * Inner (non-static) class so the subcomponent it creates can reach this component's fields; a
   * null activity throws NullPointerException before any subcomponent is built.
   */
  private final class LoginActivitySubcomponentFactory implements ActivityBuilder_BindUserActivity$core_release.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindUserActivity$core_release.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same null check and construction as the login factory, for the web-view activity.
   */
  private final class WebViewActivitySubcomponentFactory implements ActivityBuilder_BindWebViewActivity$core_release.WebViewActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindWebViewActivity$core_release.WebViewActivitySubcomponent create(WebViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WebViewActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same null check and construction, for the terms activity.
   */
  private final class TNCActivitySubcomponentFactory implements ActivityBuilder_BindAboutActivity$core_release.TNCActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindAboutActivity$core_release.TNCActivitySubcomponent create(TNCActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TNCActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Declares no fragment bindings of its own, so its dispatcher only knows the three activity
   * classes.
   */
  private final class WebViewActivitySubcomponentImpl implements ActivityBuilder_BindWebViewActivity$core_release.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivity activity) {}

    /**
     * Calls the outer map explicitly because this class has none of its own; a fragment inside
     * this activity therefore finds no factory entry for its class.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
          DaggerEmptyComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    /**
     * Sets the dispatcher first, then the four base fields, each read from the CoreComponent and
     * checked for null; a null from the CoreComponent stops injection with NullPointerException
     * partway through.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
      return instance;
    }
  }

  /**
   * Adds the TNCFragment and NoInternetFragment bindings to the three activity bindings, so
   * fragments hosted by the terms activity can be injected through its dispatcher.
   */
  private final class TNCActivitySubcomponentImpl implements ActivityBuilder_BindAboutActivity$core_release.TNCActivitySubcomponent {
    /**
     * Only this subcomponent's own fragment factory providers live here; activity-level providers
     * come from the enclosing component.
     */
    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>
        tNCFragmentSubcomponentFactoryProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>
        noInternetFragmentSubcomponentFactoryProvider;

    /**
     * The activity argument is used only to run initialize; the providers must be set before any
     * injection asks for the map.
     */
    private TNCActivitySubcomponentImpl(TNCActivity activity) {
      initialize(activity);

    }

    /**
     * The two fragment factory providers are independent of each other, so their order here does
     * not matter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TNCActivity activity) {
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
    }

    /**
     * The unqualified map call resolves to this class's own five-entry method, which shadows the
     * enclosing three-entry one.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(TNCActivity activity) {
      injectTNCActivity(activity);
    }

    /**
     * Same order as the web-view injection; this activity gets no view-model factory, unlike
     * LoginActivity.
     */
    private TNCActivity injectTNCActivity(TNCActivity instance) {
      ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
      return instance;
    }

    /**
     * Five entries: the three activity providers from the enclosing component plus this
     * subcomponent's two fragment providers; newMapBuilder(5) sizes it to that count.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider)
          .put(TNCActivity.class, (Provider) tNCActivitySubcomponentFactoryProvider)
          .put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentFactoryProvider)
          .put(TNCFragment.class, (Provider) tNCFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * A null fragment throws NullPointerException before the fragment subcomponent is created.
     */
    private final class TNCFragmentSubcomponentFactory implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory {
      @Override
      public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent create(TNCFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TNCFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NoInternetFragmentSubcomponentFactory implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory {
      @Override
      public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent create(NoInternetFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NoInternetFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Nested in the terms-activity subcomponent, so it can reach both this activity scope and the
     * outer component's cached view-model factory.
     */
    private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment fragment) {}

      @Override
      public void inject(TNCFragment fragment) {
        injectTNCFragment(fragment);
      }

      /**
       * Sets the base fragment fields; injectFactory gets the DoubleCheck-cached instance, so this
       * fragment shares its view-model factory with every other injected fragment.
       */
      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }
    }

    /**
     * Its inject body is empty: a NoInternetFragment passed in is left as it was.
     */
    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {}

      @Override
      public void inject(NoInternetFragment fragment) {

      }
    }
  }

  /**
   * Registers eight bindings: the three activities, the two shared fragments and the three
   * login-flow fragments, so every fragment hosted here can find a factory.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityBuilder_BindUserActivity$core_release.LoginActivitySubcomponent {
    private Provider<LoginActivityFragmentBuilder_ProvideLoginFragment$core_release.LoginFragmentSubcomponent.Factory>
        loginFragmentSubcomponentFactoryProvider;

    private Provider<LoginActivityFragmentBuilder_ProvideLoginOtpVerificationFragment$core_release.LoginOtpVerificationFragmentSubcomponent.Factory>
        loginOtpVerificationFragmentSubcomponentFactoryProvider;

    private Provider<LoginActivityFragmentBuilder_ProvideSignUpFragmentt$core_release.SignUpFragmentSubcomponent.Factory>
        signUpFragmentSubcomponentFactoryProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>
        tNCFragmentSubcomponentFactoryProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>
        noInternetFragmentSubcomponentFactoryProvider;

    /**
     * initialize must run here so the five fragment factory providers exist before the map is
     * built on the first injection.
     */
    private LoginActivitySubcomponentImpl(LoginActivity activity) {
      initialize(activity);

    }

    /**
     * Each provider gets an anonymous class whose get() makes a new factory bound to this
     * subcomponent; the five assignments are independent, so their order is free.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivity activity) {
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
    this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginActivityFragmentBuilder_ProvideLoginFragment$core_release.LoginFragmentSubcomponent.Factory>() {
      @Override
      public LoginActivityFragmentBuilder_ProvideLoginFragment$core_release.LoginFragmentSubcomponent.Factory get() {
        return new LoginFragmentSubcomponentFactory();
      }
    };
    this.loginOtpVerificationFragmentSubcomponentFactoryProvider = new Provider<LoginActivityFragmentBuilder_ProvideLoginOtpVerificationFragment$core_release.LoginOtpVerificationFragmentSubcomponent.Factory>() {
      @Override
      public LoginActivityFragmentBuilder_ProvideLoginOtpVerificationFragment$core_release.LoginOtpVerificationFragmentSubcomponent.Factory get() {
        return new LoginOtpVerificationFragmentSubcomponentFactory();
      }
    };
    this.signUpFragmentSubcomponentFactoryProvider = new Provider<LoginActivityFragmentBuilder_ProvideSignUpFragmentt$core_release.SignUpFragmentSubcomponent.Factory>() {
      @Override
      public LoginActivityFragmentBuilder_ProvideSignUpFragmentt$core_release.SignUpFragmentSubcomponent.Factory get() {
        return new SignUpFragmentSubcomponentFactory();
      }
    };
    }

    /**
     * Resolves to this class's own eight-entry map; a new map and dispatcher are built on each
     * activity injection.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Fills the same base fields as the other activities, and afterwards sets the view-model
     * factory because LoginActivity is the only activity here that receives one.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
      // Receives the same cached DortavelViewModelFactory that this activity's fragments get, so
      // activity and fragments resolve ViewModels through one map.
      VMBaseActivity_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Eight entries: the three enclosing activity providers, the two shared fragment providers and
     * the three login-flow fragment providers; the builder is sized to exactly that count.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider)
          .put(TNCActivity.class, (Provider) tNCActivitySubcomponentFactoryProvider)
          .put(NoInternetFragment.class, (Provider) noInternetFragmentSubcomponentFactoryProvider)
          .put(TNCFragment.class, (Provider) tNCFragmentSubcomponentFactoryProvider)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider)
          .put(LoginOtpVerificationFragment.class, (Provider) loginOtpVerificationFragmentSubcomponentFactoryProvider)
          .put(SignUpFragment.class, (Provider) signUpFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Each factory below applies the same rule: reject a null fragment with NullPointerException,
     * then wrap it in a new fragment subcomponent.
     */
    private final class LoginFragmentSubcomponentFactory implements LoginActivityFragmentBuilder_ProvideLoginFragment$core_release.LoginFragmentSubcomponent.Factory {
      @Override
      public LoginActivityFragmentBuilder_ProvideLoginFragment$core_release.LoginFragmentSubcomponent create(LoginFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LoginOtpVerificationFragmentSubcomponentFactory implements LoginActivityFragmentBuilder_ProvideLoginOtpVerificationFragment$core_release.LoginOtpVerificationFragmentSubcomponent.Factory {
      @Override
      public LoginActivityFragmentBuilder_ProvideLoginOtpVerificationFragment$core_release.LoginOtpVerificationFragmentSubcomponent create(LoginOtpVerificationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginOtpVerificationFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SignUpFragmentSubcomponentFactory implements LoginActivityFragmentBuilder_ProvideSignUpFragmentt$core_release.SignUpFragmentSubcomponent.Factory {
      @Override
      public LoginActivityFragmentBuilder_ProvideSignUpFragmentt$core_release.SignUpFragmentSubcomponent create(SignUpFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SignUpFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TNCFragmentSubcomponentFactory implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory {
      @Override
      public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent create(TNCFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TNCFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NoInternetFragmentSubcomponentFactory implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory {
      @Override
      public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent create(NoInternetFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NoInternetFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The fragment argument is not kept; inject does all the work.
     */
    private final class LoginFragmentSubcomponentImpl implements LoginActivityFragmentBuilder_ProvideLoginFragment$core_release.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment fragment) {}

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * Order of the five base fragment fields: activity helper, resource provider, preferences,
       * view-model factory, app utils; each core object is fetched again and null-checked.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }
    }

    private final class LoginOtpVerificationFragmentSubcomponentImpl implements LoginActivityFragmentBuilder_ProvideLoginOtpVerificationFragment$core_release.LoginOtpVerificationFragmentSubcomponent {
      private LoginOtpVerificationFragmentSubcomponentImpl(LoginOtpVerificationFragment fragment) {}

      @Override
      public void inject(LoginOtpVerificationFragment fragment) {
        injectLoginOtpVerificationFragment(fragment);
      }

      /**
       * Same five fields in the same order as the login fragment; the view-model factory here is
       * again the shared cached instance.
       */
      private LoginOtpVerificationFragment injectLoginOtpVerificationFragment(
          LoginOtpVerificationFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }
    }

    private final class SignUpFragmentSubcomponentImpl implements LoginActivityFragmentBuilder_ProvideSignUpFragmentt$core_release.SignUpFragmentSubcomponent {
      private SignUpFragmentSubcomponentImpl(SignUpFragment fragment) {}

      @Override
      public void inject(SignUpFragment fragment) {
        injectSignUpFragment(fragment);
      }

      /**
       * Same injection as the other login-flow fragments; a null core object throws
       * NullPointerException and leaves later fields unset.
       */
      private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }
    }

    /**
     * Separate from the terms-activity copy because each activity subcomponent owns its own
     * fragment classes; the two inject the same fields.
     */
    private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment fragment) {}

      @Override
      public void inject(TNCFragment fragment) {
        injectTNCFragment(fragment);
      }

      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }
    }

    /**
     * Its inject body is empty, as in the terms-activity subcomponent.
     */
    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {}

      @Override
      public void inject(NoInternetFragment fragment) {

      }
    }
  }

  /**
   * Holds a single required input; calling coreComponent(...) again replaces the earlier value.
   */
  private static final class Builder implements EmptyComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // Rejects null at once with NullPointerException, so a null never reaches the build-time
      // check.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public EmptyComponent build() {
      // Throws IllegalStateException when coreComponent(...) was never called, before any provider
      // is wired.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerEmptyComponent(coreComponent);
    }
  }
}
