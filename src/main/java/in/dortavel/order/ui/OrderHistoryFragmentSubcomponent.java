/*
 * Dagger-android subcomponent that injects an OrderHistoryFragment using FragmentBuilderModule;
 * its factory creates one for each fragment instance passed to it.
 */
package in.dortavel.order.ui;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

@Subcomponent(
        modules = {
                FragmentBuilderModule.class
        }
)
public interface OrderHistoryFragmentSubcomponent extends AndroidInjector<OrderHistoryFragment> {
    @Subcomponent.Factory
    interface OrderHistoryFragmentSubcomponentFactory extends AndroidInjector.Factory<OrderHistoryFragment> {
    }
}
