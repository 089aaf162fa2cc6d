/*
 * Keeps one process-wide store of session, user, device and configuration values, each held as a
 * PreferenceUtils entry under a fixed key. Most members are getter and saver pairs, and many
 * savers skip null or empty input, so earlier values survive partial updates. Login state is the
 * presence of the "X-User-Auth" entry, which saveUserAuth writes and destroySession resets.
 * Sign-out goes through requestSignOut, which calls the sign-out API via CasApiService; on
 * success, or on errors other than unauthorized access, it resets the session through signOut and
 * destroySession and then notifies SignOutCallback. Configuration objects are stored as Gson JSON
 * under KEY_APP_CONFIG plus an underscore and a caller-chosen key.
 */
package `in`.dortavel.core.common

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import `in`.dortavel.core.common.api.APIConstant
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.api.CasApiService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.api.response.ServiceList
import `in`.dortavel.core.module.app_config.data.config.LegoSdkConfigResponse
import `in`.dortavel.core.module.login.api.LoginModuleApi
import `in`.dortavel.core.module.login.api.SignOutResponse
import `in`.dortavel.core.module.login.data.UserCredentials
import `in`.dortavel.core.util.AlertDialogFragment
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.PreferenceUtils
import `in`.dortavel.core.util.udid.DeviceRegisterResponse
import `in`.solralio.api.kotlin.exception.APIError
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.exception.ApiErrorCode

import java.util.Locale

import kotlinx.coroutines.Deferred

import retrofit2.Response

class AppInfoProvider private constructor(préférence: PreferenceUtils) {

    companion object {
        /**
         * Set on the first getInstance call and never replaced, so every caller shares one
         * PreferenceUtils.
         */
        private var mInstance: AppInfoProvider? = null

        /**
         * Return application info provider singleton
         *
         * @param context context
         * @return current instance
         */
        @Synchronized
        fun getInstance(context: Context): AppInfoProvider {
            if (mInstance == null) {
                mInstance = AppInfoProvider(PreferenceUtils(context))
            }
            return mInstance as AppInfoProvider
        }

        /**
         * Return application info provider singleton
         *
         * @param preferenceUtils preferenceUtils
         * @return current instance
         */
        @Synchronized
        fun getInstance(preferenceUtils: PreferenceUtils): AppInfoProvider {
            if (mInstance == null) {
                mInstance = AppInfoProvider(preferenceUtils)
            }
            return mInstance as AppInfoProvider
        }
    }

    /**
     * Every accessor in this class reads and writes through this reference.
     */
    var preferenceUtils: PreferenceUtils
    var allServiceList: ServiceList? = null

    init {
        this.preferenceUtils = préférence
    }

    /**
     * Clears PreferenceUtils and also removes "__AUTH__" from the shared preferences file named
     * after the package. An exception from either step is caught and dropped, so the caller gets
     * no signal that data may remain.
     */
    fun clearPrefData(context: Context) {
        try {
            preferenceUtils.clearData()
            val settings = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val pref = settings.edit()
            pref.remove("__AUTH__")
            pref.apply()
        } catch (e: Exception) {

        }
    }

    /**
     * Resets only the listed fields; user ID, encrypted mobile, referral ID and the stored login
     * response stay in place. Sign-in type returns to -1, the default getUserSignInType reports,
     * and a logged-in time of 0 makes getLoggedInDurationMillis return 0.
     */
    fun destroySession() {
        preferenceUtils.putString(CommonConstant.KEY_USER_NAME, null)
        preferenceUtils.putString(CommonConstant.KEY_EMAIL_ID, null)
        preferenceUtils.putString(CommonConstant.KEY_USER_MOBILE, null)
        saveUserAuth(null)
        preferenceUtils.putString(CommonConstant.KEY_IMAGE_URL, null)
        preferenceUtils.putString(CommonConstant.KEY_USER_ALTERNATE_MOBILE, null)
        preferenceUtils.putInt(CommonConstant.KEY_SIGN_IN_TYPE, -1)
        saveUserLoggedInTime(0)
    }

    val deviceModel: String?
        get() = preferenceUtils.getString(CommonConstant.KEY_MODEL_NAME)

    fun saveDeviceModel(deviceModel: String?) {
        preferenceUtils.putString(CommonConstant.KEY_MODEL_NAME, deviceModel)
    }

