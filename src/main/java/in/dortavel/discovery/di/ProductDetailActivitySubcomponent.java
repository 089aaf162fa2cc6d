/*
 * Dagger subcomponent that injects a ProductDetailActivity, combining DiscoveryModule with the
 * fragment builders in ProductFragmentBuildersModule.
 */
package in.dortavel.discovery.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.discovery.product.data.ProductFragmentBuildersModule;
import in.dortavel.discovery.product.ui.productdetail.ProductDetailActivity;

@Subcomponent(modules = { DiscoveryModule.class, ProductFragmentBuildersModule.class })
public interface ProductDetailActivitySubcomponent extends AndroidInjector<ProductDetailActivity> {
  // dagger.android calls this factory with the activity instance to obtain the subcomponent that
  // injects it.
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ProductDetailActivity> {
  }
}
