/*
 * Dagger subcomponent that injects PickupTypeActivity using only the shared ActivityModule, with
 * no screen-specific module.
 */
package in.dortavel.order_creation.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.order_creation.pickup_type.PickupTypeActivity;

@Subcomponent(modules = ActivityModule.class)
public interface PickupTypeActivitySubcomponent extends AndroidInjector<PickupTypeActivity> {

    @Subcomponent.Factory
    interface PickupTypeActivityFactory extends AndroidInjector.Factory<PickupTypeActivity> {
    }

}
