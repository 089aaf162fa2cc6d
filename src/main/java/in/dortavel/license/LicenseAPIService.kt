/*
 * Attaches a license token, kept in shared preferences, to each authenticated API call, and gets a
 * new token when the server rejects it. execute first makes sure an auth token exists. It then
 * adds the stored license token, or else an installer-source header, and runs the request through
 * a wrapping callback. That callback answers 401 by clearing auth and retrying. It answers 431
 * with refreshLicenseToken, which, depending on the LicenseManager license type, fetches a new
 * license through LicenseService or opens an error or enter-key screen. Fetched licenses are saved
 * with setLicense, and the request is re-run through execute, limited by the shared counters
 * mRetryCount and mLicenseRetry.
 */
package `in`.dortavel.license

import android.content.Context
import android.text.TextUtils
import android.util.Log
import `in`.dortavel.license.LicenseErrorHelper.Companion.getAPIException
import `in`.dortavel.license.LicenseErrorHelper.Companion.openEnterLicenseKeyScreen
import `in`.dortavel.license.LicenseErrorHelper.Companion.openLicenseErrorScreen
import `in`.dortavel.license.LicenseErrorHelper.Companion.shouldRetryLicenseUserAuthError
import `in`.dortavel.license.LicenseErrorHelper.Companion.shouldShowLicenseClientKeyErrorScreen
import `in`.dortavel.license.LicenseErrorHelper.Companion.shouldShowLicenseEnterClientKeyScreen
import `in`.dortavel.license.LicenseErrorHelper.Companion.shouldShowLicenseUserAuthErrorScreen
import `in`.dortavel.license.LicenseType.LICENSE_CLIENT_CODE_AUTH
import `in`.dortavel.license.LicenseType.LICENSE_GEK_ENCRYPTED
import `in`.dortavel.license.LicenseType.LICENSE_USER_AUTH
import `in`.dortavel.license.utils.LicenseGekEncryptedRequest
import `in`.dortavel.license.utils.LicenseTokenStatus
import `in`.dortavel.license.utils.OnResult
import `in`.dortavel.license.utils.PreferenceUtils
import `in`.solralio.api.kotlin.callback.APICallback
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.response.IResponse
import `in`.solralio.api.kotlin.service.APIService
import `in`.solralio.api.kotlin.service.AuthAPIService
import `in`.solralio.api.kotlin.util.NetworkUtil
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Abstract base for services whose calls need a license; as a LicenseUnlockListener it also takes
 * the client key or refreshed token sent back from the enter-key screen.
 */
abstract class LicenseAPIService<U, L : IResponse> : AuthAPIService<U, L>(), LicenseUnlockListener {

    private var handleAuthRegenerate: Boolean = false
    private val licenseRequired: Boolean = true
    /**
     * Retry budget shared by the 401 path and the license-refresh path, replaced in init by
     * resolveRetryCount; the decrement comes after the comparison, so a value of 2 allows two
     * retries and the third failure is reported.
     */
    private var mRetryCount = 2
    /**
     * Limits license fetches for the GEK-encrypted type: with 1, the post-decrement check passes
     * once and then fails.
     */
    private var mLicenseRetry = 1
    /**
     * Token sent with the latest request; refreshLicenseToken compares the stored token with it to
     * tell whether a newer token has arrived since.
     */
    private var lastTokenUsed: String? = null
    /**
     * Request kept while a client-key screen is shown, so onTokenRefresh can re-run it once a
     * token arrives.
     */
    private var licenseClientKeyCallback: APICallback<U, L>? = null

    init {
        mRetryCount = resolveRetryCount()
    }

    /**
     * Reads the Gson JSON stored under LICENSE_KEY in the preferences file named after the
     * package; a missing or empty value gives null, and a parsed license failing isValid(null,
     * false) is deleted and also gives null.
     */
    val license: LicenseResponse?
        get() {
            val sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val license = sharedPreferences.getString(LICENSE_KEY, null)

            if (TextUtils.isEmpty(license)) {
                return null
            }
            val mLicense = APIService.gson.fromJson(license, LicenseResponse::class.java)
            if (mLicense != null && !mLicense.isValid(null, false)) {
                setLicense(null)
                return null
            }
            return mLicense
        }

