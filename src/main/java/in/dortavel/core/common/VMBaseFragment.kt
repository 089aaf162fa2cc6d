/*
 * Base fragment that gets a view model of viewModelClass, scoped to this fragment, and passes it
 * with the binding to onViewModelReady. No factory is passed, so M must be constructible by the
 * default factory.
 */
package `in`.dortavel.core.common

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

abstract class VMBaseFragment<M : ViewModel, B : ViewDataBinding> : BaseFragment<B>() {

    protected abstract val viewModelClass: Class<M>

    override fun getTitle(): CharSequence? = null

    protected abstract fun onViewModelReady(instance: Bundle?, viewModel: M, binding: B)

    override fun onCreateView(instance: Bundle?, binding: B) {
        onViewModelReady(instance, ViewModelProviders.of(this)[viewModelClass], binding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
