/*
 * Registers BrandFragmentSubcomponent with Dagger as the injector for BrandFragment. It installs
 * FragmentBuilderModule and takes its other bindings from the parent component, as the brand
 * category fragment's subcomponent does.
 */
package in.dortavel.discovery.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.discovery.brand.BrandFragment;

@Module(
  subcomponents = ProductDiscoveryFragmentBuilder_ProvideBrandFragment$product_0_0_17_release.BrandFragmentSubcomponent.class
)
public abstract class ProductDiscoveryFragmentBuilder_ProvideBrandFragment$product_0_0_17_release {
  /**
   * Private constructor keeps this annotation-only module from being instantiated.
   */
  private ProductDiscoveryFragmentBuilder_ProvideBrandFragment$product_0_0_17_release() {}

  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface BrandFragmentSubcomponent extends AndroidInjector<BrandFragment> {
    /**
     * Receives the BrandFragment instance through AndroidInjector.Builder and builds its injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BrandFragment> {}
  }
}