    /**
     * Null or empty input is ignored, so a missing number never overwrites a stored one.
     */
    fun saveMobileNumber(mobileNum: String?) {
        if (mobileNum == null || mobileNum.isEmpty()) {
            return
        }
        preferenceUtils.putString(CommonConstant.KEY_USER_MOBILE, mobileNum)
    }

    val userMobile: String?
        get() = preferenceUtils.getString(CommonConstant.KEY_USER_MOBILE)

    /**
     * Reads the same key that saveUserAuth writes, so login state follows the stored auth token.
     */
    val isUserLogin: Boolean
        get() = preferenceUtils.getString("X-User-Auth") != null

    val userName: String?
        get() = preferenceUtils.getString(CommonConstant.KEY_USER_NAME)

    fun saveUserName(name: String?) {
        if (name == null || name.isEmpty()) {
            return
        }
        preferenceUtils.putString(CommonConstant.KEY_USER_NAME, name)
    }

    fun saveEncryptedMobileNumber(encryptedMobileNum: String?) {
        if (encryptedMobileNum == null || encryptedMobileNum.isEmpty()) {
            return
        }
        preferenceUtils.putString(CommonConstant.KEY_USER_ENCRYPTED_MOBILE, encryptedMobileNum)
    }

    val encryptedUserMobile: String?
        get() = preferenceUtils.getString(CommonConstant.KEY_USER_ENCRYPTED_MOBILE)

    /**
     * Reads default to an empty string. The setter ignores null or empty input, so the stored ID
     * cannot be cleared through this property.
     */
    var uniqueDeviceId: String?
        get() = preferenceUtils.getString(KEY_UNIQUE_DEVICE_ID, "")
        set(deviceId) {
            if (TextUtils.isEmpty(deviceId)) {
                return
            }
            preferenceUtils.putString(KEY_UNIQUE_DEVICE_ID, deviceId)
        }

    val userLoggedInTime: Long
        get() = preferenceUtils.getLong(CommonConstant.KEY_USER_LOGGED_IN_TIME)

    fun saveUserLoggedInTime(loggedInTimeMillis: Long) {
        preferenceUtils.putLong(CommonConstant.KEY_USER_LOGGED_IN_TIME, loggedInTimeMillis)
    }

    fun getUserAlternateMobile(): String? {
        return preferenceUtils.getString(CommonConstant.KEY_USER_ALTERNATE_MOBILE)
    }

    /**
     * Only null is skipped here. An empty string is stored and replaces the previous number,
     * unlike saveMobileNumber.
     */
    fun saveAlternateMobileNumber(mobile: String?) {
        if (mobile == null) {
            return
        }
        preferenceUtils.putString(CommonConstant.KEY_USER_ALTERNATE_MOBILE, mobile)
    }

    fun getUserProfilePicUrl(): String? {
        return preferenceUtils.getString(CommonConstant.KEY_IMAGE_URL)
    }

    fun getUserId(): String? {
        return preferenceUtils.getString(CommonConstant.KEY_USER_ID)
    }

    fun saveUserProfilePicUrl(imageUrl: String) {
        preferenceUtils.putString(CommonConstant.KEY_IMAGE_URL, imageUrl)
    }

    val isDraftMode: Boolean
        get() = preferenceUtils.getBoolean(CommonConstant.KEY_DRAFT_MODE, false)

    fun draftMode(enableDraft: Boolean) {
        preferenceUtils.putBoolean(CommonConstant.KEY_DRAFT_MODE, enableDraft)
    }

    fun getLoginResponseJson(): String? {
        return preferenceUtils.getString(CommonConstant.KEY_LOGIN_RESPONSE, "")
    }

    /**
     * Null or zero-length JSON is ignored, so the previous login response stays in place.
     */
    fun saveLoginResponseJson(json: String) {
        if (!TextUtils.isEmpty(json)) {
            preferenceUtils.putString(CommonConstant.KEY_LOGIN_RESPONSE, json)
        }
    }

    val geocodeApiKey: String?
        get() = preferenceUtils.getString(CommonConstant.KEY_GOOGLE_SERVER_KEY, "")


    fun saveEnvironment(environment: Int) {
        preferenceUtils.putInt(CommonConstant.KEY_ENVIREONMENT, environment)
    }

