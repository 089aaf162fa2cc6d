/*
 * Dagger Android subcomponent that injects OrderCancelFragment with FragmentBuilderModule
 * bindings. The nested Factory creates one injector per fragment.
 */
package in.dortavel.order.data;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.order.ui.OrderCancelFragment;

@Subcomponent(modules = {FragmentBuilderModule.class})
public interface OrderCancelSubcomponent extends AndroidInjector<OrderCancelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderCancelFragment> {}
}
