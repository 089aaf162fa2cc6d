/*
 * Base activity for quote detail screens that hands VMBaseActivity a module component built from
 * the app's core component.
 */
package `in`.dortavel.quote_detail.base

import androidx.databinding.ViewDataBinding
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.VMBaseActivity
import `in`.dortavel.core.common.dagger.ModuleActivityComponent
import `in`.dortavel.core.coreComponent
import `in`.dortavel.quote_detail.di.QuoteComponentImpl

abstract class QuoteDetailBaseActivity<M : BaseViewModel, B : ViewDataBinding> : VMBaseActivity<M, B>() {
    /**
     * The builder runs again on every call, so a caller that needs one shared component has to
     * keep the returned instance itself.
     */
    override fun getModuleComponent(): ModuleActivityComponent {
        return QuoteComponentImpl
                .builder()
                .coreComponent(coreComponent())
                .build()
    }
}
