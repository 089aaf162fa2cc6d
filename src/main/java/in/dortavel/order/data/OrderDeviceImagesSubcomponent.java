/*
 * Dagger Android subcomponent that injects OrderDeviceImagesFragment, installing
 * FragmentBuilderModule, with a Factory that yields the per-fragment injector.
 */
package in.dortavel.order.data;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.order.ui.OrderDeviceImagesFragment;

@Subcomponent(modules = {FragmentBuilderModule.class})
public interface OrderDeviceImagesSubcomponent extends AndroidInjector<OrderDeviceImagesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderDeviceImagesFragment> {}
}
