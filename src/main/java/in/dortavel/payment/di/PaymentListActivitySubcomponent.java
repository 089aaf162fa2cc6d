/*
 * A Dagger subcomponent that injects PaymentListActivity from a factory taking the activity.
 * ActivitySubcomponentImpl implements it and also holds the per-fragment factories.
 */
package in.dortavel.payment.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.payment.paymentSelect.ui.PaymentListActivity;

@Subcomponent(
    modules = {
        PaymentModule.class,
        PaymentFragmentBuilderModule.class
    }
)
public interface PaymentListActivitySubcomponent extends AndroidInjector<PaymentListActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<PaymentListActivity> {
  }
}
