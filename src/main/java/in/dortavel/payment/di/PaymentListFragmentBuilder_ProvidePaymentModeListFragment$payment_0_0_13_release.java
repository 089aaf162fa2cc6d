/*
 * Declares a child subcomponent that injects PaymentModeListFragment from FragmentBuilderModule's
 * bindings. It becomes available to whichever component installs this module.
 */
package in.dortavel.payment.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.payment.paymentSelect.ui.PaymentModeListFragment;

@Module(subcomponents = PaymentListFragmentBuilder_ProvidePaymentModeListFragment$payment_0_0_13_release.PaymentModeListFragmentSubcomponent.class)
public abstract class PaymentListFragmentBuilder_ProvidePaymentModeListFragment$payment_0_0_13_release {
  /**
   * The private constructor stops instantiation, because the class serves only as annotation
   * carrier.
   */
  private PaymentListFragmentBuilder_ProvidePaymentModeListFragment$payment_0_0_13_release() {}

  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface PaymentModeListFragmentSubcomponent extends AndroidInjector<PaymentModeListFragment> {
    /**
     * The builder receives the PaymentModeListFragment to inject before building the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentModeListFragment> {}
  }
}
