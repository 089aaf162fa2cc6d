/*
 * Subcomponent that injects an AddressListFragment from FragmentBuilderModule bindings. Its
 * factory makes one injector per fragment instance.
 */
package in.dortavel.order_creation.address.ui;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

@Subcomponent(
    modules = {FragmentBuilderModule.class}
)
public interface AddressListFragmentSubcomponent extends AndroidInjector<AddressListFragment> {
    @Subcomponent.Factory
    interface AddressListSubcomponentFactory extends AndroidInjector.Factory<AddressListFragment> {
    }
}
