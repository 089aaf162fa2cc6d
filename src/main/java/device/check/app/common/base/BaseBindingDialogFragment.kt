package device.check.app.common.base

import androidx.fragment.app.FragmentActivity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import dagger.android.support.AndroidSupportInjection

import rsda.rsda.rsda.rsde.rsda.ViewModelFactory

/**
 * A report dialog that binds the layout getLayoutId names: its host activity injects the
 * view-model factory when it attaches, onBind receives the binding made for the dialog's view.
 */
abstract class BaseBindingDialogFragment : DialogFragment() {

    lateinit var viewModelFactory: ViewModelFactory

    val lifecycleActivity: FragmentActivity?
        get() = activity

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun onBind(savedInstance: Bundle?, binding: ViewDataBinding)

    abstract fun onContentReady()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        onBind(savedInstanceState, binding)
        return binding.root
    }
}
