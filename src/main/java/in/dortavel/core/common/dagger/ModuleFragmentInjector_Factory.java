/*
 * Creates ModuleFragmentInjector for Dagger. get() resolves the fragment
 * DispatchingAndroidInjector from fragmentProvider and hands it to newInstance, which builds a new
 * injector object on every call.
 */
package in.dortavel.core.common.dagger;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleFragmentInjector_Factory implements Factory<ModuleFragmentInjector> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider;

  public ModuleFragmentInjector_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static ModuleFragmentInjector_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider) {
    return new ModuleFragmentInjector_Factory(fragmentProvider);
  }

  public static ModuleFragmentInjector newInstance(DispatchingAndroidInjector<Fragment> fragment) {
    return new ModuleFragmentInjector(fragment);
  }

  @Override
  public ModuleFragmentInjector get() {
    // No instance is kept between calls, so every get() builds a separate ModuleFragmentInjector.
    return newInstance(fragmentProvider.get());
  }
}
