/*
 * Dagger subcomponent that injects AddressListActivity; it installs AddressActivityModule, as
 * AddressActivitySubcomponent does, so both screens get those bindings.
 */
package in.dortavel.order_creation.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.order_creation.address.ui.AddressActivityModule;
import in.dortavel.order_creation.address.ui.AddressListActivity;

@Subcomponent(modules = {ActivityModule.class, AddressActivityModule.class})
public interface AddressListActivitySubcomponent extends AndroidInjector<AddressListActivity> {

    @Subcomponent.Factory
    interface AddressListActivityFactory extends AndroidInjector.Factory<AddressListActivity> {
    }
}
