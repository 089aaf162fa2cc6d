/*
 * Builds a ResourceProvider from CoreModule and a Context taken from contextProvider on each get()
 * call. In DaggerCoreComponent the Context is the application context supplied to the builder, and
 * the result is cached once per component by DoubleCheck.
 */
package in.dortavel.core.common.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.dortavel.core.util.ResourceProvider;

import javax.inject.Provider;

public final class CoreModule_ProvideResource$core_releaseFactory implements Factory<ResourceProvider> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public CoreModule_ProvideResource$core_releaseFactory(CoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static CoreModule_ProvideResource$core_releaseFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideResource$core_releaseFactory(module, contextProvider);
  }

  /**
   * Like the other module factories, this converts a null from the module into a
   * NullPointerException.
   */
  public static ResourceProvider provideResource$core_release(CoreModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideResource$core_release(context));
  }

  @Override
  public ResourceProvider get() {
    // Without the DoubleCheck wrapper, every call would make the module build a new
    // ResourceProvider.
    return provideResource$core_release(module, contextProvider.get());
  }
}
