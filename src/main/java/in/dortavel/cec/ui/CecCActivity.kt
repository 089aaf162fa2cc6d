/*
 * Hosts the exchange-code flow in one container: it builds its own Dagger component on the core
 * one, ties the binding and view model to this activity, and makes itself the view model's
 * listener. The scanner is added only on a fresh start; after recreation the restored fragment
 * stays.
 */
package `in`.dortavel.cec.ui

import android.os.Bundle

import `in`.dortavel.cec.R
import `in`.dortavel.cec.databinding.CshActivityCeccBinding
import `in`.dortavel.cec.di.CecComponentImpl
import `in`.dortavel.core.common.VMBaseActivity
import `in`.dortavel.core.common.dagger.ModuleActivityComponent
import `in`.dortavel.core.coreComponent

/**
 * The exchange-code (CEC) screen: starts on the scanner, whose code (or a typed one) is then
 * verified by its OTP in the fragments that follow.
 */
class CecCActivity : VMBaseActivity<CecCViewModel, CshActivityCeccBinding>() {

    /**
     * getContainerId reads this, so it must not be called before onCreate sets it.
     */
    lateinit var binding: CshActivityCeccBinding

    override val layoutResId: Int
        get() = R.layout.csh_activity_cecc

    override val viewModel: Class<CecCViewModel>
        get() = CecCViewModel::class.java

    override fun getModuleComponent(): ModuleActivityComponent {
        return CecComponentImpl.builder().coreComponent(coreComponent()).build()
    }

    override fun onCreate(instance: Bundle?, viewModel: CecCViewModel, binding: CshActivityCeccBinding) {
        this.binding = binding
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        viewModel.activityListener = this
        if (instance == null) {
            mActivityHelper.replaceFragment(this, CecScanFragment.newInstance(), binding.container.id, false)
        }
    }

    override fun getContainerId() = binding.container.id
}
