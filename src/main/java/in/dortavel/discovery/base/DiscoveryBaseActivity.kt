package `in`.dortavel.discovery.base

import androidx.databinding.ViewDataBinding
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.VMBaseActivity
import `in`.dortavel.core.common.dagger.ModuleActivityComponent
import `in`.dortavel.core.coreComponent
import `in`.dortavel.discovery.di.DaggerDiscoveryComponent

/**
 * Base of the discovery screens (ProductDiscoveryActivity, ProductDetailActivity, BrandActivity,
 * ProductSearchActivity, UploadBillActivity): their injector is the discovery component.
 */
abstract class DiscoveryBaseActivity<M : BaseViewModel, B : ViewDataBinding> : VMBaseActivity<M, B>() {
    override fun getModuleComponent(): ModuleActivityComponent {
        return DaggerDiscoveryComponent.builder().setCoreComponent(coreComponent()).build()
    }
}
