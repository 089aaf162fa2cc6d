/*
 * Builds the calculator module's object graph on top of a CoreComponent. Builder requires the
 * CoreComponent, and the constructor wires the providers once. getModuleInjector hands out a
 * dispatching injector that knows only QuestionnaireActivity. Injecting that activity creates a
 * per-activity subcomponent. Its fragment injector sends NoInternetFragment, TNCFragment and
 * CalculatorFragment to their own subcomponents, which are inner classes that reach the outer
 * fields. Shared utilities are fetched from CoreComponent and null-checked on every injection.
 * Only the view model factory is kept as one instance per component, shared by the activity and
 * all its fragments.
 */
package in.dortavel.calculator.dagger;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import in.dortavel.calculator.QuestionnaireActivity;
import in.dortavel.calculator.fragment.CalculatorFragment;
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

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerCalculatorComponent implements CalculatorComponent {
  /**
   * Kept so that inner subcomponents can read the utilities from CoreComponent at injection time
   * instead of at construction.
   */
  private final CoreComponent coreComponent;

  /**
   * Gives a new ActivitySubcomponentFactory on every get. It appears in both the activity map and
   * the fragment map.
   */
  private Provider<QuestionnaireSubcomponent.Factory> activityFactoryProvider;

  private Provider<ResourceProvider> resourceProviderProvider;

  private Provider<PreferenceUtils> preferenceUtilsProvider;

  private Provider<AppUtils> appUtilsProvider;

  /**
   * An unscoped factory, so each get makes a new CalculatorActivityViewModel.
   */
  private Provider<CalculatorActivityViewModel> calculatorActivityViewModelProvider;

  /**
   * A map with one entry, from CalculatorActivityViewModel.class to its provider. This is the only
   * view model class the shared factory can build.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

  /**
   * DoubleCheck builds DortavelViewModelFactory on the first get and returns that same object on
   * every later get from this component.
   */
  private Provider<DortavelViewModelFactory> viewModelFactory;

  /**
   * Reached only through Builder.build, which has already rejected a missing coreComponent.
   */
  private DaggerCalculatorComponent(CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    // Every provider field is null until initialize runs, so it must finish in the constructor
    // before any injector is handed out.
    initialize(coreComponentParam);

  }

  public static CalculatorComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order is required: the three utility providers must exist before
   * CalculatorActivityViewModel_Factory.create gets them, and the map must exist before the
   * factory provider wraps it. Otherwise they would capture nulls.
   */
  private void initialize(final CoreComponent coreComponentParam) {
    this.activityFactoryProvider = new Provider<QuestionnaireSubcomponent.Factory>() {
      @Override
      public QuestionnaireSubcomponent.Factory get() {
        return new ActivitySubcomponentFactory();
      }
    };
    this.resourceProviderProvider = new ResourceProviderProvider(coreComponentParam);
    this.preferenceUtilsProvider = new PreferenceUtilsProvider(coreComponentParam);
    this.appUtilsProvider = new AppUtilsProvider(coreComponentParam);
    this.calculatorActivityViewModelProvider = CalculatorActivityViewModel_Factory.create(resourceProviderProvider, preferenceUtilsProvider, appUtilsProvider);
    // The raw Provider cast is needed because Provider<CalculatorActivityViewModel> is not a
    // Provider<ViewModel> under Java generics.
    this.viewModelProviders = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
        .put(CalculatorActivityViewModel.class, (Provider) calculatorActivityViewModelProvider)
        .build();
    this.viewModelFactory = DoubleCheck.provider(DortavelViewModelFactory_Factory.create(viewModelProviders));
  }

  private DispatchingAndroidInjector<Activity> dispatchingActivityInjector() {
    // The second map is empty, so there are no string-keyed injectors and lookup is by class
    // alone. Each call builds a new dispatcher.
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
    // A singleton map, so QuestionnaireActivity is the only activity class with a factory here;
    // any other activity finds no entry.
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(QuestionnaireActivity.class, (Provider) activityFactoryProvider);
  }

  @Override
  public ModuleActivityInjector getModuleInjector() {
    // Each call wraps a newly built dispatching injector.
    return new ModuleActivityInjector(dispatchingActivityInjector());
  }

  private static class ResourceProviderProvider implements Provider<ResourceProvider> {
    private final CoreComponent coreComponent;

    ResourceProviderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ResourceProvider get() {
      // This is read from CoreComponent on each get and not cached. checkNotNullFromComponent
      // throws NullPointerException if CoreComponent returns null.
      return Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider());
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

  private static class AppUtilsProvider implements Provider<AppUtils> {
    private final CoreComponent coreComponent;

    AppUtilsProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppUtils get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils());
    }
  }

  private final class ActivitySubcomponentFactory implements QuestionnaireSubcomponent.Factory {
    @Override
    public QuestionnaireSubcomponent create(QuestionnaireActivity activity) {
      // A null activity is rejected here, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new ActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Keeps no reference to the activity. Its constructor passes the activity to initialize, which
   * uses it only for the provider fields.
   */
  private final class ActivitySubcomponentImpl implements QuestionnaireSubcomponent {
    private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory> noInternetFragmentFactoryProvider;

    private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory> tncFragmentFactoryProvider;

    private Provider<CalculatorFragmentSubcomponent.Factory> calculatorFragmentFactoryProvider;

    private ActivitySubcomponentImpl(QuestionnaireActivity activity) {
      initialize(activity);
    }

    private DispatchingAndroidInjector<Object> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final QuestionnaireActivity activity) {
      this.noInternetFragmentFactoryProvider = new Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>() {
        @Override
        public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory get() {
          return new NoInternetFragmentSubcomponentFactory();
        }
      };
      this.tncFragmentFactoryProvider = new Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>() {
        @Override
        public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory get() {
          return new TNCFragmentSubcomponentFactory();
        }
      };
      this.calculatorFragmentFactoryProvider = new Provider<CalculatorFragmentSubcomponent.Factory>() {
        @Override
        public CalculatorFragmentSubcomponent.Factory get() {
          return new CalculatorFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(QuestionnaireActivity activity) {
      injectActivity(activity);
    }

    /**
     * Each injection builds a new fragment injector and fetches the four utilities from
     * CoreComponent again. Only the view model factory is the shared component-wide instance.
     */
    private QuestionnaireActivity injectActivity(QuestionnaireActivity instance) {
      ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
      // The activity and every fragment this component injects receive this same factory object,
      // because viewModelFactory is wrapped in DoubleCheck.
      VMBaseActivity_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerCalculatorComponent.this.viewModelFactory.get());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMap() {
      // Four entries, matching the capacity of 4. QuestionnaireActivity is included here too, and
      // it points back to the outer activityFactoryProvider.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(QuestionnaireActivity.class, (Provider) DaggerCalculatorComponent.this.activityFactoryProvider).put(NoInternetFragment.class, (Provider) noInternetFragmentFactoryProvider).put(TNCFragment.class, (Provider) tncFragmentFactoryProvider).put(CalculatorFragment.class, (Provider) calculatorFragmentFactoryProvider).build();
    }

    private final class NoInternetFragmentSubcomponentFactory implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory {
      @Override
      public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent create(NoInternetFragment noInternetFragment) {
        Preconditions.checkNotNull(noInternetFragment);
        return new NoInternetFragmentSubcomponentImpl(noInternetFragment);
      }
    }

    private final class TNCFragmentSubcomponentFactory implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory {
      @Override
      public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent create(TNCFragment tncFragment) {
        Preconditions.checkNotNull(tncFragment);
        return new TNCFragmentSubcomponentImpl(tncFragment);
      }
    }

    private final class CalculatorFragmentSubcomponentFactory implements CalculatorFragmentSubcomponent.Factory {
      @Override
      public CalculatorFragmentSubcomponent create(CalculatorFragment calculatorFragment) {
        Preconditions.checkNotNull(calculatorFragment);
        return new CalculatorFragmentSubcomponentImpl(calculatorFragment);
      }
    }

    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent {
      /**
       * The fragment instance is not stored, and inject sets nothing, so a NoInternetFragment gets
       * none of the fields the other two fragments get.
       */
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment instance) {
      }

      @Override
      public void inject(NoInternetFragment noInternetFragment) {
      }
    }

    private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment instance) {
      }

      @Override
      public void inject(TNCFragment tncFragment) {
        injectTNCFragment(tncFragment);
      }

      /**
       * Sets the same five BaseFragment fields that CalculatorFragment gets. The factory is the
       * shared instance and the utilities are fetched fresh and null-checked.
       */
      private TNCFragment injectTNCFragment(TNCFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerCalculatorComponent.this.viewModelFactory.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }
    }

    private final class CalculatorFragmentSubcomponentImpl implements CalculatorFragmentSubcomponent {
      private CalculatorFragmentSubcomponentImpl(CalculatorFragment instance) {
      }

      @Override
      public void inject(CalculatorFragment calculatorFragment) {
        injectFragment(calculatorFragment);
      }

      /**
       * Mirrors injectTNCFragment field for field, so any change to one usually needs the same
       * change to the other.
       */
      private CalculatorFragment injectFragment(CalculatorFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.getActivityHelper()));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getResourceProvider()));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferenceUtils()));
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) DaggerCalculatorComponent.this.viewModelFactory.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppUtils()));
        return instance;
      }
    }
  }

  /**
   * Collects the one required dependency. Each build call creates a separate component with its
   * own view model factory.
   */
  private static final class Builder implements CalculatorComponent.Builder {
    /**
     * Stays null until coreComponent is called; build checks this.
     */
    private CoreComponent coreComponent;

    @Override
    public CalculatorComponent build() {
      // Throws IllegalStateException if coreComponent was never set on this builder.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);

      return new DaggerCalculatorComponent(coreComponent);
    }

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // A null value is rejected when it is set, so build only has to check that it was set at
      // all.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }
}
