/*
 * Shows the outcome of a diagnostic run: a score card for the current run, optionally one for a
 * previous run, pass/fail/skip/pending counters, and a report button and a proceed button whose
 * labels and visibility depend on quote, report and reactivation state. The factory methods put
 * the score models and flags into arguments, and onCreate copies them into fields. onStart may ask
 * the host for the report lock status; then inflateUI binds the layouts and finishes with
 * handleBottomButtonUI. Button clicks go to handleUnlock and handleProceed, which call back into
 * the TestResultListener host or the UnlockButtonListener activity. Their asynchronous results
 * update reportStatusButtonText and redraw the buttons, and the displayed label itself is compared
 * with resource strings to choose the next action.
 */
package `in`.dortavel.instantdiagnose.ui.result.fragment

import alda.alda.alda.aldf.FragmentInstantTestResultBinding
import alda.alda.alda.aldf.ResultLayoutBinding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil

import `in`.dortavel.diagnose.callback.UnlockButtonListener
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.Util
import `in`.dortavel.instantdiagnose.callback.InstantAlertTestDialogFragmentListener
import `in`.dortavel.instantdiagnose.callback.OnResult
import `in`.dortavel.instantdiagnose.constant.PDDStatus
import `in`.dortavel.instantdiagnose.diagnose.listener.TestResultListener
import `in`.dortavel.instantdiagnose.enum_.OtexSummaryFlowType
import `in`.dortavel.instantdiagnose.model.ResultSummary
import `in`.dortavel.instantdiagnose.model.TestScoreModel
import `in`.dortavel.instantdiagnose.sealed.LaunchType
import `in`.dortavel.instantdiagnose.sealed.SealResponse
import `in`.dortavel.instantdiagnose.ui.fragment.BaseFragment
import `in`.dortavel.instantdiagnose.widget.InstantAlertTestDialogFragment

@Keep
class InstantFragmentTestResult : BaseFragment() {
    /**
     * Assigned in createView, and read by inflateUI, the button handlers and the dialog callbacks,
     * so none of them may run before the view exists.
     */
    private lateinit var binding: FragmentInstantTestResultBinding
    /**
     * Set only from arguments built by newInstanceReactivate. With newInstance it stays null, so
     * inflateUI hides the score section on that path.
     */
    private var previousTestScoreModel: TestScoreModel? = null
    private var currentTestScoreModel: TestScoreModel? = null
    private var listener: TestResultListener? = null
    private var unlockButtonListener: UnlockButtonListener? = null
    /**
     * Label for the report button. Null means handleBottomButtonUI hides the report button. It is
     * set by onStart for re-evaluation and by updateUnlockButtonStatus, and its value also decides
     * whether the proceed button is hidden in the quote case.
     */
    private var reportStatusButtonText: String? = null
    /**
     * Fixed once in onCreate from quoteId and never updated. handleProceed uses it to choose
     * between opening the quote and requesting one.
     */
    private var isQuoteAvailable: Boolean = false
    /**
     * The single alert dialog being tracked; each show dismisses the previous one before replacing
     * it.
     */
    private var mExternalAudioDialog: InstantAlertTestDialogFragment? = null
    /**
     * getBoolean yields false when the key is missing, so this stays null only when the fragment
     * has no arguments at all.
     */
    private var isReactivationAllowed: Boolean? = null
    /**
     * True only when launched with LaunchType.retryPdd; cleared after a successful reactivation or
     * re-evaluation.
     */
    private var isRetryPdd = false
    /**
     * Starts from the relaunchTest flag, and is also switched on by handleBottomButtonUI when both
     * scores carry a health score. handleProceed reads it to choose the reactivation dialog.
     */
    private var isReactivateFlow = false

