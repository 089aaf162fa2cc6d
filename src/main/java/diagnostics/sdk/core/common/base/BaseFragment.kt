package diagnostics.sdk.core.common.base

import androidx.fragment.app.FragmentActivity
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.AndroidSupportInjection

import diagnostics.sdk.core.di.component.FragmentNavigator
import rsda.rsda.rsda.rsde.rsda.ViewModelFactory
import rsda.rsda.rsda.rsdi.LocalizedStrings

/**
 * Base of the report screens' fragments. Its host activity injects it (navigator, strings and the
 * view-model factory) when it attaches; its view models are the host activity's, which the
 * report's screens share.
 */
abstract class BaseFragment : Fragment() {

    lateinit var fragmentNavigator: FragmentNavigator

    lateinit var localizedStrings: LocalizedStrings

    lateinit var viewModelFactory: ViewModelFactory

    val lifecycleActivity: FragmentActivity?
        get() = activity

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun <T : ViewModel> createViewModel(modelClass: Class<T>): T =
        ViewModelProvider(requireActivity(), viewModelFactory).get(modelClass)
}