    /**
     * Defaults to 1 when no environment has been saved.
     */
    val environment: Int
        get() = preferenceUtils.getInt(CommonConstant.KEY_ENVIREONMENT, 1)

    val quoteId: String?
        get() = preferenceUtils.getString(KEY_QUOTE_ID, "")

    fun setQuoteId(quoteId: String?) {
        preferenceUtils.putString(KEY_QUOTE_ID, quoteId)
    }

    fun getOrderId(): String? {
        return preferenceUtils.getString(KEY_ORDER_ID, "")
    }

    fun setOrderId(orderId: String?) {
        preferenceUtils.putString(KEY_ORDER_ID, orderId)
    }

    fun getUdid(): String? {
        return preferenceUtils.getString(KEY_UDID, "")
    }

    fun getUdidMappedWithTemp(): String? {
        return preferenceUtils.getString(KEY_UDID_TEMP, "")
    }

    fun setUdid(quoteId: String?) {
        preferenceUtils.putString(KEY_UDID, quoteId)
    }

    fun setUdidMappedWithTemp(udid: String?) {
        preferenceUtils.putString(KEY_UDID_TEMP, udid)
    }

    fun getTempImei(): String? {
        return preferenceUtils.getString(KEY_TEMP_IMEI, "")
    }

    /**
     * A stored time of 0 means no login is recorded and yields 0. Otherwise the result is the
     * wall-clock time elapsed since the saved timestamp.
     */
    fun getLoggedInDurationMillis(): Long {
        val loggedInTimeMillis = userLoggedInTime
        return if (loggedInTimeMillis == 0L) {
            0
        } else System.currentTimeMillis() - loggedInTimeMillis
    }

    /**
     * Integer division truncates. For example, 7,200,000 ms gives 2 hours, and 5,399,999 ms gives
     * 1.
     */
    fun getLoggedInDurationHours(): Long {
        return (getLoggedInDurationMillis() / (60 * 60 * 1000)).toLong()
    }

    fun setTempImei(tempImei: String?) {
        preferenceUtils.putString(KEY_TEMP_IMEI, tempImei)
    }

    /**
     * The caller-supplied key is used as-is, so it shares the preference namespace with every
     * other key in this class.
     */
    fun getRestoreId(key: String): String? {
        return preferenceUtils.getString(key)
    }

    /**
     * Nothing is written when either key or id is null.
     */
    fun saveRestoreId(key: String?, id: String?) {
        if (key == null || id == null) {
            return
        }
        preferenceUtils.putString(key, id)
    }

    fun setCurrentServiceType(serviceType: Int) {
        preferenceUtils.putInt(APIConstant.CURRENT_SERVICE_TYPE, serviceType)
    }

    fun saveRefferelId(refferralId: String?) {
        if (refferralId == null || refferralId.isEmpty()) {
            return
        }
        preferenceUtils.putString(CommonConstant.KEY_REFFERRAL_ID, refferralId)
    }

    fun getRefferralId(): String? {
        return preferenceUtils.getString(CommonConstant.KEY_REFFERRAL_ID)
    }

    /**
     * Stored as a string, which getUserId reads back. A null ID leaves the old value in place.
     */
    fun saveUserId(userId: Int?) {
        if (userId == null) {
            return
        }
        preferenceUtils.putString(CommonConstant.KEY_USER_ID, userId.toString())
    }

    fun saveUserSignInType(signInType: Int) {
        preferenceUtils.putInt(CommonConstant.KEY_SIGN_IN_TYPE, signInType)
    }

    fun getUserSignInType(): Int {
        return preferenceUtils.getInt(CommonConstant.KEY_SIGN_IN_TYPE, -1)
    }

    fun getMapApiKey(): String? {
        return preferenceUtils.getString(CommonConstant.KEY_MAP_API_KEY, "")
    }

    fun setGeocodeApiKey(key: String?) {
        if (TextUtils.isEmpty(key)) {
            return
        }
        preferenceUtils.putString(CommonConstant.KEY_GOOGLE_SERVER_KEY, key)
    }

    fun setMapApiKey(key: String?) {
        if (TextUtils.isEmpty(key)) {
            return
        }
        preferenceUtils.putString(CommonConstant.KEY_MAP_API_KEY, key)
    }

