/*
 * Base for the app's fragments: subclasses build their view in createView, and onCreateView may
 * wrap it in a shared base layout. While the view exists, the host window's soft input mode is
 * held at adjust-nothing and put back in onDestroyView, so subclasses must keep both super calls.
 * Once the activity is created, a connectivity check runs, and new fragments, including a network
 * error screen, go through the parent fragment when it is an ExchangeManager.
 */
package `in`.dortavel.instantdiagnose.ui.fragment

import alda.alda.alda.aldl.LocalizedResources as ResourceProvider

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.CallSuper
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import `in`.dortavel.instantdiagnose.ExchangeManager
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.api.NetworkHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import `in`.dortavel.core.util.lifecycleActivity

@Keep
abstract class BaseFragment : Fragment() {

    val job: Job by lazy {
        Job()
    }

    /**
     * Assigned only in onCreateView when a host activity with a window exists; because it is
     * lateinit, reading it before then throws.
     */
    lateinit var mResourceProvider: ResourceProvider

    // Soft input mode of the host window before this fragment changed it; -1 if never changed
    private var softInputMode = -1

    var uiScope: CoroutineScope? = null

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    /**
     * Does nothing for a null fragment, or when the parent fragment is not an ExchangeManager.
     */
    fun addFragment(fragment: Fragment?, addBackStack: Boolean = false) {
        fragment ?: return
        (parentFragment as? ExchangeManager)?.addFragment(fragment, addBackStack)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        checkForNetwork()
    }

    fun checkForNetwork() {
        if (!NetworkHelper.isNetworkAvailable(lifecycleActivity)) {
            // Added without a back stack entry.
            addFragment(NetworkErrorFragment(), false)
        }
    }

    /**
     * Subclasses return true to have their view placed inside the base layout's base_container
     * frame.
     */
    open fun isAttachToBase() = false

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        lifecycleActivity?.let {
            if (it.window != null) {
                // The old mode is saved before it is overwritten so onDestroyView can restore it;
                // if it stays -1, nothing is restored.
                softInputMode = it.window.attributes.softInputMode
                it.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                mResourceProvider = ResourceProvider(it)
            }
        }

        val view = createView(inflater, container, savedInstanceState)

        if (isAttachToBase()) {
            // Inflated without attaching, since the returned base is the view the fragment manager
            // adds to container.
            val base = inflater.inflate(R.layout.instant_fragment_layout_base, container, false) as LinearLayout
            val baseContainer = base.findViewById<FrameLayout>(R.id.base_container)
            baseContainer.addView(view)
            return base
        }

        return view
    }

    fun isInternetAvailable(): Boolean {
        return NetworkHelper.isNetworkAvailable(lifecycleActivity)
    }

    open fun setPageTitle(title: String?) {
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        lifecycleActivity?.let {
            // Skipped when onCreateView never saved a mode, so the window keeps its current mode.
            if (it.window != null && softInputMode != -1) {
                it.window.setSoftInputMode(softInputMode)
            }
        }
    }

    fun showAlertDialog(title: String?, msg: String?,
                        positiveBtnText: String?, negativeBtnText: String?,
                        cancelable: Boolean) {
        // No dialog is built for an activity that is finishing.
        if (!lifecycleActivity!!.isFinishing) {
            val builder = AlertDialog.Builder(lifecycleActivity!!)
            builder.setTitle(title ?: "Alert")
            builder.setMessage(msg ?: "Something went wrong")

            // Each button is added only for non-empty text, so null or "" leaves it out.
            if (!positiveBtnText.isNullOrEmpty()) {
                builder.setPositiveButton(positiveBtnText, { _, _ ->
                })
            }

            if (!negativeBtnText.isNullOrEmpty()) {
                builder.setNegativeButton(negativeBtnText, { dialog, _ ->
                    dialog.dismiss()
                });
            }

            builder.setCancelable(cancelable)
                    .create()
                    .show()
        }
    }

    /**
     * Resolves to the fragment's host activity, which is null while the fragment is detached.
     */
    private val Fragment.lifecycleActivity: Activity?
        get() = activity

}
