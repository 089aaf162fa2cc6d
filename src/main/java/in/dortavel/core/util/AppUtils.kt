/*
 * Persists city info and the device registration response as Gson JSON in the injected
 * PreferenceUtils, and reads them back under the same keys. It also keeps coordinates as strings
 * and returns a stored referrer only until its saved expiry time. The remaining methods are
 * stateless helpers for bundles, HTML, URIs and character filtering. Each setter here and its
 * matching getter share a key, so changing one key means changing both.
 */
package `in`.dortavel.core.util

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import `in`.dortavel.core.module.CityInfo
import `in`.dortavel.core.util.udid.DeviceRegisterResponse

import org.json.JSONException
import org.json.JSONObject

class AppUtils(var preferenceUtils: PreferenceUtils) {
    private val MIN_GOOGLE_PLAY_SERVICES_VERSION_CODE_FOR_SMS_API = 1020000

    var gsonBuilder: Gson = GsonBuilder().create()

    private var sellingCurrentDevice: Boolean = false

    fun setSellingCurrentDevice(value: Boolean) {
        sellingCurrentDevice = value
    }

    /**
     * Yields -1 when the context is null or the package is not installed, and -1 is below the
     * threshold checked in isPhoneSelectorAndSMSRetrieverSupported.
     */
    private fun getGooglePlayServicesVersionCode(context: Context?): Int {
        return if (context == null) {
            -1
        } else try {
            context.packageManager
                .getPackageInfo("com.google.android.gms", 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * On KitKat and newer, JSONObject.wrap turns collections, arrays and maps into JSON types
     * before insertion. Any entry whose put throws JSONException is left out, and the other
     * entries are still copied.
     */
    fun convertBundleToJSON(bundle: Bundle): JSONObject {
        val json = JSONObject()
        bundle.keySet().forEach { key ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    json.put(key, JSONObject.wrap(bundle.get(key)))
                } else {
                    json.put(key, bundle.get(key))
                }
            } catch (e: JSONException) {
            }
        }
        return json
    }

    /**
     * Reads the JSON that setCityInfo stores under the same literal key; a null or empty value
     * returns null without calling Gson.
     */
    fun getCityInfo(): CityInfo? {
        val cityInfo = preferenceUtils.getString("key_city_info")
        return if (TextUtils.isEmpty(cityInfo)) {
            null
        } else gsonBuilder.fromJson(cityInfo, CityInfo::class.java)
    }

    /**
     * Reads what putDeviceRegisterResponse wrote; with no stored value the default null yields
     * null.
     */
    fun getDeviceRegisterResponse(): DeviceRegisterResponse? {
        val cityInfo =
            preferenceUtils.getString(CommonConstant.KEY_DEVICE_REGISTER_DETAIL, null)
        return if (!TextUtils.isEmpty(cityInfo)) {
            val gsonBuilder = GsonBuilder().create()
            gsonBuilder.fromJson(cityInfo, DeviceRegisterResponse::class.java)
        } else null
    }

    /**
     * Returns "0" until updateCurrentLocation has stored a value; 12.5 is stored and returned as
     * "12.5".
     */
    fun getLatitude(): String {
        val latitude = preferenceUtils.getString(CommonConstant.KEY_LATITUDE, "0")
        return latitude.toString()
    }

    fun getLongitude(): String {
        val longitude = preferenceUtils.getString(CommonConstant.KEY_LONGITUDE, "0")
        return longitude.toString()
    }

    fun getReferrer() : String? {
        val referrer = preferenceUtils.getString(CommonConstant.UTM_RG, null)
        // The expiry is compared as epoch milliseconds. With expiry 5000 and now 6000 the referrer
        // is erased and null returned, so every later call also returns null until it is set
        // again.
        return if (preferenceUtils.getLong(CommonConstant.KEY_REFERRAL_EXPIRY_DURATION) > System.currentTimeMillis()) {
            referrer
        } else {
            preferenceUtils.putString(CommonConstant.UTM_RG, null)
            null
        }
    }

    fun getTextFromHtml(source: String): Spanned {
        // Compact mode on Android N and newer; older releases use the single-argument form.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(source)
        }
    }

    fun isPhoneSelectorAndSMSRetrieverSupported(context: Context): Boolean {
        // A failed lookup gives -1, so this returns false.
        return getGooglePlayServicesVersionCode(context) >= MIN_GOOGLE_PLAY_SERVICES_VERSION_CODE_FOR_SMS_API
    }

    fun putDeviceRegisterResponse(response: DeviceRegisterResponse?) {
        // A null response leaves any previously stored value in place.
        if (response != null) {
            preferenceUtils.putString(
                CommonConstant.KEY_DEVICE_REGISTER_DETAIL, gsonBuilder
                    .toJson(response)
            )
        }
    }

    fun setCityInfo(cityInfo: CityInfo) {
        val response = gsonBuilder.toJson(cityInfo)
        preferenceUtils.putString("key_city_info", response)
    }

    /**
     * Rebuilds "scheme:schemeSpecificPart#fragment" from the encoded parts, so authority, path and
     * query keep their escapes. The fragment is appended only when its decoded form is non-empty:
     * "a:b#" becomes "a:b".
     */
    fun toURL(uri: Uri): String {
        val result = StringBuilder()
        result.append(uri.scheme)
        result.append(':')
        result.append(uri.encodedSchemeSpecificPart)
        val fragment = uri.fragment
        if (fragment?.isNotEmpty() == true) {
            result.append('#')
            result.append(uri.encodedFragment)
        }
        return result.toString()
    }

    fun updateCurrentLocation(lat: Double, lng: Double) {
        preferenceUtils.putString(CommonConstant.KEY_LATITUDE, lat.toString())
        preferenceUtils.putString(CommonConstant.KEY_LONGITUDE, lng.toString())
    }

    fun validateChar(url: String): String {
        val result = StringBuilder()
        for (i in 0 until url.length) {
            val singleChar = url[i]
            if (singleChar.toInt() in 32..126) {
                result.append(singleChar)
            }
        }
        return result.toString()
    }
}
