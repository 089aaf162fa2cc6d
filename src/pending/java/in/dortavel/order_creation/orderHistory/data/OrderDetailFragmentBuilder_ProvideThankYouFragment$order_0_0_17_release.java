/*
 * Dagger module that declares a subcomponent for injecting ThankYouFragment; the subcomponent
 * installs FragmentBuilderModule, and its Builder, extending AndroidInjector.Builder, lets
 * dagger.android seed a ThankYouFragment instance and build an injector for it.
 */
package in.dortavel.order_creation.orderHistory.data;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.order_creation.orderHistory.ui.ThankYouFragment;

@Module(subcomponents = OrderDetailFragmentBuilder_ProvideThankYouFragment$order_0_0_17_release.ThankYouFragmentSubcomponent.class
)
public abstract class OrderDetailFragmentBuilder_ProvideThankYouFragment$order_0_0_17_release {
  /**
   * Private constructor stops the abstract module from being instantiated.
   */
  private OrderDetailFragmentBuilder_ProvideThankYouFragment$order_0_0_17_release() {}

  @Subcomponent(
      modules = FragmentBuilderModule.class
  )
  public interface ThankYouFragmentSubcomponent extends AndroidInjector<ThankYouFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ThankYouFragment> {
    }
  }
}
