/*
 * Adapts ActivityModule.provideSupportFragmentManager to Dagger's Factory interface. get() fetches
 * the current BaseActivity from activityProvider and hands it to the static
 * provideFragmentManager, which rejects a null result.
 */
package in.dortavel.core.common.dagger;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.dortavel.core.common.BaseActivity;

import javax.inject.Provider;

public final class ActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final Provider<BaseActivity> activityProvider;

  public ActivityModule_ProvideFragmentManagerFactory(Provider<BaseActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ActivityModule_ProvideFragmentManagerFactory create(Provider<BaseActivity> activityProvider) {
    return new ActivityModule_ProvideFragmentManagerFactory(activityProvider);
  }

  /**
   * A null from the module method causes a NullPointerException here rather than an injected null.
   */
  public static FragmentManager provideFragmentManager(BaseActivity baseActivity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.provideSupportFragmentManager(baseActivity));
  }

  @Override
  public FragmentManager get() {
    // Each call asks the provider again and returns that activity's manager, without keeping it.
    return provideFragmentManager(activityProvider.get());
  }
}
