package in.dortavel.discovery.product_search;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

/**
 * This module is implemented by Dagger as an efficient means to add subcomponents to existing
 * Components without having to manually write a Subcomponent implementation. To use this, add this
 * to the modules = {} section of your existing Component, and then you may inject into the
 * {@link ProductSearchFragment} from an instance of your Component.
 */
@dagger.Module(subcomponents = ProductSearchActivityFragmentBuilder_ProvideProductSearchFragment$product_0_0_17_release.ProductSearchFragmentSubcomponent.class)
public abstract class ProductSearchActivityFragmentBuilder_ProvideProductSearchFragment$product_0_0_17_release {
  /**
   * The private constructor keeps this class from being instantiated; only its module annotation
   * is used.
   */
  private ProductSearchActivityFragmentBuilder_ProvideProductSearchFragment$product_0_0_17_release() {}

  /**
   * This subcomponent adds FragmentBuilderModule's bindings on top of the parent component when a
   * ProductSearchFragment is injected.
   */
  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface ProductSearchFragmentSubcomponent extends AndroidInjector<ProductSearchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductSearchFragment> {}
  }
}
