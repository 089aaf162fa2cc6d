/*
 * Callback contract for actions on a locked report: retrying, launching a report, generating or
 * reactivating a certificate, re-evaluating, and checking the lock state. Four of the six methods
 * return their outcome through OnResult callbacks instead of return values.
 */
package `in`.dortavel.diagnose.callback

import androidx.annotation.Keep
import `in`.dortavel.instantdiagnose.callback.OnResult
import `in`.dortavel.instantdiagnose.constant.PDDStatus
import `in`.dortavel.instantdiagnose.sealed.SealResponse

@Keep
interface UnlockButtonListener {
    fun retryPdd()
    fun launchReport(txnId: String)
    /**
     * The OnResult<String> callback is the first parameter here, before quoteId.
     */
    fun generateCertificate(
        transactionId: OnResult<String>,
        quoteId: String
    )

    fun reEvaluate(
        pddTransactionId: String,
        param: OnResult<SealResponse<PDDStatus>>
    )

    fun reactivateCertificate(
        result: OnResult<Boolean>,
        quoteId: String,
        reportTransactionId: String
    )

    fun isReportLocked(result: OnResult<SealResponse<PDDStatus>>)
}
