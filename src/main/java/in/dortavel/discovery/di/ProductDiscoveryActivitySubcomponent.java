/*
 * Dagger subcomponent that injects ProductDiscoveryActivity from DiscoveryModule and
 * DiscoveryFragmentModule bindings.
 */
package in.dortavel.discovery.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.discovery.ProductDiscoveryActivity;

@Subcomponent(modules = {DiscoveryModule.class, DiscoveryFragmentModule.class})
public interface ProductDiscoveryActivitySubcomponent extends AndroidInjector<ProductDiscoveryActivity> {
  // Factory that dagger.android calls with each activity instance to make its injector.
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ProductDiscoveryActivity> {
  }
}
