/*
 * Dagger module that binds DortavelViewModelFactory as ViewModelProvider.Factory and adds
 * LoginViewModel to a class-keyed ViewModel map.
 */
package `in`.dortavel.core.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import `in`.dortavel.core.common.dagger.DortavelViewModelFactory
import `in`.dortavel.core.module.login.data.LoginViewModel
import `in`.dortavel.core.util.ViewModelKey

@Module
abstract class ViewModelModule {

    /**
     * Dagger supplies DortavelViewModelFactory wherever a ViewModelProvider.Factory is injected.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: DortavelViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel
}
