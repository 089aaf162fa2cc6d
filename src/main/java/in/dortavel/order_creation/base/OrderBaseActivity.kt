/*
 * Base for the order-creation screens, giving each activity this module's Dagger component.
 */
package `in`.dortavel.order_creation.base

import androidx.databinding.ViewDataBinding
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.VMBaseActivity
import `in`.dortavel.core.common.dagger.ModuleActivityComponent
import `in`.dortavel.core.coreComponent
import `in`.dortavel.order_creation.di.DaggerOrderCreationComponent

abstract class OrderBaseActivity<M : BaseViewModel, B : ViewDataBinding> : VMBaseActivity<M, B>() {

    /**
     * Builds a new component on every call from the app-wide core component, so injections come
     * from the order-creation graph.
     */
    override fun getModuleComponent(): ModuleActivityComponent {
        return DaggerOrderCreationComponent.builder()
                .coreComponent(coreComponent())
                .build()
    }
}
