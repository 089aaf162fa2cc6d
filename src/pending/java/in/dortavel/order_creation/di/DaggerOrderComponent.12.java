package in.dortavel.order_creation.di;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Preconditions;

import in.dortavel.core.common.BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release;
import in.dortavel.core.common.BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release;
import in.dortavel.core.common.BaseActivity_MembersInjector;
import in.dortavel.core.common.BaseDialogFragment_MembersInjector;
import in.dortavel.core.common.BaseFragment_MembersInjector;
import in.dortavel.core.common.VMBaseActivity_MembersInjector;
import in.dortavel.core.common.dagger.DortavelViewModelFactory;
import in.dortavel.core.common.dagger.CoreComponent;
import in.dortavel.core.common.dagger.ModuleRootActivity_MembersInjector;
import in.dortavel.core.common.fragment.NoInternetFragment;
import in.dortavel.core.tnc.TNCFragment;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;
import in.dortavel.order_creation.quote.data.QuoteActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release;
import in.dortavel.order_creation.quote.data.QuoteActivityFragmentBuilder_ProvideQuoteOffersDialogFragment$order_0_0_17_release;
import in.dortavel.order_creation.quote.data.QuoteActivityFragmentBuilder_ProvideQuotePromoCodeDialogFragment$order_0_0_17_release;
import in.dortavel.order_creation.quote.data.QuoteActivityFragmentBuilder_ProvideSmoothExperienceDialogFragment$order_0_0_17_release;
import in.dortavel.order_creation.quote.ui.QuoteActivity;
import in.dortavel.order_creation.quote.ui.QuoteFragment;
import in.dortavel.order_creation.quote.ui.QuoteOffersDialogFragment;
import in.dortavel.order_creation.quote.ui.QuotePromoCodeDialogFragment;
import in.dortavel.order_creation.quote.ui.SmoothExperienceDialogFragment;

import javax.inject.Provider;

/**
 * Order-module component that reads every shared dependency from the CoreComponent passed to its
 * Builder. It gives QuoteActivity and the fragments shown inside it their members. The nested
 * subcomponent classes are inner, non-static classes so they can reach this instance's
 * coreComponent and view-model factory provider.
 */
public final class DaggerOrderComponent implements OrderComponent {
  private final CoreComponent coreComponent;

  private Provider<ResourceProvider> getResourceProvider;

  private Provider<DortavelViewModelFactory> dortavelViewModelFactoryProvider;

  /**
   * Builder for the QuoteActivity subcomponent. seedInstance must be called with the activity
   * before build().
   */
  private final class QuoteActivitySubcomponentBuilder extends OrderActivityBuilder_BindQuoteActivity$order_0_0_17_release.QuoteActivitySubcomponent.Builder {
    private QuoteActivity seedInstance;

