/*
 * Callback for a test's start, its results and a previous-button press.
 */
package `in`.dortavel.instantdiagnose.callback

import alda.alda.alda.DiagnoseResult

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
interface OnResultListener {
    // Does nothing by default
    fun onTestStart(diagnoseId: String?, sessionId: String?, testId: String?) {}

    /**
     * Every parameter is nullable, so implementations must check each before use.
     */
    fun handleResult(
        diagnoseId: String?,
        diagnoseResults: ArrayList<DiagnoseResult>?,
        extraResult: String?
    )

    fun handlePrevButtonClick()
}
