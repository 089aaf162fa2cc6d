/*
 * On a true init result, relaunches an existing test with action_re-launch_test, its transactionId
 * and json; false does nothing.
 */
package `in`.dortavel.diagno.common.manager

import android.app.Activity

import `in`.dortavel.diagno.common.api.OnResult

import diagno.sdk.core.launch.diagno.test.DiagnoLauncher

class ReEvaluateCallback(private val activity: Activity, private val requestCode: Int,
                         private val transactionId: String,
                         private val json: String,): OnResult<Boolean> {

    override fun onResultAvailable(resultTransaction: Boolean) {

        if (resultTransaction)
            // Any exception from the launcher is caught and only its stack trace printed, so the
            // caller gets no failure signal.
            try {
                DiagnoLauncher.instance.launch(
                    activity, requestCode, "", "action_re-launch_test", false,
                    transactionId, 0.0, json, null, null, null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

}
