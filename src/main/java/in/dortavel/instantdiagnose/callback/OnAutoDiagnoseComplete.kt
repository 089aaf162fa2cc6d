package `in`.dortavel.instantdiagnose.callback

import alda.alda.alda.DiagnoseResult

import androidx.annotation.Keep

import `in`.dortavel.instantdiagnose.model.ResultSummary

import java.util.ArrayList
import java.util.HashMap

/**
 * OnAutoDiagnoseComplete is an interface for handling the completion of automated diagnostics.
 * It provides methods to handle the start of tests and the completion of individual and multiple tests.
 */
@Keep
interface OnAutoDiagnoseComplete {

    /**
     * onTestStart is called when a test is started.
     * @param diagnoseId The ID of the diagnose.
     * @param sessionId The session ID.
     * @param testId Optional test ID associated with the test.
     */
    fun onTestStart(diagnoseId: String?, sessionId: String?, testId: String?)

    /**
     * onAutoTestComplete is called when an individual test is completed.
     * @param summary The summary of the test results.
     */
    fun onAutoTestComplete(summary: ResultSummary)

    /**
     * onAutoDiagnoseComplete is called when all automated tests are completed.
     * @param resultMap A map containing test IDs and their corresponding results.
     * @param resultSummary A list of result summaries.
     */
    fun onAutoDiagnoseComplete(
        resultMap: HashMap<String, DiagnoseResult>,
        resultSummary: ArrayList<ResultSummary>
    )
}
