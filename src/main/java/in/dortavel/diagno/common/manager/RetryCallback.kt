/*
 * On a true init result, relaunches the test with action_retry, passing retryKey and block, which
 * DiagnoManager.retryPdd fills with pddTransactionId.
 */
package `in`.dortavel.diagno.common.manager

import android.app.Activity

import `in`.dortavel.diagno.common.api.OnResult

import diagno.sdk.core.launch.diagno.test.DiagnoLauncher

class RetryCallback(
    private val activity: Activity, private val requestCode: Int, private val transactionId: String,
    private val json: String, private val retryKey: Array<String>?,
    private val block: String,
): OnResult<Boolean> {

    override fun onResultAvailable(resultTransaction: Boolean) {

        if (resultTransaction)
            // Any exception is caught and only printed; a false result skips the launch entirely.
            try {
                DiagnoLauncher.instance.launch(
                    activity, requestCode, "", "action_retry", false,
                    transactionId, 0.0, json, retryKey, block, null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

}
