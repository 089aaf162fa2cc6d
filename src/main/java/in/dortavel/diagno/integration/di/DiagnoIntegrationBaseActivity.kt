/*
 * Provides the module component for view-model activities that use data binding. Each call to
 * getModuleComponent builds a new DiagnoIntegrationComponentImpl on top of the shared core
 * component.
 */
package `in`.dortavel.diagno.integration.di

import androidx.databinding.ViewDataBinding

import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.VMBaseActivity
import `in`.dortavel.core.common.dagger.ModuleActivityComponent

abstract class DiagnoIntegrationBaseActivity<M : BaseViewModel, B : ViewDataBinding>
    : VMBaseActivity<M, B>() {

    override fun getModuleComponent(): ModuleActivityComponent {
        return DiagnoIntegrationComponentImpl
            .builder()
            .coreComponent(DortavelManager.coreComponent())
            .build()
    }
}