    override fun shouldHandleAuthRegenerate(): Boolean {
        return handleAuthRegenerate
    }

    open fun isLicenseRequired(): Boolean {
        return licenseRequired
    }

    /**
     * Synchronized so writes from coroutine results and direct calls do not interleave; the value
     * is stored as Gson JSON, or the key is removed when auth is null, and apply writes
     * asynchronously.
     */
    @Synchronized
    fun setLicense(license: LicenseResponse?) {
        val shared = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        val editor = shared.edit()
        if (auth == null) {
            editor.remove(LICENSE_KEY).apply()
        } else {
            editor.putString(LICENSE_KEY, APIService.gson.toJson(license)).apply()
        }
    }

    /**
     * Steps run in order: without a license requirement the call goes straight to the parent,
     * without network it fails with a NETWORK error, and without auth it first refreshes auth and
     * then re-enters here.
     */
    override fun execute(b: APICallback<U, L>) {
        if (!isLicenseRequired()) {
            super.execute(b)
            return
        }
        if (!NetworkUtil.isInternetConnected(context)) {
            handleFailure(b, APIException(APIException.Kind.NETWORK, "No internet connection"))
            return
        }
        // The wrapper is only used on the final path below; the auth-refresh branch re-enters
        // execute with the unwrapped callback.
        val callback = getLicenseCallback(b)
        if (auth == null) {
            // The auth token is requested from the auth URL, not the API URL.
            setBaseUrl(authRequestData.authUrl)
            refreshAuthToken(object : APICallback<U, L>() {
                override fun getAPIAsync(api: U): Deferred<Response<L>> {
                    return b.getAPIAsync(api)
                }

                override val scenario: String?
                    get() = b.scenario

                override fun onComplete() {
                    b.onComplete()
                }

                override fun onFailure(e: APIException) {
                    b.onFailure(e)
                }

                override fun onSuccess(response: L, rawResponse: okhttp3.Response) {
                    // Re-entering execute runs every check again, now with auth present, so the
                    // license header is added this time.
                    execute(b)
                }
            })
            return
        }
        val license = license
        val token = license?.licenseToken
        // A stored license token goes into the license header; without one, the installer source
        // name saved under "key-source-name" is sent instead, if it exists.
        if (null != token) {
            lastTokenUsed = token
            addHeader(LICENSE_HEADER, token)
        } else {
            val prefs = PreferenceUtils(context)
            val key = prefs.getString("key-source-name")
            if (null != key) {
                addHeader(X_APP_INSTALLER, key)
            }
        }
        super.execute(callback)
    }

    /**
     * Wraps the caller's callback so failures go through the retry and license logic, while
     * success, completion and the request itself are passed through unchanged.
     */
    private fun getLicenseCallback(b: APICallback<U, L>): APICallback<U, L> {
        return object : APICallback<U, L>() {
            override fun getAPIAsync(api: U): Deferred<Response<L>> {
                return b.getAPIAsync(api)
            }

            override val scenario: String?
                get() = b.scenario

            override fun onComplete() {
                b.onComplete()
            }

            override fun onFailure(e: APIException) {
                val errorCode = e.code
                if (errorCode == 401) {
                    // Clearing auth makes the next execute fetch a fresh auth token before
                    // repeating the request.
                    if (mRetryCount-- > 0) {
                        auth = null
                        execute(b)
                        return
                    }
                }
                // A 401 with no retries left also reaches here and goes to handleFailure; 431 only
                // leads to a license refresh once the LicenseManager is initialized.
                if (errorCode == 431) {
                    if ((LicenseManager.getInstance(context) as LicenseManager).isInitialized) {
                        refreshLicenseToken(b, e)
                    } else {
                        handleFailure(b, e)
                    }
                } else {
                    handleFailure(b, e)
                }
            }

            override fun onSuccess(response: L, rawResponse: okhttp3.Response) {
                b.onSuccess(response, rawResponse)
            }
        }
    }

