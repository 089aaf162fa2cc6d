/*
 * Gives payment screens a base activity whose module component is a payment Dagger component built
 * on the shared core component.
 */
package `in`.dortavel.payment.base

import androidx.databinding.ViewDataBinding
import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.VMBaseActivity
import `in`.dortavel.core.common.dagger.ModuleActivityComponent
import `in`.dortavel.payment.di.DaggerPaymentComponent

abstract class PaymentBaseActivity<M : BaseViewModel, B : ViewDataBinding> : VMBaseActivity<M, B>() {

    /**
     * Builds a new component on each call, pulling the core component from DortavelManager at that
     * moment.
     */
    override fun getModuleComponent(): ModuleActivityComponent {
        return DaggerPaymentComponent
            .builder()
            .coreComponent(DortavelManager.coreComponent())
            .build()
    }
}
