/*
 * Decides after each payment poll whether to poll again, show the unlocked report or give up. It
 * shares its counter with checkForPayment and passes itself back into startTimerTask, so one
 * instance handles every poll for a payment.
 */
package `in`.dortavel.diagno.modules.certificate.activity

import android.util.Log
import android.widget.Toast

import `in`.dortavel.diagno.R
import `in`.dortavel.diagno.common.api.OnResult

import kotlin.jvm.internal.Ref

class PaymentRetryListener(val retryCounter: Ref.IntRef,
                           val delay        : Long,
                           val activity     : DiagnoReportActivity,
                           val transactionId: String) : OnResult<Boolean> {

    override fun onResultAvailable(result: Boolean) {
        val isPaymentVerification = result
        // Decrementing before the checks makes the configured limit count fetches, not retries.
        retryCounter.element--
        when {
            // The report is still locked and attempts remain, so another delayed fetch is
            // scheduled.
            retryCounter.element > 0 && isPaymentVerification -> {
                Log.d("DORTAVEL_API", "retry")
                activity.startTimerTask(delay = delay, callback = this, transactionId = transactionId)
            }
            // An unlocked report ends polling whatever the counter holds.
            !isPaymentVerification -> {
                Log.d("DORTAVEL_API", "unlocked")
                activity.showLoading(false)
                activity.viewModel?.callEvent("reportUnlocked")
                activity.callUnlockFlow(transactionId)
            }
            else -> {
                // Reached only when the report is still locked and the counter is used up.
                activity.showLoading(false)
                Toast.makeText(activity, R.string.csh_certificate_payment_not_success, Toast.LENGTH_LONG).show()
                activity.viewModel?.isPaymentUnderVerification = false
                activity.finish()
            }
        }
    }
}
