/*
 * Declares a child subcomponent that injects PaymentGroupListFragment using
 * FragmentBuilderModule's bindings. Any component that installs this module gains the
 * subcomponent.
 */
package in.dortavel.payment.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.payment.paymentSelect.ui.PaymentGroupListFragment;

@Module(subcomponents = PaymentListFragmentBuilder_ProvidePaymentListFragment$payment_0_0_13_release.PaymentGroupListFragmentSubcomponent.class)
public abstract class PaymentListFragmentBuilder_ProvidePaymentListFragment$payment_0_0_13_release {
  /**
   * Only the annotations are read, so the constructor is private and is never called.
   */
  private PaymentListFragmentBuilder_ProvidePaymentListFragment$payment_0_0_13_release() {}

  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface PaymentGroupListFragmentSubcomponent extends AndroidInjector<PaymentGroupListFragment> {
    /**
     * The builder is seeded with the PaymentGroupListFragment instance and then builds the
     * subcomponent for it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentGroupListFragment> {}
  }
}
