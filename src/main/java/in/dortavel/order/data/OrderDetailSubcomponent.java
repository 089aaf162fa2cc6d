/*
 * Dagger Android subcomponent for injecting OrderDetailFragment. It installs
 * FragmentBuilderModule, and its Factory creates an injector per fragment.
 */
package in.dortavel.order.data;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.order.ui.OrderDetailFragment;

@Subcomponent(modules = {FragmentBuilderModule.class})
public interface OrderDetailSubcomponent extends AndroidInjector<OrderDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderDetailFragment> {}
}