    /**
     * For user-auth and GEK types it fetches a new license when the error code allows a retry; for
     * the client-code type it shows the enter-key or error screen and waits for onTokenRefresh.
     */
    private fun refreshLicenseToken(b: APICallback<U, L>, e: APIException) {
        val manager = (LicenseManager.getInstance(context) as LicenseManager)
        if (manager.licenseType == LICENSE_USER_AUTH || manager.licenseType == LICENSE_GEK_ENCRYPTED) {
            if (shouldRetryLicenseUserAuthError(e.error?.code ?: 0) && (mRetryCount--) > 0) {
                val licenseToken = license?.licenseToken
                // A stored token that differs from the one last sent means another call has
                // already saved a newer license, so the retry is given back and the request is
                // just re-run.
                if (null == licenseToken || licenseToken == lastTokenUsed) {
                    val callback = getLicenseCallback(b)
                    setLicense(null)
                    // User-auth always fetches; GEK fetches only when an encrypted key exists and
                    // mLicenseRetry allows it.
                    if (manager.licenseType == LICENSE_USER_AUTH || (manager.licenseType == LICENSE_GEK_ENCRYPTED && manager.serverGroupKeyEncrypt != null && (mLicenseRetry--) > 0)) {
                        // License requests go to the URL found for the license-integration group,
                        // falling back to the API URL kept in authRequestData.
                        val apiUrl = findServiceUrl(auth, LICENSE_GROUP, authRequestData.apiUrl)
                        if (apiUrl != null) {
                            setBaseUrl(apiUrl)
                        }
                        val authService = getService(LicenseService::class.java)
                        fetchUserAuthLicense(manager.getUserAuth(), authService, callback)
                    } else {
                        handleFailure(callback, APIException(APIException.Kind.INVALID_REQUEST, "License SDK Initialize Error, Type Undefined"))
                    }
                } else {
                    mRetryCount++
                    execute(b)
                }
            } else {
                // When no screen is opened, the original callback gets onComplete and then
                // onFailure directly, skipping handleFailure.
                if (!handleLicenseUserAuthErrorScreens(e)){
                    b.onComplete()
                    b.onFailure(e)
                }
            }
        } else if (manager.licenseType == LICENSE_CLIENT_CODE_AUTH) {
            // The stored license is cleared only while retries remain, but the callback is saved
            // and the screen logic runs either way.
            if (shouldShowLicenseEnterClientKeyScreen(e.error?.code ?: 0)) {
                if (mRetryCount-- > 0) {
                    setLicense(null)
                }
            }
            licenseClientKeyCallback = b
            if (!handleLicenseClientKeyAuthErrorScreen(e)) {
                b.onComplete()
                b.onFailure(e)
            }

        }
    }

