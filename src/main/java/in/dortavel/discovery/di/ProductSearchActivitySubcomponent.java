/*
 * Dagger subcomponent that injects ProductSearchActivity, drawing on DiscoveryModule and the
 * search-specific ProductSearchModule.
 */
package in.dortavel.discovery.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.discovery.product_search.ProductSearchActivity;
import in.dortavel.discovery.product_search.ProductSearchModule;

@Subcomponent(modules = { DiscoveryModule.class, ProductSearchModule.class })
public interface ProductSearchActivitySubcomponent extends AndroidInjector<ProductSearchActivity> {
  // dagger.android uses this factory to create the injector for a given activity.
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ProductSearchActivity> {
  }
}
