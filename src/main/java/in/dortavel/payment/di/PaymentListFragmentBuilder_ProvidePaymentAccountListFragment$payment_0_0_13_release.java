/*
 * Registers a subcomponent that injects PaymentAccountListFragment, with bindings drawn from
 * FragmentBuilderModule. Naming it in the module's subcomponents attribute makes it a child of any
 * component that installs this module.
 */
package in.dortavel.payment.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.payment.paymentSelect.ui.PaymentAccountListFragment;

@Module(subcomponents = PaymentListFragmentBuilder_ProvidePaymentAccountListFragment$payment_0_0_13_release.PaymentAccountListFragmentSubcomponent.class)
public abstract class PaymentListFragmentBuilder_ProvidePaymentAccountListFragment$payment_0_0_13_release {
  /**
   * A private constructor keeps this annotation-only holder from being created.
   */
  private PaymentListFragmentBuilder_ProvidePaymentAccountListFragment$payment_0_0_13_release() {}

  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface PaymentAccountListFragmentSubcomponent extends AndroidInjector<PaymentAccountListFragment> {
    /**
     * The builder takes the fragment instance to inject before the subcomponent is built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentAccountListFragment> {}
  }
}