    /**
     * This method fetches the license using user authentication details
     * if a license request can be prepared, otherwise it executes the callback directly
     *
     * @param userAuth          The user authentication value
     * @param service           The license service instance
     * @param callback          The callback which can be used to perform the actual API request
     */
    private fun fetchUserAuthLicense(userAuth: String?, service: LicenseService, callback: APICallback<U, L>) {
        val manager = (LicenseManager.getInstance(context) as LicenseManager)
        val type = manager.licenseType?.type
        val licenseRequest = getLicenseRequest(userAuth, type)
        if (licenseRequest != null) {
            val call: Deferred<Response<LicenseResponse>>
            // The cast matches what getLicenseRequest builds for each type, so the endpoint choice
            // must stay in step with that method.
            if (manager.licenseType?.type == LICENSE_USER_AUTH.type) {
                call = service.getLicenseWithUserAuthAsync(licenseRequest as LicenseUserAuthRequest)
            } else {
                call = service.getLicenseWithUserAuthWithEncryptedGEKAsync(licenseRequest as LicenseGekEncryptedRequest)
            }
            // The call is awaited on a background coroutine, then the result is handled on the
            // main thread, where setLicense and execute run.
            GlobalScope.launch {
                val response = call.await()
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        // A successful response with an empty body leaves the callback without any
                        // notification.
                        if (body != null) {
                            setLicense(body)
                            execute(callback)
                        }
                    } else {
                        val error: APIException = getAPIException(response, null)
                        // Codes that allow a retry or show an error screen go only to the screen
                        // handler, so the callback is not notified on that path.
                        if (shouldRetryLicenseUserAuthError(error.error?.code ?: 0) || shouldShowLicenseUserAuthErrorScreen(error.error?.code ?: 0)) {
                            handleLicenseUserAuthErrorScreens(error)
                        } else {
                            handleFailure(callback, error)
                        }
                    }
                }
            }
        } else {
            // With no request to send, the call goes to the parent without any license header.
            super.execute(callback)
        }
    }

    /**
     * This method prepares the license request
     *
     * @param licenseType       The type of license
     * @param userAuth          The user authentication value
     */
    private fun getLicenseRequest(userAuth: String?, licenseType: Int?): LicenseBaseRequest? {
        // Returns null when the type is null, when the type is user-auth but userAuth is null, or
        // for any other type, such as client code.
        var licenseRequest: LicenseBaseRequest? = null
        if (null != licenseType) {
            if (licenseType == LICENSE_USER_AUTH.type && null != userAuth) {
                val encryptedValue = (LicenseManager.getInstance(context) as LicenseManager).serverGroupKeyEncrypt
                licenseRequest = LicenseUserAuthRequest(userAuth, encryptedValue!!)
            } else if (licenseType == LICENSE_GEK_ENCRYPTED.type) {
                val encryptedValue = (LicenseManager.getInstance(context) as LicenseManager).serverGroupKeyEncrypt
                licenseRequest = LicenseGekEncryptedRequest(encryptedValue!!)
            }
        }
        return licenseRequest
    }

    /**
     * onUnlockClicked calls this with only a result listener; with a callback present, a
     * successful fetch also re-runs that request.
     */
    private fun fetchClientCodeLicense(service : LicenseService, callback: APICallback<U, L>?, onResult: OnResult<LicenseTokenStatus<LicenseResponse>>?) {
        val manager = (LicenseManager.getInstance(context) as LicenseManager)
        if(manager.clientKey != null){
            val licenseRequest = LicenseClientCodeRequest(manager.clientKey!!)
            val call = service.getLicenseWithClientCodeAsync(licenseRequest)
            GlobalScope.launch {
                val response = call.await()
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            setLicense(body)
                            onResult?.onResultAvailable(LicenseTokenStatus.Success(body))
                            if (callback != null) {
                                execute(callback)
                            }
                        }
                    } else {
                        val error: APIException = getAPIException(response, null)
                        // A result listener takes the error itself; without one, error screens or
                        // failure reporting follow.
                        onResult?.let {
                            it.onError(error)
                        } ?: run { //if result callback isn't available, directly perform default callback
                            if (shouldShowLicenseClientKeyErrorScreen(error.error?.code ?: 0) || shouldShowLicenseEnterClientKeyScreen(error.error?.code ?: 0)) {
                                if(!handleLicenseClientKeyAuthErrorScreen(error)){
                                    reportFailure(callback, error)
                                }
                            } else {
                                reportFailure(callback, error)
                            }
                        }
                    }
                }
            }
        }else {
            // With no client key stored, the enter-key screen opens with an empty message.
            Log.v("LICENSE_ERROR","code : 53015, message:LICENSE NOT FOUND LOCAL , Opening Enter Client Key Screen")
            handleEnterClientKeyScreen(LicenseErrorCode.LICENSE_NOT_FOUND_LOCAL,"")
        }
    }

    /**
     * Saves the refreshed license and re-runs the request held back while the client-key screen
     * was shown.
     */
    override fun onTokenRefresh(licenseToken: LicenseResponse) {
        setLicense(licenseToken)
        if (null != licenseClientKeyCallback) {
            execute(licenseClientKeyCallback!!)
        }
    }

    /**
     * Stores the entered key on the manager before fetching, because fetchClientCodeLicense reads
     * it from there.
     */
    override fun onUnlockClicked(clientKey: String, result: OnResult<LicenseTokenStatus<LicenseResponse>>) {
        (LicenseManager.getInstance(context) as LicenseManager).clientKey = clientKey
        val apiUrl = findServiceUrl(auth, LICENSE_GROUP, authRequestData.apiUrl)
        if (apiUrl != null) {
            setBaseUrl(apiUrl)
        }
        // From here the local auth shadows the property; the findServiceUrl call above still reads
        // the property.
        val auth = getService(LicenseService::class.java)
        fetchClientCodeLicense(auth, null, result)
    }

    /**
     * This method handles the failure
     *
     * @param callback  The callback which handled the API request
     * @param e         The exception that is to be reported
     */
    protected fun reportFailure(callback: APICallback<U, L>?, e: APIException) {
        // A null callback, as on the unlock-screen path, means the error is dropped here.
        if (null != callback) {
            handleFailure(callback, e)
        }
    }

    /**
     * Registers this service to receive the unlock result; the isEnterScreen flag keeps a second
     * screen from opening while one is showing.
     */
    private fun handleEnterClientKeyScreen(errorCode: Int, errorMessage: String?) {
        val manager = (LicenseManager.getInstance(context) as LicenseManager)
        val listeners = manager.licenseUnlockListeners
        //an invalid client key is cleared
        if (LicenseErrorCode.LICENSE_INVALID_CLIENT_CODE == errorCode) {
            manager.clientKey = null
        }
        manager.licenseUnlockListeners.add(this)
        if (!manager.isEnterScreen) {
            openEnterLicenseKeyScreen(context, errorCode, errorMessage)
            manager.isEnterScreen = true
        }
    }

    /**
     * This method opens the license client key error screens for the given error
     *
     * @param e         The exception that is to be reported
     * @return          true if a screen was opened
     */
    internal fun handleLicenseClientKeyAuthErrorScreen(e: APIException): Boolean {
        // Returns false when the manager is not initialized or the code matches neither screen, so
        // the caller reports the failure itself.
        val manager = (LicenseManager.getInstance(context) as LicenseManager)
        if (manager.isInitialized) {
            if (shouldShowLicenseClientKeyErrorScreen(e.error?.code ?: 0)) {
                openLicenseErrorScreen(context, e.error?.code ?: 0, e.error?.message)
                return true
            } else if (shouldShowLicenseEnterClientKeyScreen(e.error?.code ?: 0)) {
                // Falls back to LICENSE_EXPIRED_ERROR when the exception has no error code.
                handleEnterClientKeyScreen(e.error?.code ?: LicenseErrorCode.LICENSE_EXPIRED_ERROR, e.error?.message)
                return true
            }
        }
        return false
    }

    /**
     * Opens the user-auth error screen only when the manager is initialized and the code calls for
     * it; true tells callers the error has been shown.
     */
    internal fun handleLicenseUserAuthErrorScreens(e: APIException): Boolean {
        val manager = (LicenseManager.getInstance(context) as LicenseManager)
        if (manager.isInitialized) {
            if (shouldShowLicenseUserAuthErrorScreen(e.error?.code ?: 0)) {
                openLicenseErrorScreen(context, e.error?.code ?: 0, e.error?.message)
                return true
            }
        }
        return false
    }

    companion object {

        /**
         * Request header carrying the license token.
         */
        const val LICENSE_HEADER = "X-LICENSE-TOKEN"

        /**
         * Preferences key holding the license JSON.
         */
        const val LICENSE_KEY = "__LICENSE__"

        const val ERROR_CODE = "error_code"

        const val ERROR_MESSAGE = "error_message"

        /**
         * Service group name passed to findServiceUrl to find the license endpoint.
         */
        const val LICENSE_GROUP = "license-integration"

        const val X_APP_INSTALLER = "X-APP-INSTALLER"
    }
}
