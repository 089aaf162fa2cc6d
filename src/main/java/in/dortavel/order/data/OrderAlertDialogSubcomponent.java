/*
 * Dagger Android subcomponent that injects OrderAlertDialogFragment using FragmentBuilderModule.
 * Its Factory builds the injector for each fragment instance.
 */
package in.dortavel.order.data;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.order.ui.OrderAlertDialogFragment;

@Subcomponent(modules = {FragmentBuilderModule.class})
public interface OrderAlertDialogSubcomponent extends AndroidInjector<OrderAlertDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderAlertDialogFragment> {}
}
