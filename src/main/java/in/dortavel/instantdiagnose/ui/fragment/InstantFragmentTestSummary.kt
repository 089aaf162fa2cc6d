/*
 * Shows a report of diagnostic test results that arrives as fragment arguments, grouped into
 * sections with a count header and one row per result, and lets the user rerun the tests through
 * the parent fragment. onCreate reads the list and state, onAttach binds the parent as the
 * TestResultListener, and onViewCreated finds the container and button before calling
 * updateReport, which calls addSummarySection once per section. Views reach the container only
 * after onViewCreated has set it, so section building must come after that point.
 */
package `in`.dortavel.instantdiagnose.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.constant.AppConstant
import `in`.dortavel.instantdiagnose.diagnose.listener.TestResultListener
import `in`.dortavel.instantdiagnose.model.ResultSummary

import java.util.Locale

class InstantFragmentTestSummary : BaseFragment(), View.OnClickListener {

    /**
     * Result list and state from the arguments, set in onCreate; both stay null when the fragment
     * has no arguments.
     */
    private var resultSummaries: ArrayList<ResultSummary>? = null
    /**
     * Set in onViewCreated; until then every addView on it is skipped by the safe call.
     */
    private var reportContainer: LinearLayout? = null
    private var runTestButton: Button? = null
    private var listener: TestResultListener? = null
    private var testState: Int? = null

