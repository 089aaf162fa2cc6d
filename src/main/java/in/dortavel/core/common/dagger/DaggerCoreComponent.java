/*
 * Implements CoreComponent as a single object graph built from one application Context and a new
 * CoreModule. The builder checks for the context, the constructor wires providers in dependency
 * order, and each getter reads a cached provider. Every exposed object is created lazily on first
 * request and then reused for the life of this component.
 */
package in.dortavel.core.common.dagger;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import in.dortavel.core.util.ActivityHelper;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class DaggerCoreComponent implements CoreComponent {
  private Provider<Context> applicationContextProvider;

  private Provider<ActivityHelper> provideActivityHelperProvider;

  private Provider<PreferenceUtils> providePreferenceUtilsProvider;

  private Provider<AppUtils> provideAppUtilsProvider;

  private Provider<ResourceProvider> provideResource$core_releaseProvider;

  /**
   * All wiring happens in initialize, so the getters are ready as soon as the constructor returns.
   */
  private DaggerCoreComponent(CoreModule coreModuleParam, Context applicationContextParam) {

    initialize(coreModuleParam, applicationContextParam);
  }

  public static CoreComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: applicationContextProvider must exist before the PreferenceUtils and
   * ResourceProvider factories capture it, and providePreferenceUtilsProvider must exist before
   * the AppUtils factory captures it. Otherwise those factories would capture null fields.
   */
  private void initialize(final CoreModule coreModuleParam, final Context applicationContextParam) {
    // DoubleCheck makes the provider call the factory on the first get() and then return that same
    // instance on later calls.
    this.provideActivityHelperProvider = DoubleCheck.provider(CoreModule_ProvideActivityHelperFactory.create(coreModuleParam));
    // InstanceFactory simply returns the Context passed in; no caching is needed because it is
    // already one object.
    this.applicationContextProvider = InstanceFactory.create(applicationContextParam);
    this.providePreferenceUtilsProvider = DoubleCheck.provider(CoreModule_ProvidePreferenceUtilsFactory.create(coreModuleParam, applicationContextProvider));
    // AppUtils receives the cached PreferenceUtils provider, so getAppUtils and getPreferenceUtils
    // use the same PreferenceUtils instance.
    this.provideAppUtilsProvider = DoubleCheck.provider(CoreModule_ProvideAppUtilsFactory.create(coreModuleParam, providePreferenceUtilsProvider));
    this.provideResource$core_releaseProvider = DoubleCheck.provider(CoreModule_ProvideResource$core_releaseFactory.create(coreModuleParam, applicationContextProvider));
  }

  @Override
  public ActivityHelper getActivityHelper() {
    return provideActivityHelperProvider.get();
  }

  @Override
  public AppUtils getAppUtils() {
    return provideAppUtilsProvider.get();
  }

  @Override
  public PreferenceUtils getPreferenceUtils() {
    return providePreferenceUtilsProvider.get();
  }

  @Override
  public ResourceProvider getResourceProvider() {
    return provideResource$core_releaseProvider.get();
  }

  private static final class Builder extends CoreComponent.Builder {
    private Context applicationContext;

    @Override
    public CoreComponent build() {
      // This throws IllegalStateException when applicationContext was never set, so build()
      // requires that call first.
      Preconditions.checkBuilderRequirement(applicationContext, Context.class);
      // A new CoreModule is made per build, so separate components share no module state.
      return new DaggerCoreComponent(new CoreModule(), applicationContext);
    }

    @Override
    public Builder applicationContext(Context _applicationContext) {
      // Passing null fails immediately with NullPointerException instead of later in build().
      this.applicationContext = Preconditions.checkNotNull(_applicationContext);
      return this;
    }
  }
}
