/*
 * Base for activities in this profile package, parameterised by view model and data binding types.
 * getModuleComponent builds a new ProfileComponentImpl from the app's coreComponent() on every
 * call, so each call returns a fresh instance.
 */
package `in`.dortavel.profile.base

import `in`.dortavel.core.coreComponent
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.VMBaseActivity
import `in`.dortavel.core.common.dagger.ModuleActivityComponent
import `in`.dortavel.profile.l0pb.ProfileComponentImpl

import androidx.databinding.ViewDataBinding

abstract class ProfileBaseActivity<M : BaseViewModel, B : ViewDataBinding> : VMBaseActivity<M, B>() {
    override fun getModuleComponent(): ModuleActivityComponent {
        return ProfileComponentImpl.builder().coreComponent(coreComponent()).build()
    }
}
