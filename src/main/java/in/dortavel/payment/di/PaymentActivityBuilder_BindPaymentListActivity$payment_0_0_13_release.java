/*
 * Registers a subcomponent that injects PaymentListActivity. The subcomponent installs
 * PaymentModule and PaymentListFragmentBuilder, so the activity's graph holds their bindings as a
 * child of whichever component includes this module.
 */
package in.dortavel.payment.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.payment.paymentSelect.ui.PaymentListActivity;

@Module(subcomponents = PaymentActivityBuilder_BindPaymentListActivity$payment_0_0_13_release.PaymentListActivitySubcomponent.class)
public abstract class PaymentActivityBuilder_BindPaymentListActivity$payment_0_0_13_release {
  /**
   * The constructor is private so the class is never instantiated; only its annotations are used.
   */
  private PaymentActivityBuilder_BindPaymentListActivity$payment_0_0_13_release() {}

  @Subcomponent(
      modules = {
          PaymentModule.class,
          PaymentListFragmentBuilder.class
      }
  )
  public interface PaymentListActivitySubcomponent extends AndroidInjector<PaymentListActivity> {
    // The builder is seeded with the PaymentListActivity being injected, then built through the
    // methods AndroidInjector.Builder declares.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentListActivity> {}
  }
}
