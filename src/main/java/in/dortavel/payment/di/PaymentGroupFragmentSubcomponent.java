/*
 * A Dagger subcomponent that injects a PaymentGroupListFragment. Its factory takes the fragment,
 * and DaggerPaymentComponent implements it and registers it in the activity's fragment map.
 */
package in.dortavel.payment.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.payment.paymentSelect.ui.PaymentGroupListFragment;

@Subcomponent(
    modules = FragmentBuilderModule.class
)
public interface PaymentGroupFragmentSubcomponent extends AndroidInjector<PaymentGroupListFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<PaymentGroupListFragment> {
  }
}
