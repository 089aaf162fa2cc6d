/*
 * Dagger subcomponent that injects a SelectDateTimeFragment using the bindings from
 * FragmentBuilderModule.
 */
package in.dortavel.order_creation.pickup_schedule.ui;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

@Subcomponent(modules = {FragmentBuilderModule.class})
public interface SelectDateTimeSubcomponent extends AndroidInjector<SelectDateTimeFragment> {
    // The factory takes one SelectDateTimeFragment and returns the injector for that instance.
    @Subcomponent.Factory
    interface SelectDateTimeSubcomponentFactory extends AndroidInjector.Factory<SelectDateTimeFragment> { }
}
