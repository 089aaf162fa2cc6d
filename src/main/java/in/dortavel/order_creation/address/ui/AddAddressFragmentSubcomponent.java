/*
 * Subcomponent that injects an AddAddressFragment using FragmentBuilderModule bindings. Its nested
 * factory creates the injector for a given fragment.
 */
package in.dortavel.order_creation.address.ui;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

@Subcomponent(
    modules = {FragmentBuilderModule.class}
)
public interface AddAddressFragmentSubcomponent extends AndroidInjector<AddAddressFragment> {
    @Subcomponent.Factory
    interface AddAddressSubcomponentFactory extends AndroidInjector.Factory<AddAddressFragment> {
    }
}
