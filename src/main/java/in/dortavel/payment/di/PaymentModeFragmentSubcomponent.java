/*
 * A Dagger subcomponent that injects a PaymentModeListFragment. Its factory takes the fragment,
 * and DaggerPaymentComponent implements it and registers it in the activity's fragment map.
 */
package in.dortavel.payment.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.payment.paymentSelect.ui.PaymentModeListFragment;

@Subcomponent(
    modules = FragmentBuilderModule.class
)
public interface PaymentModeFragmentSubcomponent extends AndroidInjector<PaymentModeListFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<PaymentModeListFragment> {
  }
}
