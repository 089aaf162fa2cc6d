/*
 * Base for home activities that builds their module component on top of the app's core component,
 * so subclasses only pick their view model and binding types.
 */
package `in`.dortavel.exchange.home.di

import androidx.databinding.ViewDataBinding

import app.di.provider.ModuleActivityComponentImpl

import dagger.internal.Preconditions

import `in`.dortavel.core.coreComponent
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.VMBaseActivity
import `in`.dortavel.core.common.dagger.CoreComponent
import `in`.dortavel.core.common.dagger.ModuleActivityComponent

abstract class HomeBaseActivity<M : BaseViewModel, B : ViewDataBinding> : VMBaseActivity<M, B>(){
    override fun getModuleComponent(): ModuleActivityComponent {
        // Both checks throw when coreComponent() returns null, so the activity fails before any
        // module component is built.
        val component = Preconditions.checkNotNull(coreComponent())
        Preconditions.checkBuilderRequirement(component, CoreComponent::class.java)
        return ModuleActivityComponentImpl(component)
    }
}
