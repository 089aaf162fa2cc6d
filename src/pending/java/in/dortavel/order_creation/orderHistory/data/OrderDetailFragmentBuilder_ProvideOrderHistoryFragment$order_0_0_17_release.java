/*
 * Dagger module that declares a subcomponent for injecting OrderHistoryFragment; the subcomponent
 * installs FragmentBuilderModule, and its Builder, extending AndroidInjector.Builder, lets
 * dagger.android seed an OrderHistoryFragment instance and build an injector for it.
 */
package in.dortavel.order_creation.orderHistory.data;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.order_creation.orderHistory.ui.OrderHistoryFragment;

@Module(subcomponents = OrderDetailFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release.OrderHistoryFragmentSubcomponent.class
)
public abstract class OrderDetailFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release {
  /**
   * Private constructor stops the abstract module from being instantiated.
   */
  private OrderDetailFragmentBuilder_ProvideOrderHistoryFragment$order_0_0_17_release() {}

  @Subcomponent(
      modules = FragmentBuilderModule.class
  )
  public interface OrderHistoryFragmentSubcomponent extends AndroidInjector<OrderHistoryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderHistoryFragment> {
    }
  }
}
