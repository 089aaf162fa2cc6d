package `in`.dortavel.instantdiagnose.callback

import android.content.Intent

import androidx.annotation.Keep

import `in`.dortavel.instantdiagnose.constant.PDDStatus
import `in`.dortavel.instantdiagnose.sealed.SealResponse

/**
 * Listener for handling activity results in instant diagnose.
 */
@Keep
interface InstantOnActivityResultListener {
    /**
     * Called when an activity result is received.
     * @param resultCode The result code of the activity result.
     * @param intent The intent containing the result data.
     */
    fun finishActivityResultCode(resultCode: Int, intent: Intent)

    /**
     * Called to check if the report is locked.
     * @param result The result of the check.
     */
    fun isReportLocked(result: OnResult<SealResponse<PDDStatus>>)
}
