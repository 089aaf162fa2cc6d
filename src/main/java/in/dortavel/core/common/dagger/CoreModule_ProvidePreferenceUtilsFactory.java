/*
 * Creates PreferenceUtils from CoreModule and a Context. get() pulls the Context from
 * contextProvider on every call and passes both to the static providePreferenceUtils. In
 * DaggerCoreComponent that Context is the application context given to the builder.
 */
package in.dortavel.core.common.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.dortavel.core.util.PreferenceUtils;

import javax.inject.Provider;

public final class CoreModule_ProvidePreferenceUtilsFactory implements Factory<PreferenceUtils> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public CoreModule_ProvidePreferenceUtilsFactory(CoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static CoreModule_ProvidePreferenceUtilsFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvidePreferenceUtilsFactory(module, contextProvider);
  }

  /**
   * This throws NullPointerException if the module returns null, so consumers never receive a null
   * PreferenceUtils.
   */
  public static PreferenceUtils providePreferenceUtils(CoreModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.providePreferenceUtils(context));
  }

  @Override
  public PreferenceUtils get() {
    // The Context is fetched on each call. Caching happens only in the DoubleCheck wrapper that
    // DaggerCoreComponent places around this factory.
    return providePreferenceUtils(module, contextProvider.get());
  }
}
