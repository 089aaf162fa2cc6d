/*
 * Gives every order-screen activity its module component. A new component is built from the core
 * component on each call.
 */
package `in`.dortavel.order.base

import androidx.databinding.ViewDataBinding
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.VMBaseActivity
import `in`.dortavel.core.common.dagger.ModuleActivityComponent
import `in`.dortavel.core.coreComponent
import `in`.dortavel.order.di.OrderComponentImpl

abstract class OrderBaseActivity<M : BaseViewModel, B : ViewDataBinding> : VMBaseActivity<M, B>() {
    override fun getModuleComponent(): ModuleActivityComponent {
        return OrderComponentImpl.builder().initialize(coreComponent()).build()
    }
}
