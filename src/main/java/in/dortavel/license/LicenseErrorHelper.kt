/*
 * A failed licence call becomes one APIException, and the service's codes are sorted into the
 * flow's reactions: ask for a new client key, show the blocked-client error, retry the user's
 * licence, or show the access-denied error. These tests overlap. LICENSE_TOKEN_INVALID is true for
 * the enter-key, retry and user-auth-error tests, and LICENSE_EXPIRED_ERROR for the enter-key and
 * user-auth-error tests, so the caller's order of checks decides the outcome. Both open methods
 * start the same LicenseActivity with the code and message as extras.
 */
package `in`.dortavel.license

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import `in`.dortavel.license.ui.LicenseActivity
import `in`.solralio.api.kotlin.exception.APIError
import `in`.solralio.api.kotlin.exception.APIException
import retrofit2.Response

/**
 * Reads the licence service's errors and opens the licence screens for them.
 */
class LicenseErrorHelper {

    companion object {

        /** The failure of a licence call, with the service's error body when it sent one. */
        fun getAPIException(response: Response<*>?, cause: Throwable?): APIException {
            // A thrown cause wins over any response. An APIException is returned unchanged, and
            // anything else is wrapped as a NETWORK failure.
            if (cause != null) {
                return if (cause is APIException) cause
                else APIException(APIException.Kind.NETWORK, cause.message, cause)
            }
            if (response == null) {
                return APIException(APIException.Kind.INVALID_RESPONSE, "response == null")
            }
            var error: APIError? = null
            try {
                // string() consumes the error body, so it can't be read again from this response
                // afterwards.
                val body = response.errorBody()?.string()
                if (body != null) {
                    error = Gson().fromJson(body, APIError::class.java)
                }
            } catch (e: Exception) {
                // An unreadable or non-JSON body is only logged, and error stays null. An HTTP
                // exception is still returned, carrying just the status code and message.
                e.printStackTrace()
            }
            return APIException(APIException.Kind.HTTP, response.code(), response.message(), error)
        }

        fun shouldShowLicenseEnterClientKeyScreen(code: Int): Boolean {
            return code == LicenseErrorCode.LICENSE_INVALID_CLIENT_CODE
                    || code == LicenseErrorCode.LICENSE_EXPIRED_ERROR
                    || code == LicenseErrorCode.LICENSE_TOKEN_INVALID
                    || code == LicenseErrorCode.LICENSE_NOT_FOUND_LOCAL
        }

        fun shouldShowLicenseClientKeyErrorScreen(code: Int): Boolean {
            return code == LicenseErrorCode.LICENSE_CLIENT_BLOCKED
        }

        fun shouldRetryLicenseUserAuthError(code: Int): Boolean {
            return code == LicenseErrorCode.LICENSE_USER_AUTH_RETRY
                    || code == LicenseErrorCode.LICENSE_TOKEN_INVALID
        }

        fun shouldShowLicenseUserAuthErrorScreen(code: Int): Boolean {
            return code == LicenseErrorCode.LICENSE_USER_AUTH_DENIED
                    || code == LicenseErrorCode.LICENSE_EXPIRED_ERROR
                    || code == LicenseErrorCode.LICENSE_TOKEN_INVALID
        }

        fun openEnterLicenseKeyScreen(context: Context, errorCode: Int, errorMessage: String?) {
            openLicenseScreen(context, errorCode, errorMessage)
        }

        fun openLicenseErrorScreen(context: Context, errorCode: Int, errorMessage: String?) {
            openLicenseScreen(context, errorCode, errorMessage)
        }

        /** LicenseActivity picks the enter-key or the error screen from the code. */
        private fun openLicenseScreen(context: Context, errorCode: Int, errorMessage: String?) {
            val intent = Intent(context, LicenseActivity::class.java)
            intent.putExtra(LicenseAPIService.ERROR_CODE, errorCode)
            intent.putExtra(LicenseAPIService.ERROR_MESSAGE, errorMessage)
            // NEW_TASK lets a non-Activity context start the screen. SINGLE_TOP hands the intent
            // to a LicenseActivity already on top instead of stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }
}
