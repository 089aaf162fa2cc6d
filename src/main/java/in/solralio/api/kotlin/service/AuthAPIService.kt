/*
 * Runs API calls behind a bearer token, which is cached as JSON in the app's private shared
 * preferences together with an absolute expiry time. execute checks connectivity and the auth
 * path, then uses a cached token or fetches one through refreshAuthToken, whose success stores the
 * token and goes on to makeFinalAPIRequest. That method picks the base URL from the token's
 * matching service group, adds the Authorization header and hands the call to the parent execute
 * through a wrapper callback. On an unauthorized error the wrapper clears the token and runs
 * execute again while the retry counter, which is shared across calls on this instance, stays
 * positive.
 */
package `in`.solralio.api.kotlin.service

import android.content.Context
import android.text.TextUtils
import android.util.Log

import `in`.solralio.api.kotlin.auth.AuthResponse
import `in`.solralio.api.kotlin.auth.AuthService
import `in`.solralio.api.kotlin.callback.APICallback
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.exception.ApiErrorCode
import `in`.solralio.api.kotlin.response.IResponse
import `in`.solralio.api.kotlin.util.NetworkUtil

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Response

abstract class AuthAPIService<U, L : IResponse> : APIService<U, L>() {
    protected abstract var context: Context
    protected abstract val authRequestData: AuthRequestData
    private var handleAuthRegenerate = true
    private val authKey = "__AUTH__"
    /**
     * While this initializer runs the field still holds 0, so resolveRetryCount returns 1, giving
     * one unauthorized retry per instance; the counter is only ever decremented.
     */
    private var mRetryCount = resolveRetryCount()
    /**
     * Reading also evicts the stored token: with expiresIn 3600 the expiry was set to save time
     * plus 3,600,000 ms, and a remaining time below 0 or above 3,600,000 (clock moved back) clears
     * the key and returns null.
     */
    var auth: AuthResponse?
        get() {
            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val json = prefs.getString(authKey, null)
            return if (TextUtils.isEmpty(json)) {
                null
            } else {
                val authResponse = gson.fromJson<AuthResponse>(
                    json,
                    AuthResponse::class.java
                )
                if (authResponse != null) {
                    val remainingTime = authResponse.getExpiryTime() - System.currentTimeMillis()
                    if (remainingTime < 0 || remainingTime > authResponse.expiresIn * 1_000) {
                        this.auth = null
                        return null
                    }
                }
                authResponse
            }
        }
        /**
         * The setter stamps the passed token with an absolute expiry before saving it, so the
         * getter can compare against the current time; null removes the key.
         */
        @Synchronized
        set(token) {
            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            if (token == null) {
                editor.remove(authKey).apply()
                return
            }
            val expiryDelta = token.expiresIn * 1_000
            token.setExpiryTime(System.currentTimeMillis() + expiryDelta)
            editor.putString(authKey, gson.toJson(token)).apply()
        }

    /**
     * Subclasses override this to switch findServiceUrl from host-style URLs to proxy path URLs.
     */
    protected open val urlMode: Int
        protected get() = URL_MODE_BROWSER

    protected open fun shouldHandleAuthRegenerate(): Boolean {
        return handleAuthRegenerate
    }

    /**
     * Maps zero or negative counts to 1.
     */
    protected fun resolveRetryCount(): Int {
        return if (mRetryCount <= 0) 1 else mRetryCount
    }

    /**
     * Returns null when there is no token, the token has no groups, or no group name matches; the
     * first matching group wins.
     */
    protected fun findServiceUrl(auth: AuthResponse?, groupName: String, apiUrl: String): String? {
        if (auth == null || auth.serviceGroups == null) return null
        for (serviceGroup in auth.serviceGroups!!) {
            if (serviceGroup.name == groupName) {
                // Only URL_MODE_BROWSER builds a host-style URL. Any other mode builds a proxy
                // path URL on the request data's proxy host, or on apiUrl when it sets none.
                if (urlMode == URL_MODE_BROWSER) {
                    return buildServiceUrl(
                        serviceGroup.getIsSecure(),
                        auth.getIsPublic(),
                        serviceGroup.identifier,
                        apiUrl
                    )
                }
                return buildUrlProxy(
                    serviceGroup.getIsSecure(),
                    serviceGroup.identifier,
                    authRequestData.apiProxyUrl ?: apiUrl
                )
            }
        }
        return null
    }

