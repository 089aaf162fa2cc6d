/*
 * Base API callback that sorts failures. Unauthorized-access and session-expired codes go to
 * onSessionExpire, and every other APIException goes to the subclass's onFail.
 */
package `in`.dortavel.diagno.common.callback

import android.content.Context
import androidx.annotation.Keep
import `in`.solralio.api.kotlin.callback.APICallback
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.exception.ApiErrorCode
import `in`.solralio.api.kotlin.response.APIResponse

@Keep
abstract class ManagerApiCallback<U, T : APIResponse?>(val context: Context) :
    APICallback<U, T>() {
    @Keep
    override fun onFailure(apiException: APIException) {
        if (apiException.code == ApiErrorCode.UNAUTHORIZE_ACCESS || apiException.code == ApiErrorCode.USER_SESSION_EXPIRE) {
            onSessionExpire()
        } else {
            onFail(apiException)
        }
    }

    @Keep
    abstract fun onFail(exception: APIException)
    /**
     * The body is empty and the method is not open, so session-expiry failures do nothing and
     * never reach onFail.
     */
    @Keep
    fun onSessionExpire() {

    }

}
