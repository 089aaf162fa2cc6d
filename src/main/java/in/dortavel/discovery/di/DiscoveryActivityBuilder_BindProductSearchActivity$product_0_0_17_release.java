/*
 * Registers with Dagger the subcomponent that injects ProductSearchActivity. It pairs
 * DiscoveryModule with ProductSearchActivityFragmentBuilder from the product_search package, so
 * search fragments get their bindings inside this activity's graph.
 */
package in.dortavel.discovery.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.discovery.product_search.ProductSearchActivity;
import in.dortavel.discovery.product_search.ProductSearchActivityFragmentBuilder;

@Module(
  subcomponents = DiscoveryActivityBuilder_BindProductSearchActivity$product_0_0_17_release.ProductSearchActivitySubcomponent.class
)
public abstract class DiscoveryActivityBuilder_BindProductSearchActivity$product_0_0_17_release {
  private DiscoveryActivityBuilder_BindProductSearchActivity$product_0_0_17_release() {}

  /**
   * Bindings from these two modules can be seen only within this subcomponent and its children,
   * not by sibling activity subcomponents.
   */
  @Subcomponent(
    modules = {
      DiscoveryModule.class,
      ProductSearchActivityFragmentBuilder.class
    }
  )
  public interface ProductSearchActivitySubcomponent extends AndroidInjector<ProductSearchActivity> {
    // Takes the ProductSearchActivity instance as the seed and builds the injector for it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductSearchActivity> {}
  }
}
