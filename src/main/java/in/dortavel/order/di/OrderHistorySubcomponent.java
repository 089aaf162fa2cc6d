/*
 * Dagger-android subcomponent that injects OrderHistoryActivity with OrderBindingModule and
 * OrderFragmentModule; its factory builds one from the activity instance being injected.
 */
package in.dortavel.order.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.order.ui.OrderFragmentModule;
import in.dortavel.order.ui.OrderHistoryActivity;

@Subcomponent(
        modules = {
                OrderBindingModule.class,
                OrderFragmentModule.class,
        }
)
public interface OrderHistorySubcomponent extends AndroidInjector<OrderHistoryActivity> {
        @Subcomponent.Factory
        interface OrderHistorySubcomponentFactory extends AndroidInjector.Factory<OrderHistoryActivity> {
    }
}
