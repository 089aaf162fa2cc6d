/*
 * Logs a user in either by opening the login screen for an activity result or through an SSO token
 * exchange. On the SSO path, login takes the token from the caller or asks the configured
 * callback's token provider for one. getDortavelTokenFromSSoToken then exchanges that token for an
 * access token, saves it, and chains into getUserLoginData. getUserLoginData fetches the user's
 * details with the new token and stores them. Each request is bracketed by onNetworkRequestStart
 * and onNetworkRequestEnd on the configured callback, and the listener is told about failures from
 * either request.
 */
package `in`.dortavel.core

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.annotation.Keep

import com.google.gson.Gson

import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.api.sso_api.LegoService
import `in`.dortavel.core.common.api.sso_api.SsoTokenApi
import `in`.dortavel.core.common.api.sso_api.SsoTokenData
import `in`.dortavel.core.common.api.sso_api.SsoTokenRequest
import `in`.dortavel.core.common.api.sso_api.SsoTokenResponse
import `in`.dortavel.core.module.login.api.LoginModuleApi
import `in`.dortavel.core.module.login.api.LoginUserDetailResponse
import `in`.dortavel.core.module.login.data.UserCredentials
import `in`.dortavel.core.module.login.ui.LoginActivity
import `in`.dortavel.core.util.CommonConstant
import `in`.solralio.api.kotlin.exception.APIException

import kotlinx.coroutines.Deferred

import retrofit2.Response

@Keep
class LoginManager {

    /**
     * On the SSO path a success gives onSuccess then onComplete. onComplete is sent only by the
     * user-details request, so a failed token exchange ends with onFail alone.
     */
    interface LoginRequestListener {
        fun onSuccess()
        fun onFail(error: APIException)
        fun onComplete()
    }

    enum class LoginType {
        /**
         * login module will be shown, we don't have to pass token for this case
         */
        Default,
        /**
         * login via ssoToken.
         * if you are passing this , you need to pass token. if token is empty will go to token provider callback to get token.
         */
        Sso,
    }

    /**
     * With no context on the manager, this returns before any request, and neither the listener
     * nor the callback hears anything.
     */
    private fun getDortavelTokenFromSSoToken(ssoToken: String?, listener: LoginRequestListener?) {
        val context = DortavelManager.getInstance().context
        if (context == null) {
            return
        }
        val request = SsoTokenRequest()
        val data = SsoTokenData()
        data.token = ssoToken
        request.data = data
        // The exchange sends the config key, the device id and whatever auth is currently stored
        // alongside the SSO token.
        request.key = DortavelManager.getInstance().dortavelConfig?.key
        request.did = AppInfoProvider.getInstance(context).uniqueDeviceId
        request.authtkn = AppInfoProvider.getInstance(context).getUserAuth()
        // This is paired with onNetworkRequestEnd in onComplete below, which keeps the host's
        // loading state balanced.
        DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onNetworkRequestStart()
        LegoService<SsoTokenApi, SsoTokenResponse>(SsoTokenApi::class.java, context).execute(object : BaseAPICallback<SsoTokenApi, SsoTokenResponse>(null) {
            override fun onSuccess(response: SsoTokenResponse, rawResponse: okhttp3.Response) {
                super.onSuccess(response, rawResponse)
                // The access token is stored before the details call is made. If resultResponse is
                // missing, null is both saved and passed on.
                AppInfoProvider.getInstance(context).saveUserAuth(response.resultResponse?.accessToken)
                getUserLoginData(context, response.resultResponse?.accessToken, listener)
            }

            override fun onFailure(error: APIException) {
                super.onFailure(error)
                listener?.onFail(error)
                // Only token-exchange failures reach the global onLoginError; a failure in the
                // details request goes to the listener only.
                DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onLoginError(error)
            }

            override fun getAPIAsync(api: SsoTokenApi): Deferred<Response<SsoTokenResponse>> {
                return api.getToken(request)
            }

            override fun onComplete() {
                DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onNetworkRequestEnd()
            }
        })
    }

    /**
     * This is the second step of the SSO login. The token is used both in the query and in the
     * stored credentials.
     */
    private fun getUserLoginData(context: Context?, token: String?, listener: LoginRequestListener?) {
        if (context == null) {
            return
        }
        val credentials = UserCredentials()
        credentials.auth = token
        val service = UserModuleService<LoginModuleApi, LoginUserDetailResponse>(LoginModuleApi::class.java, context)
        DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onNetworkRequestStart()
        service.execute(object : BaseAPICallback<LoginModuleApi, LoginUserDetailResponse>(null) {
            override fun onSuccess(response: LoginUserDetailResponse, rawResponse: okhttp3.Response) {
                super.onSuccess(response, rawResponse)
                credentials.name = response.userName
                credentials.imageUrl = response.image
                credentials.mobileNum = response.mobileNumber
                credentials.alternateMobileNumber = response.alternateMobileNumber
                credentials.email = response.email
                credentials.encryptedMobileNo = response.encryptedMobileNumber
                credentials.referralId = response.rfId
                credentials.userId = response.userId
                // The same credentials are kept twice, as a Gson JSON string and as an object,
                // before the listener is told of success.
                AppInfoProvider.getInstance(context).saveLoginResponseJson(Gson().toJson(credentials))
                AppInfoProvider.getInstance(context).saveUserCredentials(credentials)
                listener?.onSuccess()
            }

            override fun onFailure(error: APIException) {
                super.onFailure(error)
                listener?.onFail(error)
            }

            override fun getAPIAsync(api: LoginModuleApi): Deferred<Response<LoginUserDetailResponse>> {
                return api.getLoginUserDetails(CommonConstant.SIGN_IN_TYPE_MOBILE, token)
            }

            // The listener hears onComplete before the network-end callback fires.
            override fun onComplete() {
                listener?.onComplete()
                DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onNetworkRequestEnd()
            }
        })
    }

    /**
     * Starts LoginActivity for a result, marked as a login coming from the quote flow.
     */
    private fun startLoginPage(activity: Activity?, requestCode: Int?) {
        // A missing activity or request code makes this a silent no-op.
        if (activity == null || requestCode == null) {
            return
        }
        val intent = Intent(activity, LoginActivity::class.java)
        // If a LoginActivity already exists in the task, it is brought to the front instead of a
        // new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra(CommonConstant.KEY_IS_LOGIN_FROM_QUOTE, true)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * @param activity    caller of login
     * @param token       ssoToken used with [LoginType.Sso].
     *                    if null or empty in [LoginType.Sso], the token is requested through the token provider callback
     * @param requestCode request code for the login activity result in [LoginType.Default]
     * @param listener    notified about the login result
     * @param loginType   different login types
     */
    fun login(activity: Activity?, token: String?, requestCode: Int?, listener: LoginRequestListener, loginType: LoginType = LoginType.Default) {
        // Default ignores token and listener; the outcome comes back to the caller's
        // onActivityResult under requestCode.
        when (loginType) {
            LoginType.Default -> startLoginPage(activity, requestCode)
            LoginType.Sso -> {
                // Both null and "" fall to the token provider. If no callback is configured, the
                // login silently never starts.
                if (token.isNullOrEmpty()) {
                    DortavelManager.getInstance().context
                    DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onProvideToken(object : DortavelCallbackTokenProvider {
                        override fun onProvideToken(ssoToken: String) {
                            getDortavelTokenFromSSoToken(ssoToken, listener)
                        }
                    })
                } else {
                    getDortavelTokenFromSSoToken(token, listener)
                }
            }
        }

    }
}
