/*
 * Dagger module that declares injectors for three payment-selection fragments, and each fragment
 * subcomponent includes FragmentBuilderModule. PaymentActivityBuilder installs this module for
 * PaymentListActivity, so these fragment subcomponents are children of that activity's
 * subcomponent.
 */
package `in`.dortavel.payment.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import `in`.dortavel.core.common.BaseActivityFragmentBuilder
import `in`.dortavel.core.common.dagger.FragmentBuilderModule
import `in`.dortavel.payment.paymentSelect.ui.PaymentAccountListFragment
import `in`.dortavel.payment.paymentSelect.ui.PaymentGroupListFragment
import `in`.dortavel.payment.paymentSelect.ui.PaymentModeListFragment

@Module
abstract class PaymentListFragmentBuilder : BaseActivityFragmentBuilder() {
    /**
     * Dagger keys each injector by the returned fragment type, and the method name plays no part
     * in that.
     */
    @ContributesAndroidInjector(modules = [(FragmentBuilderModule::class)])
    internal abstract fun providePaymentListFragment(): PaymentGroupListFragment

    @ContributesAndroidInjector(modules = [(FragmentBuilderModule::class)])
    internal abstract fun providePaymentAccountListFragment(): PaymentAccountListFragment

    @ContributesAndroidInjector(modules = [(FragmentBuilderModule::class)])
    internal abstract fun providePaymentModeListFragment(): PaymentModeListFragment
}
