/*
 * Base activity that inflates a data-binding layout into the container its parent class supplies,
 * then fetches the view model through the injected factory and passes the model and binding to the
 * subclass. setChildContentView must run before create, because create reads the lateinit binding.
 */
package `in`.dortavel.core.common

import android.os.Bundle
import android.widget.LinearLayout

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

abstract class VMBaseActivity<M : BaseViewModel, B : ViewDataBinding> : BaseActivity() {

    private lateinit var binding: B

    @get:LayoutRes
    protected abstract val layoutResId: Int

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    protected abstract val viewModel: Class<M>

    protected abstract fun onCreate(instance: Bundle?, viewModel: M, binding: B)

    override fun setChildContentView(
        savedInstanceState: Bundle?,
        mainContainer: LinearLayout,
        addToParent: Boolean
    ) {
        binding =
            DataBindingUtil.inflate(layoutInflater, layoutResId, mainContainer, addToParent)
    }

    final override fun create(savedInstanceState: Bundle?) {
        // The model is scoped to this activity, so it outlives configuration changes. The factory
        // must already be injected, or the lateinit throws.
        val model = ViewModelProviders.of(this, factory)[viewModel]
        model.apiException.observe(this, onError)
        onCreate(savedInstanceState, model, binding)
    }
}
