package in.dortavel.discovery.product.data;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.discovery.product.ui.productdetail.ProductDetailFragment;

/**
 * This module is implemented by Dagger as an efficient means to add subcomponents to existing
 * Components without having to manually write a Subcomponent implementation. To use this, add this
 * to the modules = {} section of your existing Component, and then you may inject into the
 * {@link ProductDetailFragment} from an instance of your Component.
 */
@dagger.Module(subcomponents = ProductDetailActivityFragmentBuilder_ProvideProductDetailFragment$product_0_0_17_release.ProductDetailFragmentSubcomponent.class)
public abstract class ProductDetailActivityFragmentBuilder_ProvideProductDetailFragment$product_0_0_17_release {
  /**
   * The private constructor keeps this class from being instantiated; it exists only to carry the
   * module annotation.
   */
  private ProductDetailActivityFragmentBuilder_ProvideProductDetailFragment$product_0_0_17_release() {}

  /**
   * This subcomponent adds FragmentBuilderModule's bindings on top of the parent component when a
   * ProductDetailFragment is injected.
   */
  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface ProductDetailFragmentSubcomponent extends AndroidInjector<ProductDetailFragment> {
    /**
     * AndroidInjector uses this builder to bind the fragment instance before injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductDetailFragment> {}
  }
}
