/*
 * Dagger-android subcomponent that injects an OrderHistoryTabFragment using FragmentBuilderModule;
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
public interface OrderHistoryTabSubcomponent extends AndroidInjector<OrderHistoryTabFragment> {
    @Subcomponent.Factory
    interface OrderHistoryTabSubcomponentFactory extends AndroidInjector.Factory<OrderHistoryTabFragment> {
    }
}
