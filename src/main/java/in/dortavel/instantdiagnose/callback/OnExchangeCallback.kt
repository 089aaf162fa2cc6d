package `in`.dortavel.instantdiagnose.callback

import androidx.annotation.Keep
import androidx.collection.ArrayMap

import `in`.dortavel.instantdiagnose.api.ExchangeError
import `in`.dortavel.instantdiagnose.model.ResultSummary
import `in`.dortavel.instantdiagnose.model.TestScoreModel

import java.util.ArrayList

/**
 * OnExchangeCallback is an interface for handling exchange callbacks during the diagnosis process.
 * It provides methods to handle various events such as test completion, test start, error handling,
 * and navigation events.
 */
@Keep
interface OnExchangeCallback {
    /**
     * onEventTrigger is called to trigger an event with a specific key and data map.
     * @param key The key of the event.
     * @param objectArrayMap A map containing event data.
     */
    fun onEventTrigger(key: String, objectArrayMap: ArrayMap<String, Any>)

    /**
     * onTestComplete is called when a test is completed and provides the result summary.
     * @param key The key of the test.
     * @param result The result summary of the completed test.
     * @param sessionId The session ID.
     */
    fun onTestComplete(
        key: String, result: ResultSummary, sessionId: String?
    )

    /**
     * onTestStart is called to notify that a test is about to start. Does nothing by default.
     * @param diagnoseId The diagnose ID.
     * @param sessionId The session ID.
     * @param testId The test ID.
     */
    fun onTestStart(diagnoseId: String?, sessionId: String?, testId: String?) {}

    /**
     * onExchangeError is called when an error occurs during the exchange process.
     * @param error The exchange error details.
     */
    fun onExchangeError(error: ExchangeError)

    /**
     * requestQuote is called to request a quote.
     * @param key The request key.
     * @param data The quote data.
     */
    fun requestQuote(
        key: String, data: String
    )

    /**
     * showReport triggers the display of a diagnosis report.
     * @param key The report key.
     * @param data The report data.
     * @param resultSummary List of diagnosis summaries (see ResultSummary).
     * @param keyDataTag The tag of the key data.
     * @param isReactivate Whether the report is shown for a reactivation.
     * @param testScoreModel Optional score model for the diagnosis report.
     */
    fun showReport(
        key: String,
        data: String,
        resultSummary: ArrayList<ResultSummary>,
        keyDataTag: String,
        isReactivate: Boolean,
        testScoreModel: TestScoreModel?
    )

    /**
     * registrationRequest is triggered when a registration request is made.
     * @param key The request key.
     * @param data The registration data.
     */
    fun registrationRequest(
        key: String, data: String
    )

    /**
     * setPageTitle is used to set the title of the page.
     * @param title The title to be set.
     */
    fun setPageTitle(title: String)
}
