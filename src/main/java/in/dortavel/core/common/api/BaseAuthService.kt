/*
 * The base class for authenticated services in this app. Before the library sends a call, execute
 * adds the service request type and source ID as query values. It then adds installer, version,
 * language, OS, debug and auth headers, and finally passes control to LicenseAPIService. Several
 * of these values come from AppInfoProvider's SDK config and are chosen by the subclass's
 * serviceGroup. The auth endpoint data is built from string resources and the same service group.
 */
package `in`.dortavel.core.common.api

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import `in`.dortavel.core.R
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.module.CityInfo
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.PreferenceUtils
import `in`.dortavel.license.LicenseAPIService
import `in`.solralio.api.kotlin.callback.APICallback
import `in`.solralio.api.kotlin.response.APIResponse
import `in`.solralio.api.kotlin.service.AuthRequestData
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

abstract class BaseAuthService<U, L : APIResponse>(private val appContext: Context) : LicenseAPIService<U, L>() {

    var gsonBuilder: Gson = GsonBuilder().create()
    private val MAX_LOG_LENGTH = 500


    /**
     * Always returns the constructor's context; the setter discards whatever it is given.
     */
    override var context: Context
        get() = appContext
        set(context) {}

    /**
     * Builds a body-level logging interceptor. Logcat truncates long entries, so each message is
     * split first by newline and then into chunks of at most 500 characters.
     */
    private fun getInterceptor(): Interceptor {
        val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                // Logs each line separately, split into chunks of at most MAX_LOG_LENGTH characters
                var i = 0
                val length = message.length
                while (i < length) {
                    var newline = message.indexOf('\n', i)
                    newline = if (newline != -1) newline else length
                    do {
                        // Example: a 1200-character line with no newline is logged as 0–500,
                        // 500–1000 and 1000–1200.
                        val end = Math.min(newline, i + MAX_LOG_LENGTH)
                        Log.d("DORTAVEL_API", message.substring(i, end))
                        i = end
                    } while (i < newline)
                    // Steps over the newline character itself, so it is never logged. At the end
                    // of the message i goes past length and the loop stops.
                    i++
                }
            }
        })
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return loggingInterceptor
    }

    /**
     * The queries and headers are added before super.execute, so they are in place when the
     * library sends the request.
     */
    override fun execute(callback: APICallback<U, L>) {
        val sereqtype = APIConstant.SERVICE_REQUEST_TYPE.toString()
        addQuery("serid", sereqtype)
        val appinfo =  AppInfoProvider.getInstance(appContext)
        val sourceMapping = appinfo.sdkConfig?.sourceServiceMapping
        // The source ID is looked up by this service's serviceGroup. If the config, the mapping or
        // the entry is missing, getSourceID supplies the value instead.
        val souid = sourceMapping?.get(serviceGroup)?.sourceId
        if(souid != null){
            addQuery("souid", souid.toString())
        }else{
            addQuery("souid",APIConstant.getSourceID(appContext).toString())
        }
        val headerMap = HashMap<String, String>()
        val sdkConfig = AppInfoProvider.getInstance(appContext).sdkConfig
        if (sdkConfig != null){
            // The config-wide installer name is set first, so a group-specific name put below
            // replaces it.
            sdkConfig.sourceName?.let { headerMap.put(APIConstant.X_APP_INSTALLER, it) }
        }
        sdkConfig?.let {
            it.sourceServiceMapping?.let {
                it.get(serviceGroup)?.sourceName?.let {
                    headerMap.put(APIConstant.X_APP_INSTALLER, it)
                }
            }
            headerMap.put(APIConstant.X_APP_VERSION_CODE, "1.0.6")
        }

        val preferenceUtils = AppInfoProvider.getInstance(appContext).preferenceUtils
        // The null branch sends the default language if getString returns null despite being given
        // a default.
        val currentLang = preferenceUtils.getString(CommonConstant.KEY_USER_PREFFERED_LANGUAGE, CommonConstant.DEFAULT_LANGUAGE)
        if (currentLang != null) {
            headerMap.put(APIConstant.X_APP_LANGUAGE, currentLang)
        }else{
            headerMap.put(APIConstant.X_APP_LANGUAGE, CommonConstant.DEFAULT_LANGUAGE)
        }

        headerMap.put(APIConstant.KEY_X_AUTH, "YOUR_X_AUTHORIZATION_KEY")

        headerMap.put(APIConstant.X_APP_VERSION, "1.0.6")
        // This put comes after the one inside sdkConfig above, so the version-code header is
        // always sent as this value.
        headerMap.put(APIConstant.X_APP_VERSION_CODE, "1")
        // For example, Android 13 gives "AND-13".
        headerMap.put(APIConstant.X_APP_OS,"AND-".plus(Build.VERSION.RELEASE.toString()))
        headerMap.put(APIConstant.X_API_DEBUG,"0")
        addHeaders(headerMap)
        super.execute(callback)
    }

    /**
     * Combines three URL string resources with serviceGroup and authToken. Because authToken
     * always returns null here, the token passed is null.
     */
    override val authRequestData: AuthRequestData
        get() = AuthRequestData(context.getString(R.string.csh_base_auth_url),
                context.getString(R.string.csh_end_auth_url),
                context.getString(R.string.csh_auth_api_url), serviceGroup, authToken)

    /**
     * Subclasses supply this; it picks the source mapping entry in execute and names the group in
     * authRequestData.
     */
    protected abstract val serviceGroup: String
    protected val authToken: String?
        get() {
            return null
        }

    /**
     * Works like APIConstant.getCityInfo, but reuses this instance's Gson.
     */
    fun getCityInfo(): CityInfo? {
        val preferenceUtils = PreferenceUtils(context)
        val cityInfoJson = preferenceUtils.getString("key_city_info")
        return if (TextUtils.isEmpty(cityInfoJson)) {
            null
        } else {
            gsonBuilder.fromJson<CityInfo>(cityInfoJson, CityInfo::class.java)
        }
    }
}
