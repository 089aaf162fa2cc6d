/*
 * Dagger module that declares a subcomponent for injecting OrderCancelFragment; the subcomponent
 * installs FragmentBuilderModule, and its Builder, extending AndroidInjector.Builder, lets
 * dagger.android seed an OrderCancelFragment instance and build an injector for it.
 */
package in.dortavel.order_creation.orderHistory.data;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.order_creation.orderHistory.ui.OrderCancelFragment;

@Module(subcomponents = OrderDetailFragmentBuilder_ProvideOrderCancelFragment$order_0_0_17_release.OrderCancelFragmentSubcomponent.class
)
public abstract class OrderDetailFragmentBuilder_ProvideOrderCancelFragment$order_0_0_17_release {
  /**
   * Private constructor stops the abstract module from being instantiated.
   */
  private OrderDetailFragmentBuilder_ProvideOrderCancelFragment$order_0_0_17_release() {}

  @Subcomponent(
      modules = FragmentBuilderModule.class
  )
  public interface OrderCancelFragmentSubcomponent extends AndroidInjector<OrderCancelFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderCancelFragment> {
    }
  }
}