    @Override
    public void seedInstance(QuoteActivity instance) {
      // Passing a null activity fails here with a NullPointerException, so an unset seed is caught
      // before build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public OrderActivityBuilder_BindQuoteActivity$order_0_0_17_release.QuoteActivitySubcomponent build() {
      // If seedInstance was never called, this throws IllegalStateException naming QuoteActivity
      // instead of building a subcomponent with no seed.
      Preconditions.checkBuilderRequirement(seedInstance, QuoteActivity.class);
      return new QuoteActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Fragment builders are nested in this class, so a fragment subcomponent can only be reached
   * through a QuoteActivity subcomponent.
   */
  private final class QuoteActivitySubcomponentImpl implements OrderActivityBuilder_BindQuoteActivity$order_0_0_17_release.QuoteActivitySubcomponent {
    private QuoteActivitySubcomponentImpl(QuoteActivity seedInstance) {

    }

    @Override
    public void inject(QuoteActivity activity) {
      injectQuoteActivity(activity);
    }

    /**
     * Fills the activity's injected fields and returns the same instance. Each core dependency is
     * fetched from coreComponent on every injection; this method holds no cached copy.
     */
    private QuoteActivity injectQuoteActivity(QuoteActivity instance) {
      // The fragment injector is set together with the activity's other fields, so fragments
      // attached to this activity can be injected through it.
      ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // A null from a core getter becomes a NullPointerException carrying this message, rather
      // than a null field that fails later in the activity.
      BaseActivity_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
      // The cast throws ClassCastException if the factory provider returns something that is not a
      // ViewModelProvider.Factory.
      VMBaseActivity_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) dortavelViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for QuoteFragment. It follows the same seed-then-build rule as the activity builder:
     * seeding null throws at once, and building without a seed throws IllegalStateException.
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

    private final class QuoteFragmentSubcomponentImpl implements QuoteActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release.QuoteFragmentSubcomponent {
      private QuoteFragmentSubcomponentImpl(QuoteFragment seedInstance) {

      }

      @Override
      public void inject(QuoteFragment fragment) {
        injectQuoteFragment(fragment);
      }

      /**
       * QuoteFragment gets the full BaseFragment set: activity helper, resource provider,
       * preferences, view-model factory and AppUtils. TNCFragment below receives the same five. A
       * field added to BaseFragment needs a matching call in both methods.
       */
      private QuoteFragment injectQuoteFragment(QuoteFragment instance) {
        BaseFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        // Same cast as the activity's factory, so the same ClassCastException applies if the
        // provided object is not a Factory.
        BaseFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) dortavelViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
    }

    private final class QuotePromoCodeDialogFragmentSubcomponentBuilder extends QuoteActivityFragmentBuilder_ProvideQuotePromoCodeDialogFragment$order_0_0_17_release.QuotePromoCodeDialogFragmentSubcomponent.Builder {
      private QuotePromoCodeDialogFragment seedInstance;

      @Override
      public void seedInstance(QuotePromoCodeDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public QuoteActivityFragmentBuilder_ProvideQuotePromoCodeDialogFragment$order_0_0_17_release.QuotePromoCodeDialogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, QuotePromoCodeDialogFragment.class);
        return new QuotePromoCodeDialogFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class QuotePromoCodeDialogFragmentSubcomponentImpl implements QuoteActivityFragmentBuilder_ProvideQuotePromoCodeDialogFragment$order_0_0_17_release.QuotePromoCodeDialogFragmentSubcomponent {
      private QuotePromoCodeDialogFragmentSubcomponentImpl(QuotePromoCodeDialogFragment seedInstance) {

      }

      @Override
      public void inject(QuotePromoCodeDialogFragment fragment) {
        injectQuotePromoCodeDialogFragment(fragment);
      }

      /**
       * Dialog fragments receive the BaseDialogFragment set: helper, resources, preferences and
       * factory, with no AppUtils. SmoothExperienceDialogFragment below takes the identical four
       * and has to stay in step with this list.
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

    private final class QuoteOffersDialogFragmentSubcomponentBuilder extends QuoteActivityFragmentBuilder_ProvideQuoteOffersDialogFragment$order_0_0_17_release.QuoteOffersDialogFragmentSubcomponent.Builder {
      private QuoteOffersDialogFragment seedInstance;

      @Override
      public void seedInstance(QuoteOffersDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public QuoteActivityFragmentBuilder_ProvideQuoteOffersDialogFragment$order_0_0_17_release.QuoteOffersDialogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, QuoteOffersDialogFragment.class);
        return new QuoteOffersDialogFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class QuoteOffersDialogFragmentSubcomponentImpl implements QuoteActivityFragmentBuilder_ProvideQuoteOffersDialogFragment$order_0_0_17_release.QuoteOffersDialogFragmentSubcomponent {
      private QuoteOffersDialogFragmentSubcomponentImpl(QuoteOffersDialogFragment seedInstance) {

      }

      @Override
      public void inject(QuoteOffersDialogFragment fragment) {
      }
    }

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

    private final class SmoothExperienceDialogFragmentSubcomponentImpl implements QuoteActivityFragmentBuilder_ProvideSmoothExperienceDialogFragment$order_0_0_17_release.SmoothExperienceDialogFragmentSubcomponent {
      private SmoothExperienceDialogFragmentSubcomponentImpl(
          SmoothExperienceDialogFragment seedInstance) {

      }

      @Override
      public void inject(SmoothExperienceDialogFragment fragment) {
        injectSmoothExperienceDialogFragment(fragment);
      }

      private SmoothExperienceDialogFragment injectSmoothExperienceDialogFragment(
          SmoothExperienceDialogFragment instance) {
        BaseDialogFragment_MembersInjector.injectMActivityHelper(instance, Preconditions.checkNotNull(coreComponent.getActivityHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseDialogFragment_MembersInjector.injectMResourceProvider(instance, Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseDialogFragment_MembersInjector.injectMPreferenceUtils(instance, Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseDialogFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) dortavelViewModelFactoryProvider.get());
        return instance;
      }
    }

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

    private final class TNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_0_2_3_release.TNCFragmentSubcomponent {
      private TNCFragmentSubcomponentImpl(TNCFragment seedInstance) {

      }

      @Override
      public void inject(TNCFragment fragment) {
        injectTNCFragment(fragment);
      }

      /**
       * Injects the TNC screen from the core module through the same BaseFragment calls as
       * QuoteFragment. This lets the terms screen be shown inside QuoteActivity.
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

    private final class NoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_0_2_3_release.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment seedInstance) {

      }

      @Override
      public void inject(NoInternetFragment fragment) {
      }
    }
  }

  /**
   * Entry builder for this component. coreComponent(...) must be called before build().
   */
  private static final class Builder implements OrderComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public OrderComponent build() {
      // Building without a CoreComponent throws IllegalStateException here, before any
      // subcomponent can try to read from a missing core.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerOrderComponent(coreComponent);
    }

    @Override
    public DaggerOrderComponent.Builder coreComponent(CoreComponent coreComponent) {
      // A null CoreComponent is rejected immediately with a NullPointerException, not at build().
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }

  /**
   * Provider adapter that exposes the core's ResourceProvider as a Provider. Each get() calls the
   * core again, so any reuse of the returned instance is decided by CoreComponent, not here. The
   * AppUtils and PreferenceUtils adapters below work the same way.
   */
  private static class in_dortavel_core_common_dagger_CoreComponent_getResourceProvider
      implements Provider<ResourceProvider> {
    private final CoreComponent coreComponent;

    in_dortavel_core_common_dagger_CoreComponent_getResourceProvider(
        CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ResourceProvider get() {
      // A null from the core is turned into a NullPointerException with this message instead of
      // being handed to the caller.
      return Preconditions.checkNotNull(coreComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class in_dortavel_core_common_dagger_CoreComponent_getAppUtils
      implements Provider<AppUtils> {
    private final CoreComponent coreComponent;

    in_dortavel_core_common_dagger_CoreComponent_getAppUtils(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppUtils get() {
      return Preconditions.checkNotNull(coreComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class in_dortavel_core_common_dagger_CoreComponent_getPreferenceUtils
      implements Provider<PreferenceUtils> {
    private final CoreComponent coreComponent;

    in_dortavel_core_common_dagger_CoreComponent_getPreferenceUtils(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PreferenceUtils get() {
      return Preconditions.checkNotNull(coreComponent.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
