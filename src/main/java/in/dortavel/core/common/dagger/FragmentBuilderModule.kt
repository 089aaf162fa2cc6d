/*
 * Dagger module binding BaseFragment and VMBaseFragment each to itself within ModuleScope, so each
 * can be requested by that type wherever this module is installed.
 */
package `in`.dortavel.core.common.dagger

import androidx.annotation.Keep
import androidx.databinding.ViewDataBinding
import dagger.Binds
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.VMBaseFragment

@dagger.Module
@Keep
abstract class FragmentBuilderModule {
    @ModuleScope
    @Binds
    internal abstract fun bindBaseActivity(fragment: BaseFragment<ViewDataBinding>): BaseFragment<ViewDataBinding>

    @ModuleScope
    @Binds
    internal abstract fun bindVMBaseActivity(fragment: VMBaseFragment<*, *>): VMBaseFragment<*, *>


}
