/*
 * Injects a DiscoveryBaseActivity's fields from two Dagger providers. The fragment injector is set
 * through ModuleRootActivity's setter, and the ActivityHelper is set through this class's own
 * static setter. Each value is taken from its provider only when injectMembers runs.
 */
package in.dortavel.discovery;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.dortavel.core.common.dagger.ModuleRootActivity_MembersInjector;
import in.dortavel.core.util.ActivityHelper;

import javax.inject.Provider;

public final class DiscoveryBaseActivity_MembersInjector implements MembersInjector<DiscoveryBaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ActivityHelper> mActivityHelperProvider;

  public DiscoveryBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ActivityHelper> mActivityHelperProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mActivityHelperProvider = mActivityHelperProvider;
  }

  public static MembersInjector<DiscoveryBaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ActivityHelper> mActivityHelperProvider) {
    return new DiscoveryBaseActivity_MembersInjector(fragmentInjectorProvider, mActivityHelperProvider);
  }

  /**
   * Sets the ancestor's fragment injector before the activity's own helper field. Each provider is
   * queried once per call.
   */
  @Override
  public void injectMembers(DiscoveryBaseActivity instance) {
    ModuleRootActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMActivityHelper(instance, mActivityHelperProvider.get());
  }

  /**
   * Writes the field directly, so mActivityHelper must stay accessible from this package. Being
   * public and static, it can be called with any DiscoveryBaseActivity instance.
   */
  public static void injectMActivityHelper(DiscoveryBaseActivity instance,
      ActivityHelper mActivityHelper) {
    instance.mActivityHelper = mActivityHelper;
  }
}
