/*
 * After init, starts the diagnostic test through DiagnoManager.launchTestAfterInit when the result
 * is true; a false result does nothing.
 */
package `in`.dortavel.diagno.common.manager

import android.app.Activity

import `in`.dortavel.diagno.common.api.OnResult
import `in`.dortavel.diagno.modules.home.data.DiagnoHomeInitiateModuleData

class LaunchTestCallback(
    private val initiateInitData: DiagnoHomeInitiateModuleData,
    private val activity: Activity,
    private val requestCode: Int,
    private val topContainer: Int
) : OnResult<Boolean> {

    override fun onResultAvailable(resultTransaction: Boolean) {
        if (resultTransaction) {
            // Catches any exception, including those launchTestAfterInit lets through, and only
            // prints its stack trace.
            try {
                DiagnoManager.launchTestAfterInit(
                    initiateInitData,
                    activity, requestCode, topContainer
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
