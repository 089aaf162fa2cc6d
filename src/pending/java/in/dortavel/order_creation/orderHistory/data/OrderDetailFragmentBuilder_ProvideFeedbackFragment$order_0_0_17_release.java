/*
 * Dagger module that declares a subcomponent for injecting FeedbackDialog; the subcomponent
 * installs FragmentBuilderModule, and its Builder, extending AndroidInjector.Builder, lets
 * dagger.android seed a FeedbackDialog instance and build an injector for it.
 */
package in.dortavel.order_creation.orderHistory.data;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.order_creation.orderHistory.ui.FeedbackDialog;

@Module(subcomponents = OrderDetailFragmentBuilder_ProvideFeedbackFragment$order_0_0_17_release.FeedbackDialogSubcomponent.class
)
public abstract class OrderDetailFragmentBuilder_ProvideFeedbackFragment$order_0_0_17_release {
  /**
   * Private constructor stops the abstract module from being instantiated.
   */
  private OrderDetailFragmentBuilder_ProvideFeedbackFragment$order_0_0_17_release() {}

  @Subcomponent(
      modules = FragmentBuilderModule.class
  )
  public interface FeedbackDialogSubcomponent extends AndroidInjector<FeedbackDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeedbackDialog> {
    }
  }
}
