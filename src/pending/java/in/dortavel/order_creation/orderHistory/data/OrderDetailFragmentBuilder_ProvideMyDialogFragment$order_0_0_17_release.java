/*
 * Dagger module that declares a subcomponent for injecting MyDialogFragment; the subcomponent
 * installs FragmentBuilderModule, and its Builder, extending AndroidInjector.Builder, lets
 * dagger.android seed a MyDialogFragment instance and build an injector for it.
 */
package in.dortavel.order_creation.orderHistory.data;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.order_creation.orderHistory.ui.MyDialogFragment;

@Module(subcomponents = OrderDetailFragmentBuilder_ProvideMyDialogFragment$order_0_0_17_release.MyDialogFragmentSubcomponent.class
)
public abstract class OrderDetailFragmentBuilder_ProvideMyDialogFragment$order_0_0_17_release {
  /**
   * Private constructor stops the abstract module from being instantiated.
   */
  private OrderDetailFragmentBuilder_ProvideMyDialogFragment$order_0_0_17_release() {}

  @Subcomponent(
      modules = FragmentBuilderModule.class
  )
  public interface MyDialogFragmentSubcomponent extends AndroidInjector<MyDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyDialogFragment> {
    }
  }
}
