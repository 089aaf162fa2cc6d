/*
 * Wires FragmentBuilderModule's bindings into member injection, one SelectAddressFragment at a
 * time.
 */
package in.dortavel.order_creation.pickup_schedule.ui;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

/**
 * Subcomponent that injects {@link SelectAddressFragment}.
 */
@Subcomponent(modules = {FragmentBuilderModule.class})
public interface SelectAddressSubcomponent extends AndroidInjector<SelectAddressFragment> {

    // The factory receives a SelectAddressFragment instance and returns the injector tied to that
    // one instance.
    @Subcomponent.Factory
    interface SelectAddressSubcomponentFactory extends AndroidInjector.Factory<SelectAddressFragment> {}

}