    /**
     * Falls back to SERVICE_TYPE_SELL when no service type was saved.
     */
    fun getCurrentServiceType(): Int? {
        return preferenceUtils.getInt(APIConstant.CURRENT_SERVICE_TYPE, CommonConstant.SERVICE_TYPE_SELL)
    }

    fun saveUserAuth(key: String?) {
        preferenceUtils.putString("X-User-Auth", key)
    }

    fun getUserAuth(): String? {
        return preferenceUtils.getString("X-User-Auth")
    }

    /**
     * Returns an empty string when context is null or when the package lookup throws
     * NameNotFoundException.
     */
    fun getAppVersion(context: Context?): String {
        if (context == null) {
            Log.d("log", "context may not ve null")
            return ""
        }
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val version = packageInfo.versionName
            version
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    val brand: String
        get() = android.os.Build.BRAND

    val model: String
        get() = android.os.Build.MODEL

    fun setCountryCode(key: String?) {
        preferenceUtils.putString(CommonConstant.KEY_COUNTRY_CODE, key)
    }

    fun getCountryCode(): String? {
        return preferenceUtils.getString(CommonConstant.KEY_COUNTRY_CODE, "")
    }

    /**
     * Builds a Locale from the stored preferred language, falling back to DEFAULT_LANGUAGE. It
     * sets that locale on the configuration of the given Resources and applies it with
     * updateConfiguration, so only those Resources change.
     */
    fun updateAppLanguage(resources: Resources) {
        val languageToLoad = preferenceUtils.getString(CommonConstant.KEY_USER_PREFFERED_LANGUAGE, CommonConstant.DEFAULT_LANGUAGE)
        val locale = Locale(languageToLoad)
        val metrics = resources.displayMetrics
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, metrics)
    }

    /**
     * Shows loading and then calls the sign-out API; onComplete hides loading again.
     */
    fun requestSignOut(enableReLogin: Boolean,
                       activity: FragmentActivity,
                       listener: ActivityListener?,
                       callback: SignOutCallback?) {
        listener?.showLoading(true)
        CasApiService<LoginModuleApi, SignOutResponse>(LoginModuleApi::class.java, activity).execute(object : BaseAPICallback<LoginModuleApi, SignOutResponse>(null) {

            override fun getAPIAsync(api: LoginModuleApi): Deferred<Response<SignOutResponse>> {
                return api.signOut()
            }

            // The session is cleared before the callback, so onSignOut already sees the logged-out
            // state.
            override fun onSuccess(response: SignOutResponse, rawResponse: okhttp3.Response) {
                super.onSuccess(response, rawResponse)
                signOut(activity)
                callback?.onSignOut(enableReLogin)
            }

            // The local session is cleared only when the exception carries an error and that error
            // is null or not UNAUTHORIZE_ACCESS. An unauthorized response, or an exception without
            // an error, keeps the session and skips the callback. The error is passed to the
            // listener in every case.
            override fun onFailure(exception: APIException) {
                super.onFailure(exception)
                if (exception.hasError()) {
                    val error: APIError? = exception.error
                    if (error == null || error.statusCode != ApiErrorCode.UNAUTHORIZE_ACCESS) {
                        signOut(activity)
                        callback?.onSignOut(enableReLogin)
                    }
                }

                listener?.showError(exception)
            }

            override fun onComplete() {
                listener?.showLoading(false)
            }
        })

    }

    /**
     * A null activity leaves the session untouched; otherwise the activity plays no further part.
     */
    fun signOut(activity: Activity?) {
        if (activity == null) {
            return
        }
        destroySession()
    }


    interface SignOutCallback {
        fun onSignOut(enableReLogin: Boolean)
    }

