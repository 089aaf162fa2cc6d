/*
 * Registers ProductDetailActivitySubcomponent with Dagger as the injector for
 * ProductDetailActivity. Its graph joins DiscoveryModule with
 * ProductDetailActivityFragmentBuilder, which comes from the product.data package. The brand and
 * discovery activities use ProductDiscoveryFragmentBuilder instead.
 */
package in.dortavel.discovery.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.discovery.product.data.ProductDetailActivityFragmentBuilder;
import in.dortavel.discovery.product.ui.productdetail.ProductDetailActivity;

@Module(
  subcomponents = DiscoveryActivityBuilder_BindProductDetailActivity$product_0_0_17_release.ProductDetailActivitySubcomponent.class
)
public abstract class DiscoveryActivityBuilder_BindProductDetailActivity$product_0_0_17_release {
  /**
   * Private constructor keeps this annotation-only module from being instantiated.
   */
  private DiscoveryActivityBuilder_BindProductDetailActivity$product_0_0_17_release() {}

  @Subcomponent(
    modules = {
      DiscoveryModule.class,
      ProductDetailActivityFragmentBuilder.class
    }
  )
  public interface ProductDetailActivitySubcomponent extends AndroidInjector<ProductDetailActivity> {
    // AndroidInjector.Builder supplies the activity as the seed; build() then gives the
    // subcomponent that injects it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductDetailActivity> {}
  }
}
