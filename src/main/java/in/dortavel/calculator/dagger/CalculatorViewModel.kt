/*
 * Dagger bindings that put CalculatorActivityViewModel into the multibound ViewModel map under its
 * class key and resolve ViewModelProvider.Factory to DortavelViewModelFactory.
 */
package `in`.dortavel.calculator.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import `in`.dortavel.core.common.dagger.DortavelViewModelFactory
import `in`.dortavel.core.util.ViewModelKey

@Module
internal abstract class CalculatorViewModel {

    /**
     * The map key, not the method name, decides which ViewModel class this entry serves, and
     * Dagger never calls a body for it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CalculatorActivityViewModel::class)
    abstract fun bindPromoCodeViewModel(productViewModel: CalculatorActivityViewModel): ViewModel

    /**
     * Any ViewModelProvider.Factory requested in this graph resolves to DortavelViewModelFactory.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: DortavelViewModelFactory): ViewModelProvider.Factory

}
