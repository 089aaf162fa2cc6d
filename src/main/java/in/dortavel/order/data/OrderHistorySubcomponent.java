/*
 * Dagger Android subcomponent for OrderHistoryFragment injection, built on FragmentBuilderModule,
 * with a Factory for each fragment's injector.
 */
package in.dortavel.order.data;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.order.ui.OrderHistoryFragment;

@Subcomponent(modules = {FragmentBuilderModule.class})
public interface OrderHistorySubcomponent extends AndroidInjector<OrderHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderHistoryFragment> {}
}
