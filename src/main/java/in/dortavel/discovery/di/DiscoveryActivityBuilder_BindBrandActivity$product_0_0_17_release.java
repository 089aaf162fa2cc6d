/*
 * Registers BrandActivitySubcomponent with Dagger as the injector for BrandActivity. Its graph
 * adds DiscoveryModule and ProductDiscoveryFragmentBuilder, so the activity and its fragments get
 * discovery bindings.
 */
package in.dortavel.discovery.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.discovery.brand.BrandActivity;

@Module(
  subcomponents = DiscoveryActivityBuilder_BindBrandActivity$product_0_0_17_release.BrandActivitySubcomponent.class
)
public abstract class DiscoveryActivityBuilder_BindBrandActivity$product_0_0_17_release {
  /**
   * Private constructor keeps this annotation-only module from being instantiated.
   */
  private DiscoveryActivityBuilder_BindBrandActivity$product_0_0_17_release() {}

  @Subcomponent(
    modules = {
      DiscoveryModule.class,
      ProductDiscoveryFragmentBuilder.class
    }
  )
  public interface BrandActivitySubcomponent extends AndroidInjector<BrandActivity> {
    // Takes the BrandActivity instance through AndroidInjector.Builder and builds the subcomponent
    // that injects it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BrandActivity> {}
  }
}
