/*
 * Dagger subcomponent that injects SchedulePickupActivity with ActivityModule and
 * SelectAddressModule; its factory builds the injector for each activity instance it is asked to
 * inject.
 */
package in.dortavel.order_creation.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.order_creation.pickup_schedule.ui.SchedulePickupActivity;
import in.dortavel.order_creation.pickup_schedule.ui.SelectAddressModule;

@Subcomponent(modules = {ActivityModule.class, SelectAddressModule.class})
public interface SchedulePickupActivitySubcomponent extends AndroidInjector<SchedulePickupActivity> {

    @Subcomponent.Factory
    interface SchedulePickupActivityFactory extends AndroidInjector.Factory<SchedulePickupActivity> {
    }

}
