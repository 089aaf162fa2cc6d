/*
 * Dagger module that binds the component's ViewModelProvider.Factory and puts PaymentListViewModel
 * into the ViewModel map multibinding, keyed by its class.
 */
package `in`.dortavel.payment.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import `in`.dortavel.core.common.dagger.DortavelViewModelFactory
import `in`.dortavel.core.util.ViewModelKey
import `in`.dortavel.payment.paymentSelect.data.PaymentListViewModel

@Module
internal abstract class PaymentViewModel {

    /**
     * Any request for ViewModelProvider.Factory in this component resolves to
     * DortavelViewModelFactory.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: DortavelViewModelFactory): ViewModelProvider.Factory

    /**
     * This adds one map entry. A second binding with the same ViewModelKey in this component fails
     * at compile time as a duplicate key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentListViewModel::class)
    abstract fun bindOrderDetailViewModel(mainViewModel: PaymentListViewModel): ViewModel

}
