/*
 * Registers BrandCategoryFragmentSubcomponent with Dagger as the injector for
 * BrandCategoryFragment. It installs only FragmentBuilderModule, so bindings beyond that module
 * must come from the parent component that owns this subcomponent.
 */
package in.dortavel.discovery.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.discovery.brand.BrandCategoryFragment;

@Module(
  subcomponents = ProductDiscoveryFragmentBuilder_ProvideBrandCategoryFragment$product_0_0_17_release.BrandCategoryFragmentSubcomponent.class
)
public abstract class ProductDiscoveryFragmentBuilder_ProvideBrandCategoryFragment$product_0_0_17_release {
  /**
   * Private constructor keeps this annotation-only module from being instantiated.
   */
  private ProductDiscoveryFragmentBuilder_ProvideBrandCategoryFragment$product_0_0_17_release() {}

  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface BrandCategoryFragmentSubcomponent extends AndroidInjector<BrandCategoryFragment> {
    /**
     * Takes the BrandCategoryFragment instance and builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BrandCategoryFragment> {}
  }
}
