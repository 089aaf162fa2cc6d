/*
 * Builds AppUtils from a CoreModule and a PreferenceUtils. get() first resolves PreferenceUtils
 * through preferenceProvider, then calls the module. In DaggerCoreComponent that provider is a
 * DoubleCheck, so every AppUtils built there shares one PreferenceUtils.
 */
package in.dortavel.core.common.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;

import javax.inject.Provider;

public final class CoreModule_ProvideAppUtilsFactory implements Factory<AppUtils> {
  private final CoreModule module;

  private final Provider<PreferenceUtils> preferenceProvider;

  public CoreModule_ProvideAppUtilsFactory(CoreModule module,
      Provider<PreferenceUtils> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  public static CoreModule_ProvideAppUtilsFactory create(CoreModule module,
      Provider<PreferenceUtils> preferenceProvider) {
    return new CoreModule_ProvideAppUtilsFactory(module, preferenceProvider);
  }

  /**
   * This throws NullPointerException when the module returns null instead of passing null on.
   */
  public static AppUtils provideAppUtils(CoreModule module, PreferenceUtils preferenceUtils) {
    return Preconditions.checkNotNullFromProvides(module.provideAppUtils(preferenceUtils));
  }

  @Override
  public AppUtils get() {
    // The dependency is resolved before the module call, so a failure in PreferenceUtils creation
    // surfaces here.
    return provideAppUtils(module, preferenceProvider.get());
  }
}
