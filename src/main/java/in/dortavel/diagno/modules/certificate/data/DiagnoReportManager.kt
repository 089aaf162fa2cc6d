/*
 * Decides whether a report stays locked behind payment, maps a PDD status string to a Success or
 * Fail result, and starts DiagnoReportActivity for a transaction. The object holds no state, and
 * each method works only on its arguments.
 */
package `in`.dortavel.diagno.modules.certificate.data

import android.app.Activity
import android.content.Intent
import androidx.annotation.Keep
import `in`.dortavel.diagno.modules.certificate.activity.DiagnoReportActivity
import `in`.dortavel.diagno.modules.payment.data.DiagnoPaymentStatus
import `in`.dortavel.instantdiagnose.constant.PDDStatus
import `in`.dortavel.instantdiagnose.sealed.SealResponse
import java.lang.ref.WeakReference

@Keep
object DiagnoReportManager {

    @Keep
    fun isReportLocked(amount: Double, paymentStatus: String?): Boolean {
        // An amount of zero or below is never locked. Otherwise the report is locked unless the
        // status equals COMPLETE, FREE or CAPTURED, so amount 49.0 with a null or unknown status
        // gives true.
        return if (amount <= 0) false else paymentStatus != DiagnoPaymentStatus.COMPLETE.status
                && paymentStatus != DiagnoPaymentStatus.FREE.status
                && paymentStatus != DiagnoPaymentStatus.CAPTURED.status
    }

    @Keep
    fun isPddSuccess(pddStatus: String): SealResponse<PDDStatus> {
        // Only retry and pending return Fail. Pass, fail and any other string return Success, with
        // NOT_KNOWN for the last case, so callers must read the carried status to tell pass from
        // fail.
        return when (pddStatus) {
            PDDStatus.PDD_RETRY.status -> {
                SealResponse.Fail(PDDStatus.PDD_RETRY)
            }
            PDDStatus.PDD_PENDING.status -> {
                SealResponse.Fail(PDDStatus.PDD_PENDING)
            }
            PDDStatus.PDD_PASS.status -> {
                SealResponse.Success(PDDStatus.PDD_PASS)
            }
            PDDStatus.PDD_FAIL.status -> {
                SealResponse.Success(PDDStatus.PDD_FAIL)
            }
            else -> {
                SealResponse.Success(PDDStatus.NOT_KNOWN)
            }
        }
    }

    fun launchDiagnoReport(
        activity: Activity, requestCode: Int,
        model: DiagnoReportInitiateModel, share: Boolean
    ) {
        // The activity parameter still references the activity during this call, so get() returns
        // it here.
        val context = WeakReference(activity)
        val intent = Intent(context.get()?.baseContext, DiagnoReportActivity::class.java)
        // The result comes back to the caller's onActivityResult under the same requestCode, which
        // is also passed as an extra.
        intent.putExtra("request_code_key", requestCode)
        intent.putExtra("key_transaction_id", model.testReportTxnId)
        intent.putExtra("key_report_share", share)
        context.get()?.startActivityForResult(intent, requestCode)
    }
}
