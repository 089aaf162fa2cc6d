/*
 * Dagger Android subcomponent injecting OrderRescheduleFragment through FragmentBuilderModule,
 * whose Factory produces an injector per fragment.
 */
package in.dortavel.order.data;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.order.ui.OrderRescheduleFragment;

@Subcomponent(modules = {FragmentBuilderModule.class})
public interface OrderRescheduleSubcomponent extends AndroidInjector<OrderRescheduleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderRescheduleFragment> {}
}
