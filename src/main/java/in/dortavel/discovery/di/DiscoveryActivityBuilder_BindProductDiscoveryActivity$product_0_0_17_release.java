/*
 * Registers with Dagger the subcomponent that injects ProductDiscoveryActivity. It installs
 * DiscoveryModule and ProductDiscoveryFragmentBuilder, the same two modules as the BrandActivity
 * subcomponent, so both activities take fragment bindings from one builder module.
 */
package in.dortavel.discovery.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.discovery.ProductDiscoveryActivity;

@Module(
  subcomponents = DiscoveryActivityBuilder_BindProductDiscoveryActivity$product_0_0_17_release.ProductDiscoveryActivitySubcomponent.class
)
public abstract class DiscoveryActivityBuilder_BindProductDiscoveryActivity$product_0_0_17_release {
  private DiscoveryActivityBuilder_BindProductDiscoveryActivity$product_0_0_17_release() {}

  @Subcomponent(
    modules = {
      DiscoveryModule.class,
      ProductDiscoveryFragmentBuilder.class
    }
  )
  public interface ProductDiscoveryActivitySubcomponent extends AndroidInjector<ProductDiscoveryActivity> {
    // The builder receives the ProductDiscoveryActivity instance and creates the subcomponent
    // bound to it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductDiscoveryActivity> {}
  }
}
