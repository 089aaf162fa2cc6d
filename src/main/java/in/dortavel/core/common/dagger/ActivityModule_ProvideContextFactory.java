/*
 * Adapts ActivityModule.provideApplicationContext to Dagger's Factory interface. get() asks
 * activityProvider for the current BaseActivity, then passes it through the static provideContext,
 * which applies the null check.
 */
package in.dortavel.core.common.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.dortavel.core.common.BaseActivity;

import javax.inject.Provider;

public final class ActivityModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<BaseActivity> activityProvider;

  public ActivityModule_ProvideContextFactory(Provider<BaseActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ActivityModule_ProvideContextFactory create(Provider<BaseActivity> activityProvider) {
    return new ActivityModule_ProvideContextFactory(activityProvider);
  }

  /**
   * If the module method returns null, Dagger throws NullPointerException here, so a null never
   * reaches an injection site.
   */
  public static Context provideContext(BaseActivity baseActivity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.provideApplicationContext(baseActivity));
  }

  @Override
  public Context get() {
    // Nothing is cached: each call asks activityProvider again and reads the context afresh.
    return provideContext(activityProvider.get());
  }
}
