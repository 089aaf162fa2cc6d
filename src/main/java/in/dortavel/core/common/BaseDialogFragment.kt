package `in`.dortavel.core.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.AndroidSupportInjection
import `in`.dortavel.core.util.ActivityHelper
import `in`.dortavel.core.util.PreferenceUtils
import `in`.dortavel.core.util.ResourceProvider
import javax.inject.Inject

/**
 * The dialog sibling of [BaseFragment]: injected by its activity's injector, its layout bound
 * through data binding and handed to [onCreateView] with the binding.
 */
abstract class BaseDialogFragment<B : ViewDataBinding> : DialogFragment() {

    @Inject lateinit var factory: ViewModelProvider.Factory
    @Inject lateinit var mPreferenceUtils: PreferenceUtils
    @Inject lateinit var mActivityHelper: ActivityHelper
    @Inject lateinit var mResourceProvider: ResourceProvider

    private var activityListener: ActivityListener? = null

    protected fun getActivityListener(): ActivityListener? = activityListener

    protected fun setActivityListener(activityListener: ActivityListener?) {
        this.activityListener = activityListener
    }

    /** Scoped to this dialog. */
    protected fun <T : ViewModel> createViewModel(vClass: Class<T>): T =
        ViewModelProviders.of(this, factory).get(vClass)

    /** Scoped to the host activity: the model its screens share. */
    protected fun <T : ViewModel> obtainViewModel(vClass: Class<T>): T =
        ViewModelProviders.of(requireActivity(), factory).get(vClass)

    @LayoutRes
    protected abstract fun getLayoutResId(): Int

    protected abstract fun onCreateView(instance: Bundle?, binding: B)

    /** Scoped to the host activity, so it is the model its screens share. */
    protected fun <T : ViewModel> getActivityViewModel(vClass: Class<T>): T? {
        val activity = activity ?: return null
        return ViewModelProviders.of(activity, factory).get(vClass)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        if (context is ActivityListener) activityListener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<B>(inflater, getLayoutResId(), container, false)
        onCreateView(savedInstanceState, binding)
        return binding.root
    }
}
