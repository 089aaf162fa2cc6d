/*
 * Reports that a notification was viewed, adding its type under notificationType when allowed;
 * isWebEngageEnable is left to the base class.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class NotificationViewedTrackingEvent (context: Context, private val notificationType: String) :
    BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.NOTIFICATION_VIEWED
    }

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        // Base entries go in first, then the type, which replaces any base entry with that key.
        super.putEvents(events, tracker)

        if (isAttributeAllowed("notificationType", tracker)) {
            events["notificationType"] = notificationType
        }
    }
}
