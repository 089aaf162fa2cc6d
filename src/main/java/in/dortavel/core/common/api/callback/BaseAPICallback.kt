/*
 * Base callback that publishes failures and notable responses to an optional shared
 * MutableLiveData of APIException. Subclasses override the open hooks, and @CallSuper means they
 * must call the parent's onFailure and onSuccess. A failure is marked with the retry choice,
 * published, and passed to handleConflict when its code is CONFLICT.
 */
package `in`.dortavel.core.common.api.callback

import android.util.Log
import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import `in`.dortavel.core.common.api.BaseResponse
import `in`.solralio.api.kotlin.callback.APICallback
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.exception.ApiErrorCode
import `in`.solralio.api.kotlin.response.APIResponse
import okhttp3.Response

abstract class BaseAPICallback<U, T: APIResponse>(val apiException: MutableLiveData<APIException>?) :
    APICallback<U, T>() {

    /**
     * This function is used if the call should be retried for any exception.
     */
    open fun isRetryRequired(): Boolean {
        return true
    }

    open fun onFail(e: APIException) {

    }

    open fun handleConflict(reason: String?, e: APIException) {

    }

    @CallSuper
    override fun onFailure(e: APIException) {
        // Set before publishing so observers read the subclass's retry choice.
        e.retryRequired = isRetryRequired()
        apiException?.value = e
        if (e.code == ApiErrorCode.CONFLICT) {
            // Passes the error message when one is present, otherwise the text Conflict.
            handleConflict(if(e.hasError()) e.error?.message else "Conflict", e)
        }
    }

    @CallSuper
    override fun onSuccess(response: T, rawResponse: Response) {
        if(response is BaseResponse) {
            if(response.dortavelAlert != null) {
                try {
                    apiException?.value = APIException(APIException.Kind.DORTAVEL_ALERT, ApiErrorCode.DORTAVEL_ALERT, "", response)
                } catch (e : Exception) {
                    Log.d("", "")
                }
            }

            // Checked separately from the alert, so when both exist the LiveData is left holding
            // the track URL exception.
            val trackUrl = response.trackUrl
            if(trackUrl != null) {
                try{
                    apiException?.value = APIException(APIException.Kind.TRACK_URL, 999, "", trackUrl)
                } catch (e : Exception) {
                    Log.d("", "")
                }
            }
        }
    }
}
