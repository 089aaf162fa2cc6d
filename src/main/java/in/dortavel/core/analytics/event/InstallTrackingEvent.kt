/*
 * Reports an app install under a fixed key, relying on the base event for all attributes.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class InstallTrackingEvent(private val referrer: String, context: Context) :
    BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.APP_INSTALLED
    }
}