    private fun makeFinalAPIRequest(callback: APICallback<U, L>) {
        // Read through the getter again, because the token may have expired since execute checked
        // it.
        val auth = auth
        if (auth == null || TextUtils.isEmpty(auth.getAccessToken())) {
            handleFailure(
                callback, APIException(
                    APIException.Kind.INVALID_RESPONSE,
                    "Missing auth AccessToken"
                )
            )
            return
        }
        val url = findServiceUrl(
            auth,
            authRequestData.serviceGroup,
            authRequestData.apiUrl
        )
        if (TextUtils.isEmpty(url)) {
            handleFailure(
                callback, APIException(
                    APIException.Kind.HTTP,
                    "Invalid or null api url for auth service group " + authRequestData.serviceGroup
                )
            )
            return
        }
        // The base URL and header are set on the parent's state before delegating, so the parent
        // request picks them up.
        setBaseUrl(url!!)

        val authToken = "Bearer " + auth.getAccessToken()
        addHeader("Authorization", authToken)

        super.execute(object : APICallback<U, L>() {
            override val scenario: String?
                get() = callback.scenario

            override fun getAPIAsync(api: U): Deferred<Response<L>> {
                return callback.getAPIAsync(api)
            }

            // The caller sees onComplete before onSuccess.
            override fun onSuccess(response: L, rawResponse: okhttp3.Response) {
                callback.onComplete()
                callback.onSuccess(response, rawResponse)
            }

            // With regeneration disabled, onComplete is not raised before onFailure.
            override fun onFailure(e: APIException) {
                if (shouldHandleAuthRegenerate()) {
                    // On 401, drop the stored token and retry while retries remain
                    if (e.code == ApiErrorCode.UNAUTHORIZE_ACCESS && mRetryCount-- > 0) {
                        this@AuthAPIService.auth = null
                        // This class's execute finds no stored token now and fetches a fresh one
                        // before retrying.
                        this@AuthAPIService.execute(callback)
                        return
                    }
                    callback.onComplete()
                }
                callback.onFailure(e)
            }

            // Left empty so the parent's completion is not forwarded; the caller's onComplete is
            // raised from onSuccess or onFailure instead.
            override fun onComplete() {
            }
        })
    }

    override fun execute(callback: APICallback<U, L>) {
        if (!NetworkUtil.isInternetConnected(context)) {
            handleFailure(
                callback,
                APIException(APIException.Kind.NETWORK, "No internet connection")
            )
            return
        }
        // Logs the caller's scenario, printed as "null" when it has none.
        Log.e("scenario", callback.scenario + "")
        val authUrl = authRequestData.authUrl
        if (TextUtils.isEmpty(authRequestData.authPathUrl)) {
            handleFailure(
                callback, APIException(
                    APIException.Kind.INVALID_AUTH_URL,
                    "Invalid auth path url for CAS"
                )
            )
            return
        }
        val auth = auth
        // A cached token skips the token request entirely.
        if (auth != null && !TextUtils.isEmpty(auth.getAccessToken())) {
            makeFinalAPIRequest(callback)
            return
        }
        // The token request runs against the auth URL, and makeFinalAPIRequest later replaces it
        // with the service URL.
        setBaseUrl(authUrl)
        refreshAuthToken(object : APICallback<U, L>() {
            override fun getAPIAsync(api: U): Deferred<Response<L>> {
                return callback.getAPIAsync(api)
            }

            override fun onSuccess(response: L, rawResponse: okhttp3.Response) {
                // The response is ignored here; makeFinalAPIRequest reads the token that
                // refreshAuthToken has just stored.
                makeFinalAPIRequest(callback)
            }

            override fun onFailure(e: APIException) {
                callback.onFailure(e)
            }

            override fun onComplete() {
                callback.onComplete()
            }
        })
    }

    private fun buildUrlProxy(isSecure: Boolean, serviceIdentifier: String?, apiProxyUrl: String?): String {
        return (if (isSecure) "https://" else "http://") + "$apiProxyUrl/api/$serviceIdentifier"
    }

    protected open fun buildServiceUrl(isSecure: Boolean, isPublic: Boolean, serviceIdentifier: String?, apiUrl: String): String {
        return ((if (isSecure) "https://" else "http://")
                + (if (isPublic) "" else "prv.")
                + (if (!TextUtils.isEmpty(authRequestData.serviceIdentifier)) authRequestData.serviceIdentifier else serviceIdentifier)
                + "."
                + apiUrl)
    }

    @Suppress("UNCHECKED_CAST")
    protected fun refreshAuthToken(callback: APICallback<U, L>) {
        // The token call is created before the coroutine starts and is then awaited inside
        // GlobalScope, so the call is not tied to any caller's lifecycle.
        val getTokenAsync = getService(AuthService::class.java).getTokenAsync(authRequestData.authPathUrl, null)
        GlobalScope.launch {
            awaitResult(getTokenAsync, object : APICallback<AuthService, AuthResponse>() {
                override fun getAPIAsync(api: AuthService): Deferred<Response<AuthResponse>> {
                    return api.getTokenAsync(authRequestData.authPathUrl, null)
                }

                override fun onSuccess(response: AuthResponse, rawResponse: okhttp3.Response) {
                    // The token is stored before the callback runs, which the callback in execute
                    // relies on.
                    this@AuthAPIService.auth = response
                    // The cast to L is unchecked and erased, so the AuthResponse reaches the
                    // callback whatever L is.
                    callback.onSuccess(response as L, rawResponse)
                }

                override fun onFailure(e: APIException) {
                    // Any token failure reaches the caller as INVALID_RESPONSE, with the original
                    // message appended.
                    handleFailure(
                        callback,
                        APIException(
                            APIException.Kind.INVALID_RESPONSE,
                            "Unsuccessful Token Response " + e.localizedMessage
                        )
                    )
                }

                override fun onComplete() {
                }
            })
        }
    }

    companion object {
        /**
         * This is the only mode defined here; any other value selects proxy URLs.
         */
        const val URL_MODE_BROWSER = 1
    }
}
