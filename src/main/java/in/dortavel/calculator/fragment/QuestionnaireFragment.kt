/*
 * Base class for data-bound questionnaire pages. It holds the host activity as its listener from
 * attach until detach. In onCreate it reads the page's Category2 from the arguments and then calls
 * the subclass's setupContent. Once the view exists it looks up parentLayout, and each time the
 * fragment resumes it reports the page as shown.
 */
package `in`.dortavel.calculator.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import `in`.dortavel.calculator.R
import `in`.dortavel.calculator.CalculatorUtil
import `in`.dortavel.calculator.listener.CalculatorActivityListener
import `in`.dortavel.calculator.model.Category2
import `in`.dortavel.core.common.BaseFragment

abstract class QuestionnaireFragment<T : ViewDataBinding> : BaseFragment<T>() {
    private var listener: CalculatorActivityListener? = null
    private var pageData: Category2? = null
    private var parentLayout: ViewGroup? = null
    private var pendingPrompt: String? = null

    protected fun getPageData(): Category2? = pageData

    protected fun getListener(): CalculatorActivityListener? = listener

    fun getParentLayout(): ViewGroup? = parentLayout

    fun showPrompt(prompt: String?) {
        // A null or empty prompt returns at once.
        if(TextUtils.isEmpty(prompt)) return
        getView()
    }

    abstract fun setupContent(bundle: Bundle?)

    open fun notifyPageShown() {
        // Reports index 0 by default. With no listener, nothing happens.
        listener?.onPageShown(0)
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        try {
            // If the activity does not implement the interface, the cast throws. The error is
            // logged and listener stays null, so later listener calls do nothing.
            listener = activity as CalculatorActivityListener?
        } catch (e: ClassCastException) {
            CalculatorUtil.log("Activity doesn't instance of OnQuestionnaireComplete. You must implement OnQuestionnaireComplete")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // pageData stays null when there are no arguments or no "page_data" entry.
        arguments?.let { pageData = it.getParcelable("page_data") }
        // Runs before the view exists, so getParentLayout still returns null here on first
        // creation.
        setupContent(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so a detached fragment no longer calls the old activity.
        listener = null
    }

    override fun onResume() {
        super.onResume()
        notifyPageShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain a view with id parentLayout, or this cast throws.
        parentLayout = view.findViewById<View>(R.id.parentLayout) as ViewGroup
        showPrompt(pendingPrompt)
    }
}
