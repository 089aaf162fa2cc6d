/*
 * Subcomponent that performs member injection on an AddressSearchFragment with
 * FragmentBuilderModule bindings, created through its nested factory.
 */
package in.dortavel.order_creation.address.ui;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

@Subcomponent(
    modules = {FragmentBuilderModule.class}
)
public interface AddressSearchFragmentSubcomponent extends AndroidInjector<AddressSearchFragment> {
    @Subcomponent.Factory
    interface AddressSearchSubcomponentFactory extends AndroidInjector.Factory<AddressSearchFragment> {
    }
}
