/*
 * Callbacks that the summary and score-card screens call on their host to show results, re-run
 * tests, request a quote, check the report lock and gate the back key.
 */
package `in`.dortavel.instantdiagnose.diagnose.listener

import androidx.annotation.Keep
import `in`.dortavel.instantdiagnose.callback.OnResult
import `in`.dortavel.instantdiagnose.constant.PDDStatus
import `in`.dortavel.instantdiagnose.model.ResultSummary
import `in`.dortavel.instantdiagnose.model.TestScoreModel
import `in`.dortavel.instantdiagnose.sealed.SealResponse

/**
 * What the summary and score-card screens ask of their host (the ExchangeManager or the diagnose
 * home activity).
 */
@Keep
interface TestResultListener {
    fun inflateSummaryView(testSummary: List<ResultSummary>, testState: Int)

    fun reRunTest(testSummary: List<ResultSummary>)

    fun requestForQuote(currentTestScoreModel: TestScoreModel?)

    fun showQuoteScreen()

    /**
     * The answer comes back through the callback, not a return value, as a SealResponse wrapping a
     * PDDStatus.
     */
    fun isReportLocked(result: OnResult<SealResponse<PDDStatus>>)

    fun setAllowBackPress(value: Boolean?)

    fun getAllowBackPress(): Boolean?

    fun showActivityToolbar(isVisible: Boolean, showBackOption: Boolean, showDrawer: Boolean, share: Boolean) {}
}
