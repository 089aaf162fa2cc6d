/*
 * Dagger subcomponent that injects a BrandActivity, using the bindings of DiscoveryModule and
 * DiscoveryFragmentModule.
 */
package in.dortavel.discovery.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.discovery.brand.BrandActivity;

@Subcomponent(modules = { DiscoveryModule.class, DiscoveryFragmentModule.class })
public interface BrandActivitySubcomponent extends AndroidInjector<BrandActivity> {
  // dagger.android calls this factory with the activity to create its injector.
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<BrandActivity> {
  }
}