    companion object {
        /**
         * Builds the fragment with its arguments under the keys onCreate reads back, so both keys
         * must stay in step.
         */
        @JvmStatic
        fun newInstance(resultSummary: ArrayList<ResultSummary>, state: Int) =
            InstantFragmentTestSummary().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("RESULT_SUMMARY_LIST", resultSummary)
                    putInt("TEST_STATE", state)
                }
            }

        var TAG: String = InstantFragmentTestSummary::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            resultSummaries =
                getParcelableArrayList("RESULT_SUMMARY_LIST")
            testState = getInt("TEST_STATE")
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.instant_fragment_test_summary, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a parent fragment implementing TestResultListener; an activity host, or
        // a parent that does not implement it, makes attaching throw.
        if (parentFragment is TestResultListener) {
            listener = parentFragment as TestResultListener
        } else {
            throw RuntimeException(
                context.toString()
                        + " must implement ExchangeManager.TestResultListener"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reportContainer = view.findViewById(R.id.ll_report_container)
        runTestButton = view.findViewById(R.id.runTestBtn)
        reportContainer?.requestLayout()
        // Runs after the view lookups because updateReport sets the button text and
        // addSummarySection writes into the container.
        updateReport()
        runTestButton?.setOnClickListener(this)
    }

    // status: 1 = passed, 2 = failed, 3 = skipped
    fun addSummarySection(resultSummary: ArrayList<ResultSummary>?, status: Int) {

        // Null or empty lists add nothing, not even a header, so an empty group leaves no trace in
        // the report.
        if (resultSummary.isNullOrEmpty()) {
            return
        }
        val reportHeaderText = TextView(context)
        reportHeaderText.setTextAppearance(
            context,
            R.style.InstantMedium_DarkGrey_TextSize14
        )
        val reportHeaderParam =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        // Dimension resource converted to pixels and truncated to a whole number for the margin.
        val topMargin: Int =
            resources.getDimension(R.dimen.instant_space_16dp).toInt()
        reportHeaderParam.setMargins(0, topMargin, 0, 0)
        reportHeaderText.layoutParams = reportHeaderParam


        // A status other than pass, fail or skip leaves the header text empty, but the header is
        // still added.
        when (status) {
            ResultSummary.STATE_FAIL -> {
                reportHeaderText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.instant_black
                    )
                )
                // Header reads the label then the item count with a trailing space, e.g. two
                // failures give "Issues Found : 2 "; the count is formatted for the default
                // locale.
                reportHeaderText.text = String.format(
                    Locale.getDefault(), "%s%d ",
                    "Issues Found : ", resultSummary.size
                )
            }

            ResultSummary.STATE_PASS -> {
                reportHeaderText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.instant_black
                    )
                )
                reportHeaderText.text = String.format(
                    Locale.getDefault(), "%s%d ",
                    "Successful Test : ", resultSummary.size
                )
            }
            ResultSummary.STATE_SKIP ->{
                reportHeaderText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.instant_black
                    )
                )
                reportHeaderText.text = String.format(
                    Locale.getDefault(), "%s%d ",
                    "Skipped Test : ", resultSummary.size
                )
            }
        }
        reportContainer?.addView(reportHeaderText)

        for (i in resultSummary.indices) {
            // Each row is a fresh inflation of the item layout with no parent, so the container's
            // default layout params apply when it is added.
            val detailTvView: View = layoutInflater.inflate(R.layout.instant_item_report, null)
            val questionText = detailTvView.findViewById<TextView>(R.id.tv_report_text)
            questionText.text = resultSummary[i].title
            // An item state other than pass, fail or skip keeps the layout's default icon.
            when (resultSummary[i].state) {
                ResultSummary.STATE_FAIL -> {
                    detailTvView.findViewById<ImageView>(R.id.iv_pass_fail)
                        .setImageResource(R.drawable.instant_fail)
                }

                ResultSummary.STATE_PASS -> {
                    detailTvView.findViewById<ImageView>(R.id.iv_pass_fail)
                        .setImageResource(R.drawable.instant_pass)
                }
                ResultSummary.STATE_SKIP -> {
                    detailTvView.findViewById<ImageView>(R.id.iv_pass_fail)
                        .setImageResource(R.drawable.instant_warning)
                }
            }

            // The row layout may lack this view, hence the nullable lookup; when present it is
            // hidden.
            val voidView: View? = detailTvView.findViewById(R.id.void_view)
            voidView?.visibility = View.GONE

            reportContainer?.addView(detailTvView)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            runTestButton?.id -> {
                // isInternetAvailable and checkForNetwork come from BaseFragment; without a
                // connection no rerun is requested.
                if (isInternetAvailable()) {
                    rerunTests()
                } else {
                    checkForNetwork()
                }
            }
        }
    }

    fun rerunTests() {
        if (resultSummaries == null) {
            return
        }
        // Hands the whole argument list back to the parent, not just the items matching testState.
        listener?.reRunTest(resultSummaries!!)
    }

    // testState: a ResultSummary state, or ALL_STATE for all; any other value counts as skipped
    fun updateReport() {
        // The button is hidden for the all-results view and for passed results; any other state,
        // including null, keeps it and picks its label, with unmatched states falling to the
        // skipped label.
        when (testState) {
            AppConstant.ALL_STATE, ResultSummary.STATE_PASS -> {
                runTestButton?.visibility = View.GONE
            }
            else -> {
                runTestButton?.setText(
                    when (testState) {
                        ResultSummary.STATE_FAIL -> {
                            R.string.csh_diagno_run_failed_test_again
                        }
                        ResultSummary.STATE_PENDING -> {
                            R.string.csh_diagno_run_pending_test_again
                        }
                        else -> {
                            R.string.csh_diagno_run_skip_test_again
                        }
                    }
                )
            }
        }
        resultSummaries?.let {
            // Example: five results with three passed and two failed give a "Successful Test : 3 "
            // section, then "Issues Found : 2 ", and no skipped section because its list is empty.
            // Results whose state is none of the three are left out of this view.
            if (testState == AppConstant.ALL_STATE) {
                val passedList = ArrayList<ResultSummary>()
                val failedList = ArrayList<ResultSummary>()
                val skippedList = ArrayList<ResultSummary>()
                for (result: ResultSummary in it) {
                    when (result.state) {
                        ResultSummary.STATE_PASS -> {
                            passedList.add(result)
                        }
                        ResultSummary.STATE_FAIL -> {
                            failedList.add(result)
                        }
                        ResultSummary.STATE_SKIP -> {
                            skippedList.add(result)
                        }
                    }
                }
                addSummarySection(passedList, ResultSummary.STATE_PASS)
                addSummarySection(failedList, ResultSummary.STATE_FAIL)
                addSummarySection(skippedList, ResultSummary.STATE_SKIP)
            } else {
                // Outside the all-results view the whole list goes under one header chosen by
                // testState, while each row's icon still follows its own state; a null testState
                // adds nothing.
                testState?.let { state -> addSummarySection(resultSummaries, state) }
            }
        }
    }
}
