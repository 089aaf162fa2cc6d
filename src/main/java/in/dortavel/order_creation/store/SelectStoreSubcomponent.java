/*
 * Dagger subcomponent that injects a SelectStoreFragment, drawing its bindings from
 * FragmentBuilderModule.
 */
package in.dortavel.order_creation.store;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

/**
 * Subcomponent that injects {@link SelectStoreFragment}.
 */
@Subcomponent(modules = {FragmentBuilderModule.class})
public interface SelectStoreSubcomponent extends AndroidInjector<SelectStoreFragment> {

    // Each injector made through this factory is tied to the single SelectStoreFragment passed in.
    @Subcomponent.Factory
    interface SelectStoreSubcomponentFactory extends AndroidInjector.Factory<SelectStoreFragment> {}

}