    companion object {
        const val TAG = "InstantFragmentTestResult"
        /**
         * Builds arguments with the current score only. A retryPdd launch type sets arg_retry_pdd,
         * relaunchTest sets arg_reevaluate, and any other value, including null, sets neither, so
         * onCreate reads both flags as false.
         */
        @Keep
        fun newInstance(
            testScoreModel: TestScoreModel,
            launchType: LaunchType?
        ): InstantFragmentTestResult {
            val fragment = InstantFragmentTestResult()
            val bundle = Bundle().apply {
                putParcelable("arg_current_test_score", testScoreModel)
            }
            when (launchType) {
                is LaunchType.retryPdd -> {
                    bundle.putBoolean("arg_retry_pdd", true)
                }
                is LaunchType.relaunchTest -> {
                    bundle.putBoolean("arg_reevaluate", true)
                }
                else -> {
                }
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Used when a previous run exists: both scores plus reactivatedStatus, which
         * handleReactivation uses to pick the dialog text and the certificate action. It sets
         * neither the retry flag nor the re-evaluate flag.
         */
        @Keep
        fun newInstanceReactivate(
            testScoreModel: TestScoreModel,
            testScoreModelPrevious: TestScoreModel,
            reactivatedStatus: Boolean
        ): InstantFragmentTestResult {
            val fragment = InstantFragmentTestResult()
            val bundle = Bundle().apply {
                putParcelable("arg_current_test_score", testScoreModel)
                putParcelable("arg_previous_test_score", testScoreModelPrevious)
                putBoolean("arg_reactivated_status", reactivatedStatus)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Reads every argument on each creation, so values restored from saved arguments match what
     * the factory stored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            previousTestScoreModel =
                it.getParcelable<TestScoreModel>("arg_previous_test_score")
            currentTestScoreModel =
                it.getParcelable<TestScoreModel>("arg_current_test_score")
            isReactivationAllowed =
                it.getBoolean("arg_reactivated_status")
            isRetryPdd = it.getBoolean("arg_retry_pdd")
            isReactivateFlow = it.getBoolean("arg_reevaluate")
            // isQuoteAvailable becomes true only when a quoteId is present at creation; a quote
            // obtained later does not change it.
            currentTestScoreModel?.let { scoreModel ->
                if (scoreModel.quoteId != null) {
                    isQuoteAvailable = true
                }
            }
        }
    }

    /**
     * Inflates without attaching to the container, because the fragment manager attaches the
     * returned root itself.
     */
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_instant_test_result,
            container,
            false
        )
        // Ties binding observation to the view lifecycle, so it stops when the view is destroyed
        // even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs on every start, so the UI is rebuilt and the lock status is requested again each time
     * the fragment becomes visible. A report id with retry shows the re-evaluate label at once. A
     * report id without retry draws only after the host answers, so with no listener attached
     * inflateUI is not reached on that path. Any other case, including the reactivation flow,
     * draws immediately.
     */
    override fun onStart() {
        super.onStart()
        // A null model gives isNullOrBlank true, so it counts as no report and goes to the plain
        // inflateUI branch.
        val isReportAvailable = currentTestScoreModel?.reportTransactionId.isNullOrBlank().not()
        if (isReportAvailable && !isReactivateFlow) {
            if (isRetryPdd) {
                reportStatusButtonText =
                    mResourceProvider.getString(R.string.csh_diagno_pdd_re_evaluate)
                inflateUI()
            } else {
                listener?.isReportLocked(object : OnResult<SealResponse<PDDStatus>> {
                    override fun onResultAvailable(response: SealResponse<PDDStatus>) {
                        updateUnlockButtonStatus(response)
                        inflateUI()
                    }
                })
            }
        } else {
            inflateUI()
        }
    }

    /**
     * A parent fragment that implements TestResultListener takes priority over the activity, and
     * only the activity case shows the toolbar. unlockButtonListener always comes from the
     * activity, whichever host won.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is TestResultListener) {
            listener = parentFragment as TestResultListener
        } else if (activity is TestResultListener) {
            listener = activity as TestResultListener
            (listener as TestResultListener).showActivityToolbar(true, true, false, false)
        }
        if (activity is UnlockButtonListener) {
            unlockButtonListener = activity as UnlockButtonListener
        }
    }

    /**
     * Binds both score cards, sets the title and rerun state from the quote, then lets
     * handleBottomButtonUI settle the buttons.
     */
    private fun inflateUI() {
        // The infix and does not short-circuit, so both layouts are always bound or hidden. The
        // section shows only when both models are non-null.
        if (bindDataWithView(previousTestScoreModel, binding.previousResult) and
            bindDataWithView(currentTestScoreModel, binding.currentResult)
        ) {
            binding.scoreSection.visibility = View.VISIBLE
        } else {
            binding.scoreSection.visibility = View.GONE
        }
        // With a quote: the title reads awesome, the rerun views become INVISIBLE so they keep
        // their space, and back press is blocked. Without a quote, rerun is wired only during a
        // retry.
        if (currentTestScoreModel != null) {
            if (currentTestScoreModel!!.quoteId != null) {
                binding.titleText.text = mResourceProvider.getString(R.string.csh_diagno_awesome)
                binding.reportButton.visibility = View.VISIBLE
                binding.rerunSection.visibility = View.INVISIBLE
                binding.rerunHint.visibility = View.INVISIBLE
                listener?.setAllowBackPress(false)
            } else {
                if (isRetryPdd) {
                    enableRerunTest(isRetryPdd)
                }
                binding.titleText.text = mResourceProvider.getString(R.string.csh_diagno_test_status)
            }
        }
        // Called last so its button decisions override the report button visibility set just
        // above.
        handleBottomButtonUI()
    }

    /**
     * Fills one score card and returns whether a model was present. Counts are zero-padded to two
     * digits, for example 7 shows as "07" while 12 and 123 stay as they are.
     */
    private fun bindDataWithView(
        testScoreModel: TestScoreModel?,
        resultLayout: ResultLayoutBinding
    ): Boolean {
        return if (testScoreModel != null) {
            val healthScore = testScoreModel.healthScore
            if (healthScore != null) {
                val score = healthScore.toInt()
                resultLayout.scoreText.text = score.toString()
                resultLayout.scoreProgress.progress = score

                // The hint, label and total line show only when a health score exists; the
                // counters are filled either way.
                updateScoreLayout(View.VISIBLE, resultLayout)
            } else {
                updateScoreLayout(View.GONE, resultLayout)
            }
            // The label and the total are joined with no separator, so the resource string must
            // carry any spacing.
            resultLayout.totalTestText.text =
                mResourceProvider.getString(R.string.csh_diagno_total_test_run) + testScoreModel.totalTest
            resultLayout.passStat.label.text = mResourceProvider.getString(R.string.csh_diagno_instant_pass)
            resultLayout.failStat.label.text = mResourceProvider.getString(R.string.csh_diagno_instant_fail)
            resultLayout.skipStat.label.text = mResourceProvider.getString(R.string.csh_diagno_instant_skip)
            resultLayout.pendingStat.label.text = mResourceProvider.getString(R.string.csh_diagno_instant_pending)
            resultLayout.passStat.count.text = String.format("%02d", testScoreModel.passCount)
            resultLayout.failStat.count.text = String.format("%02d", testScoreModel.failCount)
            resultLayout.skipStat.count.text = String.format("%02d", testScoreModel.skipCount)
            resultLayout.pendingStat.count.text = String.format("%02d", testScoreModel.pendingCount)
            resultLayout.passStat.count.setTextColor(
                Util.getColor(requireActivity(), R.color.instant_primary_color))
            resultLayout.failStat.count.setTextColor(
                Util.getColor(requireActivity(), R.color.instant_fail_color))
            resultLayout.skipStat.count.setTextColor(
                Util.getColor(requireActivity(), R.color.instant_yellow))
            resultLayout.pendingStat.count.setTextColor(
                Util.getColor(requireActivity(), R.color.instant_blue))
            true
        } else {
            // A missing model hides that card's whole content and reports false, which hides the
            // score section in inflateUI.
            resultLayout.contentContainer.visibility = View.GONE
            false
        }
    }

    /**
     * Besides toggling this card's views, it rewrites the shared totalTestLabel from the current
     * model, so binding either card leaves the label showing the current run.
     */
    private fun updateScoreLayout(visibility: Int, resultLayout: ResultLayoutBinding) {
        resultLayout.scoreHint.visibility = visibility
        resultLayout.scoreLabel.visibility = visibility
        resultLayout.totalTestText.visibility = visibility
        binding.totalTestLabel.text =
            mResourceProvider.getString(R.string.csh_diagno_total_test_run) + currentTestScoreModel?.totalTest
    }

    /**
     * Decides the report and proceed buttons in steps that each may override the previous: report
     * label, quote or report check, retry, reactivation, then flow type. Reactivation callbacks
     * pass false for byPassReactivate so the reactivation step does not switch back on.
     */
    private fun handleBottomButtonUI(byPassReactivate: Boolean = true) {
        if (reportStatusButtonText != null) {
            binding.reportButton.text = reportStatusButtonText
            binding.reportButton.visibility = View.VISIBLE
            binding.reportButton.setOnClickListener {
                handleUnlock()
            }
        } else {
            binding.reportButton.visibility = View.GONE
        }
        if (currentTestScoreModel != null) {
            var isQuoteHandled = false
            // The quote case shows the proceed button with the quote value, for example the
            // resource text followed by " ₹" and 5000. It is hidden again when the report label is
            // retry or pending.
            if (currentTestScoreModel!!.quoteId != null) {
                binding.proceedButton.text =
                    mResourceProvider.getString(R.string.csh_diagno_instant_quote_get_upto) + " ₹" + currentTestScoreModel!!.quoteValue
                binding.proceedButton.visibility = View.VISIBLE
                reportStatusButtonText?.let {
                    when (it) {
                        mResourceProvider.getString(R.string.csh_diagno_retry) -> {
                            binding.proceedButton.visibility = View.GONE
                        }
                        mResourceProvider.getString(R.string.csh_diagno_pdd_pending) -> {
                            binding.proceedButton.visibility = View.GONE
                        }
                    }
                    // Any non-null report label marks the quote as handled, so the report check
                    // below is skipped.
                    isQuoteHandled = true
                }
            }
            // Without a report status the quote case continues with the report check below
            if (!isQuoteHandled) {
                // An existing report outside the reactivation flow hides proceed. Otherwise
                // proceed shows, and rerun is enabled only when there is no quote.
                if (!currentTestScoreModel?.reportTransactionId.isNullOrBlank() && !isReactivateFlow) {
                    binding.proceedButton.visibility = View.GONE
                } else {
                    binding.proceedButton.text = mResourceProvider.getString(R.string.csh_diagno_proceed)
                    binding.proceedButton.visibility = View.VISIBLE
                    if (currentTestScoreModel?.quoteId.isNullOrEmpty()
                            .not()
                    ) enableRerunTest(
                        false
                    )
                    else enableRerunTest(true)
                }
            }

            // Set whether or not the button is visible, so a later step that shows it needs no
            // extra wiring.
            binding.proceedButton.setOnClickListener {
                handleProceed()
            }
        } else {
            binding.proceedButton.visibility = View.GONE
        }

        // Retry mode hides proceed after every earlier step, leaving only the re-evaluate report
        // button.
        if (isRetryPdd) {
            binding.proceedButton.visibility = View.GONE
        }

        // Both runs scored and re-evaluation not yet complete: the screen enters reactivation
        // mode, hiding the report button and offering proceed, which handleProceed then routes to
        // handleReactivation.
        if (currentTestScoreModel?.healthScore != null && previousTestScoreModel?.healthScore != null &&
            byPassReactivate && !currentTestScoreModel!!.isReevaluateIsComplete
        ) {
            isReactivateFlow = true
            binding.reportButton.visibility = View.GONE
            binding.proceedButton.text = mResourceProvider.getString(R.string.csh_diagno_proceed)
            binding.proceedButton.visibility = View.VISIBLE
        }

        // The flow type hides one button. Quote flows hide the report button, and other types hide
        // nothing because the safe call gets null. Certificate-only hides proceed unless it reads
        // proceed, in which case return leaves handleBottomButtonUI, since let is inline.
        currentTestScoreModel?.let {
            val type = OtexSummaryFlowType.getType(it.otexSummaryFlowTypeValue)
            when (type) {
                OtexSummaryFlowType.CERTIFICATE_ONLY -> {
                    if (binding.proceedButton.text == mResourceProvider.getString(R.string.csh_diagno_proceed)) return
                    binding.proceedButton
                }
                OtexSummaryFlowType.QUOTE_ONLY, OtexSummaryFlowType.QUOTE_WITH_CERTIFICATION -> {
                    binding.reportButton
                }
                else -> null
            }?.visibility = View.GONE
        }
    }

    /**
     * With a quote: reactivation mode opens the reactivation dialog, otherwise the quote screen
     * opens when online, or an alert shows when offline. Without a quote at creation, the host is
     * asked for one.
     */
    private fun handleProceed() {
        if (isQuoteAvailable) {
            // Also needs a non-null quoteId on the current model; when it is missing, the tap does
            // nothing.
            if (isReactivationAllowed != null && isReactivateFlow) {
                currentTestScoreModel?.let { scoreModel ->
                    scoreModel.quoteId?.let { quoteId ->
                        handleReactivation(
                            isReactivationAllowed!!,
                            quoteId,
                            scoreModel.reportTransactionId
                        )
                    }
                }
            } else if (isInternetAvailable()) {
                listener?.showQuoteScreen()
            } else {
                showAlertDialog(
                    null,
                    mResourceProvider.getString(R.string.csh_diagno_instant_no_internet),
                    null,
                    "OK",
                    true
                )
            }
        } else {
            // Passes the current model even when it is null; the host decides what to do.
            listener?.requestForQuote(currentTestScoreModel)
        }
    }

    /**
     * Shows a confirm dialog whose continue action depends on reactivationAllowed. Either way, a
     * successful result rechecks the lock, clears the retry and reactivate flags, marks
     * re-evaluation complete and redraws the buttons.
     */
    private fun handleReactivation(
        reactivationAllowed: Boolean,
        quoteId: String,
        reportTransactionId: String?
    ) {
        val message: String
        val negativeText: String
        val positiveText: String
        val result: OnResult<Boolean>

        // The negative button carries the continue action, the positive one cancels
        if (!reactivationAllowed) {
            message = mResourceProvider.getString(R.string.csh_diagno_instant_popup_message)
            positiveText = mResourceProvider.getString(R.string.cancel)
            negativeText = mResourceProvider.getString(R.string.csh_diagno_show_continue)
            result = object : OnResult<Boolean> {
                override fun onResultAvailable(result: Boolean) {
                    // Generates a new certificate for the quote and stores the returned report id
                    // before checking the lock.
                    unlockButtonListener?.generateCertificate(object : OnResult<String> {
                        override fun onResultAvailable(reportTransactionId: String) {
                            currentTestScoreModel?.reportTransactionId = reportTransactionId
                            if (reportTransactionId != null) {
                                unlockButtonListener?.isReportLocked(object : OnResult<SealResponse<PDDStatus>> {
                                    override fun onResultAvailable(response: SealResponse<PDDStatus>) {
                                        updateUnlockButtonStatus(response)
                                        isRetryPdd = false
                                        isReactivateFlow = false
                                        // Marking re-evaluation complete also keeps the
                                        // reactivation step in handleBottomButtonUI off on later
                                        // redraws, such as the next onStart.
                                        currentTestScoreModel?.isReevaluateIsComplete = true
                                        handleBottomButtonUI(byPassReactivate = false)
                                    }
                                })
                            }
                        }
                    }, quoteId)
                }
            }
        } else {
            message =
                mResourceProvider.getString(R.string.csh_diagno_same_report_pop_up_msg)
            positiveText = mResourceProvider.getString(R.string.cancel)
            negativeText = mResourceProvider.getString(R.string.csh_diagno_show_continue)
            result = object : OnResult<Boolean> {
                override fun onResultAvailable(result: Boolean) {
                    // Reuses the previous run's report. With no previous report id, continue does
                    // nothing.
                    previousTestScoreModel?.reportTransactionId?.let { previousReportTransactionId ->
                        unlockButtonListener?.reactivateCertificate(
                            object : OnResult<Boolean> {
                                override fun onResultAvailable(result: Boolean) {
                                    unlockButtonListener?.isReportLocked(object :
                                        OnResult<SealResponse<PDDStatus>> {
                                        override fun onResultAvailable(response: SealResponse<PDDStatus>) {
                                            updateUnlockButtonStatus(response)
                                            isRetryPdd = false
                                            isReactivateFlow = false
                                            currentTestScoreModel?.isReevaluateIsComplete = true
                                            handleBottomButtonUI(byPassReactivate = false)
                                        }
                                    })
                                }
                            },
                            quoteId,
                            previousReportTransactionId
                        )
                    }
                }
            }
        }
        // Cancel is the positive text, and continue, the negative text, triggers the chosen
        // result.
        showAlertDialogForReactivate(
            title = null,
            message = message,
            negativeText = negativeText,
            positiveText = positiveText,
            callback = result
        )
    }

    /**
     * Maps the lock response to the report label. Success shows see report or unlock report and
     * copies any new report id. Fail shows pending or retry, and any other failure status keeps
     * the old label. The click handler is wired by handleBottomButtonUI, not here.
     */
    private fun updateUnlockButtonStatus(response: SealResponse<PDDStatus>) {
        if (response is SealResponse.Success) {
            reportStatusButtonText =
                if (!response.isReportLocked) mResourceProvider.getString(R.string.csh_diagno_see_report)
                else mResourceProvider.getString(R.string.csh_diagno_unlock_report)

            if (response.reportTransactionId != null)
                currentTestScoreModel?.let {
                    it.reportTransactionId = response.reportTransactionId
                }
        } else if (response is SealResponse.Fail) {
            if (response.result == PDDStatus.PDD_PENDING)
                reportStatusButtonText =
                    mResourceProvider.getString(R.string.csh_diagno_pdd_pending)
            else if (response.result == PDDStatus.PDD_RETRY)
                reportStatusButtonText = mResourceProvider.getString(R.string.csh_diagno_retry)
        }

        // Only shows the button; a null label leaves the current visibility unchanged.
        reportStatusButtonText?.let {
            binding.reportButton.text = it
            binding.reportButton.visibility = View.VISIBLE
        }
    }

    /**
     * Works only when a report id exists and the device is online, and then branches on the
     * button's displayed text. Re-evaluate asks the activity to rerun the analysis, pending shows
     * an info dialog, retry restarts it, and any other label opens the report.
     */
    private fun handleUnlock() {
        currentTestScoreModel?.let {
            if (it.reportTransactionId != null) {
                if (isInternetAvailable()) {

                    if (binding.reportButton.text == mResourceProvider.getString(R.string.csh_diagno_pdd_re_evaluate)) {
                        currentTestScoreModel?.let { scoreModel ->
                            if (scoreModel.pddTransactionId != null) {
                                // Needs a pddTransactionId; without one the tap does nothing.
                                unlockButtonListener?.reEvaluate(
                                    scoreModel.pddTransactionId!!,
                                    object : OnResult<SealResponse<PDDStatus>> {
                                        override fun onResultAvailable(response: SealResponse<PDDStatus>) {
                                            // After re-evaluation the proceed button stays hidden
                                            // and rerun is switched off, because isRetryPdd has
                                            // just been cleared.
                                            binding.proceedButton.visibility = View.GONE
                                            updateUnlockButtonStatus(response)
                                            binding.reportButton.text = reportStatusButtonText
                                            isRetryPdd = false
                                            enableRerunTest(isRetryPdd)
                                        }
                                    })
                            }
                        }
                    } else if (binding.reportButton.text == mResourceProvider.getString(R.string.csh_diagno_pdd_pending)) {
                        showPendingState()
                    } else if (binding.reportButton.text == mResourceProvider.getString(R.string.csh_diagno_retry)) {
                        unlockButtonListener?.retryPdd()
                    } else {
                        unlockButtonListener?.launchReport(it.reportTransactionId!!)
                    }
                } else {
                    showAlertDialog(
                        null,
                        mResourceProvider.getString(R.string.csh_diagno_instant_no_internet),
                        null,
                        "OK",
                        true
                    )
                }
            }
        }
    }

    /**
     * Information only: one OK button that just dismisses.
     */
    private fun showPendingState() {
        showAlertDialogForReactivate(
            title = "Report Status Pending",
            message = "It appears that result of a test is still pending, You can check back shortly . Thanks for your patience",
            negativeText = null,
            positiveText = "OK",
        )
    }

    /**
     * True shows the rerun views and makes each counter tile open the tests in that state. False
     * disables the tiles and hides the rerun views. Nothing happens when there is no current
     * model.
     */
    private fun enableRerunTest(isEnable: Boolean) {
        currentTestScoreModel?.let { testScoreModel ->
            if (isEnable) {
                binding.rerunSection.visibility = View.VISIBLE
                binding.rerunHint.visibility = View.VISIBLE
                binding.currentResult.passStat.statContainer.setOnClickListener {
                    handleReTest(
                        ResultSummary.STATE_PASS,
                        testScoreModel
                    )
                }
                binding.currentResult.failStat.statContainer.setOnClickListener {
                    handleReTest(
                        ResultSummary.STATE_FAIL,
                        testScoreModel
                    )
                }
                binding.currentResult.skipStat.statContainer.setOnClickListener {
                    handleReTest(
                        ResultSummary.STATE_SKIP,
                        testScoreModel
                    )
                }
                binding.currentResult.pendingStat.statContainer.setOnClickListener {
                    handleReTest(
                        ResultSummary.STATE_PENDING,
                        testScoreModel
                    )
                }
            } else {
                binding.currentResult.passStat.statContainer.isEnabled = isEnable
                binding.currentResult.failStat.statContainer.isEnabled = isEnable
                binding.currentResult.skipStat.statContainer.isEnabled = isEnable
                binding.currentResult.pendingStat.statContainer.isEnabled = isEnable
                binding.rerunSection.visibility = View.GONE
                binding.rerunHint.visibility = View.GONE
            }
        }
    }

    /**
     * Collects the summaries whose state matches; a null list counts as empty, which leads to a
     * toast.
     */
    fun handleReTest(testState: Int, testScoreModel: TestScoreModel) {
        val resultSummary = testScoreModel.resultSummary
        val resultSummaries = ArrayList<ResultSummary>()
        for (data in resultSummary.orEmpty()) {
            if (data.state == testState) {
                resultSummaries.add(data)
            }
        }
        callTestSummary(testState, resultSummaries)
    }

    /**
     * Hands matching summaries to the host, or shows a toast when none match; the toast needs an
     * attached activity.
     */
    private fun callTestSummary(testState: Int, resultSummary: List<ResultSummary>) {
        val filterResultSummary = ArrayList<ResultSummary>()
        for (summary in resultSummary) {
            if (summary.state == testState) {
                filterResultSummary.add(summary)
            }
        }
        if (filterResultSummary.isNotEmpty()) {
            listener?.inflateSummaryView(filterResultSummary, testState)
        } else {
            activity?.let {
                Toast.makeText(it, "Nothing to show", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Replaces any tracked dialog with a new one. Positive dismisses it, and negative reports true
     * to the callback. Note that newInstance takes the positive text before the negative text.
     */
    private fun showAlertDialogForReactivate(
        title: String? = null,
        message: String,
        negativeText: String?,
        positiveText: String,
        callback: OnResult<Boolean>
    ) {
        mExternalAudioDialog?.dismissAllowingStateLoss()
        mExternalAudioDialog = InstantAlertTestDialogFragment.newInstance(
            title,
            message,
            positiveText,
            negativeText,
            false
        )

        mExternalAudioDialog?.setOnClickListener(object :
            InstantAlertTestDialogFragmentListener() {
            override fun onPositiveButtonClick(): Boolean {
                mExternalAudioDialog?.dismissAllowingStateLoss()
                return true
            }

            override fun onNegativeButtonClick() {
                callback.onResultAvailable(true)
            }
        })
        val transaction = childFragmentManager.beginTransaction()
        mExternalAudioDialog?.let { transaction.add(it, "AlertDialogFragment") }
            ?: return
        // Allowing state loss lets the dialog be added even after the state has been saved, where
        // a plain commit would throw.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Same dialog without a callback: both buttons just dismiss it.
     */
    private fun showAlertDialogForReactivate(
        title: String? = null,
        message: String,
        negativeText: String? = null,
        positiveText: String
    ) {
        mExternalAudioDialog?.dismissAllowingStateLoss()
        mExternalAudioDialog = InstantAlertTestDialogFragment.newInstance(
            title,
            message,
            positiveText,
            negativeText,
            false
        )

        mExternalAudioDialog?.setOnClickListener(object :
            InstantAlertTestDialogFragmentListener() {
            override fun onPositiveButtonClick(): Boolean {
                mExternalAudioDialog?.dismissAllowingStateLoss()
                return true
            }

            override fun onNegativeButtonClick() {
                mExternalAudioDialog?.dismissAllowingStateLoss()
            }
        })
        val transaction = childFragmentManager.beginTransaction()
        mExternalAudioDialog?.let { transaction.add(it, "AlertDialogFragment") }
            ?: return
        transaction.commitAllowingStateLoss()
    }
}
