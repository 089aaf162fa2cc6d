/*
 * Dagger module that declares a subcomponent for injecting OrderRescheduleFragment; the
 * subcomponent installs FragmentBuilderModule, and its Builder, extending AndroidInjector.Builder,
 * lets dagger.android seed an OrderRescheduleFragment instance and build an injector for it.
 */
package in.dortavel.order_creation.orderHistory.data;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.order_creation.orderHistory.ui.OrderRescheduleFragment;

@Module(subcomponents = OrderDetailFragmentBuilder_ProvideOrderRescheduleFragment$order_0_0_17_release.OrderRescheduleFragmentSubcomponent.class
)
public abstract class OrderDetailFragmentBuilder_ProvideOrderRescheduleFragment$order_0_0_17_release {
  /**
   * Private constructor stops the abstract module from being instantiated.
   */
  private OrderDetailFragmentBuilder_ProvideOrderRescheduleFragment$order_0_0_17_release() {}

  @Subcomponent(
      modules = FragmentBuilderModule.class
  )
  public interface OrderRescheduleFragmentSubcomponent extends AndroidInjector<OrderRescheduleFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderRescheduleFragment> {
    }
  }
}
