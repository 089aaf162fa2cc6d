/*
 * Gives fragments a shared base that inflates the subclass's data-binding layout and passes the
 * binding to the abstract onCreateView. It then sets the action bar title from getTitle. In
 * onViewCreated it walks the whole view tree so that touching any view outside a text box hides
 * the keyboard. The injected factory creates view models at two scopes: shared at activity scope,
 * or owned by this fragment. For fragment-scoped base view models, the host activity's onError
 * observes apiException. An ActivityListener is captured in onAttach when the host implements it.
 */
package `in`.dortavel.core.common

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import `in`.dortavel.core.common.dagger.ModuleChildFragment
import `in`.dortavel.core.util.ActivityHelper
import `in`.dortavel.core.util.AppUtils
import `in`.dortavel.core.util.PreferenceUtils
import `in`.dortavel.core.util.ResourceProvider
import `in`.dortavel.core.util.UIHelper

import javax.inject.Inject

abstract class BaseFragment<B:ViewDataBinding> : ModuleChildFragment() {

    /**
     * Set in onAttach only when the host context implements ActivityListener; otherwise it stays
     * null unless setActivityListener supplies one.
     */
    private var activityListener: ActivityListener? = null

    @Inject lateinit var factory: ViewModelProvider.Factory
    @Inject lateinit var appUtils: AppUtils
    @Inject lateinit var mPreferenceUtils: PreferenceUtils
    @Inject lateinit var mActivityHelper: ActivityHelper
    @Inject lateinit var mResourceProvider: ResourceProvider

    protected fun getActivityListener(): ActivityListener?{
        return activityListener;
    }

    /**
     * Uses the activity as the store owner, so every fragment in the same activity gets the same
     * instance per class; returns null while detached.
     */
    protected fun <T : ViewModel> getActivityViewModel(vClass: Class<T>): T? {
        return if (activity == null) null
        else ViewModelProviders.of(activity!!, factory).get(vClass)
    }

    /**
     * The instance is scoped to this fragment, but apiException is observed with the activity as
     * lifecycle owner, so delivery follows the activity's lifecycle rather than the fragment
     * view's.
     */
    protected fun <T : BaseViewModel> getBaseViewModel(vClass: Class<T>): T? {
        return if (activity == null) null
        else ViewModelProviders.of(this, factory).get(vClass).apply {
            apiException.observe(activity!!, (activity as BaseActivity).onError)
        }
    }

    protected fun setActivityListener(activityListener: ActivityListener?) {
        this.activityListener = activityListener
    }

    @LayoutRes
    protected abstract fun getLayoutResId(): Int

    /**
     * Receives the freshly inflated binding before its root is returned to the fragment manager,
     * together with the saved state passed to the framework callback.
     */
    protected abstract fun onCreateView(instance: Bundle?, binding: B)

    open fun onBackPress(): Boolean = false

    open fun getTitle(): CharSequence? {
        return null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ActivityListener) activityListener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<B>(inflater, getLayoutResId(), container, false)
        onCreateView(savedInstanceState, binding)
        val activity = activity
        if (activity != null && activity is AppCompatActivity) {
            // A null or empty title leaves the action bar's existing title unchanged.
            if (activity.supportActionBar != null && !TextUtils.isEmpty(getTitle())) {
                val supportActionBar = activity.supportActionBar
                if (supportActionBar != null) {
                    supportActionBar.title = getTitle()
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView(instance, binding), so a touch listener set there on any
        // non-EditText view is replaced by the keyboard-hiding one.
        setupUI(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Detaching and re-attaching in one transaction makes the fragment manager destroy and rebuild
     * the view of the fragment in that container. Nothing happens without an activity or a
     * fragment in the container. State-loss commit avoids an exception after state is saved.
     */
    fun refreshFragment(containerId: Int) {
        activity?.apply {
            val transaction = supportFragmentManager.beginTransaction()
            supportFragmentManager.findFragmentById(containerId)?.let {
                transaction.detach(it)
                transaction.attach(it)
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Sets a multiply color filter on each compound drawable of the given text view.
     */
    open fun setTextViewDrawableColor(textView: TextView, color: Int) {
        // compoundDrawablesRelative holds start, top, end and bottom slots; empty slots are null
        // and skipped.
        for (mDrawable in textView.compoundDrawablesRelative) {
            if (mDrawable != null) {
                // color is a color resource id resolved against the text view's context, and
                // MULTIPLY tints the drawable's existing pixels.
                mDrawable.colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(textView.context, color), PorterDuff.Mode.MULTIPLY)
            }
        }
    }

    open fun setupUI(view: View) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            // Returning false leaves the touch unconsumed, so clicks and scrolling still reach the
            // view.
            view.setOnTouchListener { _, _ ->
                UIHelper.hideSoftKeyboard(activity)
                false
            }
        }
        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            // Recursion covers nested containers at any depth; EditText leaves get no listener.
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

}
