/*
 * Exposes CoreModule.provideGson$core_release as a Dagger Factory bound to one module instance.
 * get() delegates to the static method, which also enforces a non-null result.
 */
package in.dortavel.core.common.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideGson$core_releaseFactory implements Factory<Gson> {
  private final CoreModule module;

  public CoreModule_ProvideGson$core_releaseFactory(CoreModule module) {
    this.module = module;
  }

  public static CoreModule_ProvideGson$core_releaseFactory create(CoreModule module) {
    return new CoreModule_ProvideGson$core_releaseFactory(module);
  }

  /**
   * This throws NullPointerException if the module hands back null.
   */
  public static Gson provideGson$core_release(CoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGson$core_release());
  }

  @Override
  public Gson get() {
    // Each call goes back to the module; reuse depends only on how the module or a wrapping
    // provider caches.
    return provideGson$core_release(module);
  }
}
