/*
 * Dagger Android subcomponent that injects a ProductSearchFragment with FragmentBuilderModule's
 * bindings; its Factory builds the injector for each fragment instance.
 */
package in.dortavel.discovery.product_search;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

@Subcomponent(modules = FragmentBuilderModule.class)
public interface ProductSearchFragmentSubcomponent extends AndroidInjector<ProductSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductSearchFragment> {
    }
}
