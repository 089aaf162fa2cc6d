/*
 * Holds the header names, client identifiers and login channel types shared by the API services.
 * It also holds two mutable values and two helpers. BaseAuthService.execute reads the service
 * request type and the source ID from here when it builds each call's query.
 */
package `in`.dortavel.core.common.api

import android.content.Context
import android.text.TextUtils
import com.google.gson.GsonBuilder
import `in`.dortavel.core.module.CityInfo
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.PreferenceUtils

class APIConstant {
    companion object {
        const val AUTH_KEY = "__AUTH__"
        val KEY_X_AUTH = "X-AUTHORIZATION"
        const val KEY_USER_AUTH = "X-User-Auth"
        val CURRENT_SERVICE_TYPE = "current_service_type"
        val X_API_DEBUG = "X-API-DEBUG"
        val MAX_LOG_LENGTH = 500
        val X_APP_VERSION_CODE = "X-APP-VERSION-CODE"
        val X_APP_VERSION = "X-APP-VERSION"
        val X_APP_INSTALLER = "X-APP-INSTALLER"
        val X_APP_LANGUAGE = "X-APP-LANG"
        /**
         * Declared var, so any code can change this value at runtime.
         */
        var X_APP_VALUE = "cashifyapp"
        val X_APP_OS = "X-APP-OS"
        val SERVICE_NAME = "customer"
        val SERVICE_VERSION = "v1"
        val CLIENT_VERSION = "v1"
        val CLIENT_ID = "dortavel-android"
        val LOGIN_SMS_TYPE = "sms"
        val LOGIN_IVR_TYPE = "ivr"
        /**
         * BaseAuthService.execute reads this when a call runs and sends it as the "serid" query,
         * so a change affects every call made after it.
         */
        var SERVICE_REQUEST_TYPE: Int = CommonConstant.SERVICE_TYPE_SELL
        /**
         * Reads the city JSON stored under "key_city_info". It returns null when that value is
         * null or empty, and otherwise parses it with a new Gson instance.
         */
        fun getCityInfo(context: Context): CityInfo? {
            val preferenceUtils = PreferenceUtils(context)
            val cityInfoJson = preferenceUtils.getString("key_city_info")
            return if (TextUtils.isEmpty(cityInfoJson)) {
                null
            } else GsonBuilder().create().fromJson<CityInfo>(cityInfoJson, CityInfo::class.java)
        }

        /**
         * Ignores its context and always returns the sell source ID. BaseAuthService uses it as
         * the "souid" value when the SDK config has no mapping for the service group.
         */
        fun getSourceID(appCOntext: Context?): Int = CommonConstant.SOURCE_ID_SELL

        val clintVersion = CLIENT_VERSION
        val clientId = CLIENT_ID
    }
}
