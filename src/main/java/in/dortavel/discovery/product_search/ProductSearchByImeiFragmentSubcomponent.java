/*
 * Dagger subcomponent whose factory builds the injector that fills ProductSearchByImeiFragment's
 * injected members. dagger.android finds this factory by the fragment's class.
 */
package in.dortavel.discovery.product_search;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

/**
 * Injector for one ProductSearchByImeiFragment instance. Its bindings come from
 * FragmentBuilderModule.
 */
@Subcomponent(modules = FragmentBuilderModule.class)
public interface ProductSearchByImeiFragmentSubcomponent extends AndroidInjector<ProductSearchByImeiFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductSearchByImeiFragment> {
    }
}