    /**
     * "Yes" starts requestSignOut with re-login disabled; "No" only dismisses the dialog.
     */
    fun showSignOutConfirmationDialog(activity: FragmentActivity, listener: ActivityListener, callback: SignOutCallback) {
        val dialog = AlertDialogFragment.newInstance("Do you want to sign out ?", "Yes", "No")
        dialog.setOnClickListener(object : AlertDialogFragment.OnClickListener {
            override fun onPositiveButtonClick(): Boolean {
                requestSignOut(false, activity, listener, callback)
                return true
            }

            override fun onNegativeButtonClick() {
                dialog.dismiss()
            }
        })
        dialog.show(activity.supportFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    /**
     * The stored entry is KEY_APP_CONFIG + "_" + key. For example, key "sdk" produces the entry
     * that sdkConfig reads. A null response writes null under that key.
     */
    fun <T : BaseResponse> saveConfig(appConfigResponse: T?, key: String) {
        val storageKey = CommonConstant.KEY_APP_CONFIG + "_" + key

        if (appConfigResponse == null) {
            preferenceUtils.putString(storageKey, null)
            return
        }

        val json = GsonBuilder().create().toJson(appConfigResponse)
        preferenceUtils.putString(storageKey, json)
    }

    /**
     * Uses the same key prefix as saveConfig. A missing or empty entry returns null; otherwise the
     * JSON is parsed into the given class.
     */
    fun <T : BaseResponse> getConfigByKeyAndClass(key: String, model: Class<T>): T? {
        var key = key
        key = CommonConstant.KEY_APP_CONFIG + "_" + key
        val json = preferenceUtils.getString(key, null)

        return if (TextUtils.isEmpty(json)) {
            null
        } else GsonBuilder().create().fromJson(json, model)

    }

    /**
     * Reads the entry that saveConfig writes for key "sdk", with the same empty-to-null rule as
     * getConfigByKeyAndClass.
     */
    val sdkConfig: LegoSdkConfigResponse?
        get() {
            val key = CommonConstant.KEY_APP_CONFIG + "_sdk"
            val json = preferenceUtils.getString(key, null)

            return if (TextUtils.isEmpty(json)) {
                null
            } else GsonBuilder().create().fromJson(json, LegoSdkConfigResponse::class.java)

        }

    /**
     * A null response writes nothing, so any earlier registration detail is kept.
     */
    fun putDeviceRegisterResponse(deviceRegisterResponse: DeviceRegisterResponse?) {
        deviceRegisterResponse?.let {
            val gson = Gson()
            val json = gson.toJson(deviceRegisterResponse)
            preferenceUtils.putString(CommonConstant.KEY_DEVICE_REGISTER_DETAIL, json)
        }
    }

    val deviceRegisterResponse: DeviceRegisterResponse?
        get() {
            val json = preferenceUtils.getString(CommonConstant.KEY_DEVICE_REGISTER_DETAIL, null)
            return if (!TextUtils.isEmpty(json)) {
                GsonBuilder().create().fromJson(json, DeviceRegisterResponse::class.java)
            } else null

        }

    /**
     * Name and auth are written only when non-null, and the other savers apply their own null or
     * empty checks. Fields absent from userCredentials therefore keep earlier values, while
     * sign-in type and logged-in time are always overwritten.
     */
    fun saveUserCredentials(userCredentials: UserCredentials?) {
        if (userCredentials == null) {
            return
        }

        userCredentials.name?.let {
            saveUserName(userCredentials.name)
        }

        userCredentials.auth?.let {
            saveUserAuth(userCredentials.auth)
        }

        saveUserSignInType(userCredentials.signInType)
        saveUserLoggedInTime(userCredentials.loggedInTimeMillis)
        saveMobileNumber(userCredentials.mobileNum)
        saveAlternateMobileNumber(userCredentials.alternateMobileNumber)
        saveEncryptedMobileNumber(userCredentials.encryptedMobileNo)
        saveEmail(userCredentials.email)
        saveUserId(userCredentials.userId)
        saveRefferelId(userCredentials.referralId)
    }

    /**
     * Null or empty email is skipped, leaving any stored address.
     */
    fun saveEmail(email: String?) {
        email?.let {
            if (email.isNotEmpty()) {
                preferenceUtils.putString(CommonConstant.KEY_EMAIL_ID, email)
            }
        }
    }

    fun getUserEmail(): String? {
        return preferenceUtils.getString(CommonConstant.KEY_EMAIL_ID)
    }

    /**
     * Key names used by the accessors above. As instance properties, they are read only when those
     * accessors run.
     */
    private val KEY_UNIQUE_DEVICE_ID = "unique_device_id"
    private val KEY_QUOTE_ID = "key_quote_id"
    private val KEY_ORDER_ID = "key_order_id"
    private val KEY_UDID = "key_udid"
    private val KEY_UDID_TEMP = "key_udid_mapped_with_temp"
    private val KEY_TEMP_IMEI = "key_temp_imei"
    private val KEY_USER_AUTH_EXPIRY = "X_USER_AUTH_EXPIRY"
}
