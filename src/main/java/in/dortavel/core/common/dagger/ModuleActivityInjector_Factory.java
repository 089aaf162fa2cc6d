/*
 * Creates ModuleActivityInjector for Dagger. get() resolves the activity
 * DispatchingAndroidInjector from activityProvider and passes it to newInstance, which builds a
 * new injector object on every call.
 */
package in.dortavel.core.common.dagger;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleActivityInjector_Factory implements Factory<ModuleActivityInjector> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityProvider;

  public ModuleActivityInjector_Factory(
      Provider<DispatchingAndroidInjector<Activity>> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ModuleActivityInjector_Factory create(
      Provider<DispatchingAndroidInjector<Activity>> activityProvider) {
    return new ModuleActivityInjector_Factory(activityProvider);
  }

  public static ModuleActivityInjector newInstance(DispatchingAndroidInjector<Activity> activity) {
    return new ModuleActivityInjector(activity);
  }

  @Override
  public ModuleActivityInjector get() {
    // Nothing is kept between calls, so every get() yields a separate ModuleActivityInjector.
    return newInstance(activityProvider.get());
  }
}
