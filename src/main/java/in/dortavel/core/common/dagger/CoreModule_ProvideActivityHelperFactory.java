/*
 * Wraps CoreModule.provideActivityHelper as a Dagger Factory around one fixed module instance. In
 * DaggerCoreComponent this factory is wrapped in DoubleCheck, so its get() runs at most once per
 * component.
 */
package in.dortavel.core.common.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.dortavel.core.util.ActivityHelper;

public final class CoreModule_ProvideActivityHelperFactory implements Factory<ActivityHelper> {
  private final CoreModule module;

  public CoreModule_ProvideActivityHelperFactory(CoreModule module) {
    this.module = module;
  }

  public static CoreModule_ProvideActivityHelperFactory create(CoreModule module) {
    return new CoreModule_ProvideActivityHelperFactory(module);
  }

  /**
   * This static form lets callers invoke the module without a factory object, and it throws
   * NullPointerException if the module returns null.
   */
  public static ActivityHelper provideActivityHelper(CoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideActivityHelper());
  }

  @Override
  public ActivityHelper get() {
    return provideActivityHelper(module);
  }
}
