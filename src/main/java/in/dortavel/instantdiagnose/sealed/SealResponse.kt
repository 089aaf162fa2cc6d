package `in`.dortavel.instantdiagnose.sealed

import androidx.annotation.Keep

/**
 * A settled answer about a report: Success when the check reached a verdict, Fail when it is
 * still open (pending or to be retried). Both carry the result, the report's transaction id and whether the report is locked.
 */
@Keep
sealed class SealResponse<out T>(val result: T) {
    var reportTransactionId: String? = null

    /** Whether the report still waits for its payment (set from DiagnoReportManager.isReportLocked). */
    var isReportLocked: Boolean = false

    class Success<out T>(result: T) : SealResponse<T>(result)

    class Fail<out T>(result: T) : SealResponse<T>(result)
}
