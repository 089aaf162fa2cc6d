/*
 * Dagger subcomponent that injects AddressActivity using the shared ActivityModule plus
 * AddressActivityModule; its factory creates an injector for each activity instance.
 */
package in.dortavel.order_creation.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.order_creation.address.ui.AddressActivity;
import in.dortavel.order_creation.address.ui.AddressActivityModule;

@Subcomponent(modules = {ActivityModule.class, AddressActivityModule.class})
public interface AddressActivitySubcomponent extends AndroidInjector<AddressActivity> {

    @Subcomponent.Factory
    interface AddressActivityFactory extends AndroidInjector.Factory<AddressActivity> {
    }

}
