/*
 * Dagger-android subcomponent that injects OrderDetailActivity using the binding and
 * fragment-builder modules; its factory creates one subcomponent for each activity instance passed
 * in.
 */
package in.dortavel.order.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.order.data.OrderFragmentBuilderModule;
import in.dortavel.order.ui.OrderDetailActivity;

@Subcomponent(
            modules = {
                    OrderBindingModule.class,
                    OrderFragmentBuilderModule.class
            }
    )
    public interface OrderDetailSubcomponent extends AndroidInjector<OrderDetailActivity> {

        @Subcomponent.Factory
        interface OrderDetailSubcomponentFactory extends AndroidInjector.Factory<OrderDetailActivity> {
        }
    }
