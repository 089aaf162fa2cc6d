package `in`.dortavel.instantdiagnose.sealed

import androidx.annotation.Keep

/**
 * A settled answer about a report: Success when the check reached a verdict, Fail when it is
 * still open (pending or to be retried). Both carry the result and the report's transaction id.
 */
@Keep
sealed class SealResponse<out T>(val result: T) {
    var reportTransactionId: String? = null

    class Success<out T>(result: T) : SealResponse<T>(result)

    class Fail<out T>(result: T) : SealResponse<T>(result)
}
