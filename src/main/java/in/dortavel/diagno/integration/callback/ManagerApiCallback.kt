/*
 * Base callback that routes API failures: unauthorized and expired-session codes go to
 * onSessionExpire, and every other failure goes to the subclass's onFail.
 */
package `in`.dortavel.diagno.integration.callback

import android.content.Context

import androidx.annotation.Keep

import `in`.solralio.api.kotlin.callback.APICallback
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.exception.ApiErrorCode
import `in`.solralio.api.kotlin.response.APIResponse

@Keep
abstract class ManagerApiCallback<U : Any, T : APIResponse>(val context: Context) : APICallback<U, T>() {

    @Keep
    override fun onFailure(e: APIException) {
        when (e.code) {
            ApiErrorCode.UNAUTHORIZE_ACCESS, ApiErrorCode.USER_SESSION_EXPIRE -> onSessionExpire()
            else -> onFail(e)
        }
    }

    /**
     * The body is empty and the function is not open, so session failures have no effect unless a
     * subclass overrides onFailure itself.
     */
    @Keep
    protected fun onSessionExpire() {

    }

    @Keep
    abstract fun onFail(e: APIException)
}
