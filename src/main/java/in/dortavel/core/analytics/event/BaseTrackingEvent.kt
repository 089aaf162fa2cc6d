/*
 * Base for analytics events. getArguments builds the attribute map for one tracker: first common
 * hit time, device, referrer, advertiser, city and platform values, then whatever the subclass
 * adds in putEvents. Each attribute goes through isAttributeAllowed, which checks the tracker id
 * against the list configured for that attribute name. The three helpers are created in init and
 * used by all the getters.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.NonNull
import androidx.annotation.Size
import `in`.dortavel.core.analytics.helper.AnalyticTracker
import `in`.dortavel.core.analytics.helper.AnalyticsController
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.module.app_config.data.config.LegoSdkConfigResponse
import `in`.dortavel.core.util.AppUtils
import `in`.dortavel.core.util.PreferenceUtils

abstract class BaseTrackingEvent(private val mContext: Context) {
    val mAppInfoProvider: AppInfoProvider
    var mAppUtils: AppUtils
    var mPreferenceUtils: PreferenceUtils

    abstract fun getKey(tracker: Int): String

    open fun isWebEngageEnable(): Boolean {
        return true
    }

    open val isFirebaseEnable: Boolean
        get() = true

    /**
     * This hook is for subclasses. getArguments calls it after the common attributes, so a key
     * written here replaces any common key with the same name.
     */
    protected open fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {}

    fun getArguments(tracker: Int): Map<String, Any> {
        val eventArgsMap: MutableMap<String, Any?> = HashMap()
        if (isAttributeAllowed("hitTimestamp", tracker)) {
            // This is the current epoch time in milliseconds as a string, taken when getArguments
            // runs, not when the event object was built.
            eventArgsMap["hitTimestamp"] = System.currentTimeMillis().toString()
        }
        if (isAttributeAllowed("deviceId", tracker)) {
            eventArgsMap["deviceId"] = deviceId
        }
        if (isAttributeAllowed("utmrg", tracker)) {
            eventArgsMap["utmrg"] = getUtmrg()
        }
        if (isAttributeAllowed("advertiserId", tracker)) {
            eventArgsMap["advertiserId"] = mAppInfoProvider.uniqueDeviceId.toString()
        }
        if (isAttributeAllowed("cityName", tracker)) {
            eventArgsMap["cityName"] = city.toString()
        }
        if (isAttributeAllowed("platform", tracker)) {
            val sdkConfig: LegoSdkConfigResponse? = mAppInfoProvider.sdkConfig
            eventArgsMap["platform"] = (sdkConfig?.sourceName).toString()
        }
        putEvents(eventArgsMap, tracker)
        // Null values put by subclasses are dropped so the result can be typed Map<String, Any>. A
        // subclass that stores null under a key loses that key entirely.
        return eventArgsMap.filterValues { it != null }.mapValues { it.value!! }
    }

    /**
     * There is always exactly one tracker, FIRE_BASE, which satisfies the non-empty size
     * annotation.
     */
    @get:Size(min = 1)
    @get:NonNull
    val trackers: IntArray
        get() = intArrayOf(AnalyticTracker.FIRE_BASE)

    val deviceId: String
        get() = mAppInfoProvider.uniqueDeviceId.toString()

    /**
     * Subclasses can override this; by default it returns the device id.
     */
    open fun getUserId(): String? {
        return deviceId
    }

    val brand: String
        get() = Build.BRAND
    val model: String
        get() = Build.MODEL
    val osVersion: String
        get() = "Android " + Build.VERSION.RELEASE
    val appVersion: String
        get() {
            return try {
                // This is the versionName of this app's own package. If the lookup throws
                // NameNotFoundException, the stack trace is printed and an empty string is
                // returned.
                mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        }

    open fun getUtmrg(): String {
        return mAppUtils.getReferrer().toString()
    }

    val latitude: String
        get() = mAppUtils.getLatitude()
    val longitude: String
        get() = mAppUtils.getLongitude()
    val city: String?
        get() {
            val cityInfo = mAppUtils.getCityInfo()
            return if (cityInfo == null) null else cityInfo.cityName
        }
    val pincode: String?
        get() {
            val cityInfo = mAppUtils.getCityInfo()
            return (if (cityInfo != null) cityInfo.cityPinCode else null).toString()
        }
    val userAuth: String
        get() = mAppInfoProvider.getUserAuth().toString()
    val localSession: String
        get() = mPreferenceUtils.getString(KEY_LOCAL_SESSION, System.currentTimeMillis().toString()).toString()

    /**
     * Returns true only when the configured tracker list for this attribute contains trackerId. An
     * empty list, or one without that id, means the attribute is left out.
     */
    fun isAttributeAllowed(attribute: String, trackerId: Int): Boolean {
        val list = AnalyticsController.getValues(TrackingAttributeKey::class.java, attribute)
        if (list.size == 0) {
            return false
        }
        for (value in list) {
            if (value == trackerId) {
                return true
            }
        }
        return false
    }

    companion object {
        val KEY_LOCAL_SESSION = "local_session"
    }

    /**
     * PreferenceUtils is created first because AppUtils and AppInfoProvider are both built from
     * it. All the getters above depend on these three objects.
     */
    init {
        mPreferenceUtils = PreferenceUtils(mContext)
        mAppUtils = AppUtils(mPreferenceUtils)
        mAppInfoProvider = AppInfoProvider.getInstance(mPreferenceUtils)
    }
}
