/*
 * Dagger module that generates an injector for PaymentListActivity. The activity's subcomponent
 * installs PaymentModule and the fragment injectors from PaymentListFragmentBuilder.
 */
package `in`.dortavel.payment.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import `in`.dortavel.payment.paymentSelect.ui.PaymentListActivity

@Module
abstract class PaymentActivityBuilder {
    @ContributesAndroidInjector(modules = [(PaymentModule::class), (PaymentListFragmentBuilder::class)])
    internal abstract fun bindPaymentListActivity(): PaymentListActivity
}
