/*
 * Sends the CONFIRM_REQUEST event with only the base class's map entries. Its isWebEngageEnable
 * returns false.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class ConfirmRequestEvent(context: Context) :BaseTrackingEvent(context) {
    override fun getKey(tracker: Int): String  = AnalyticEventKey.CONFIRM_REQUEST

    override fun putEvents(eventMap: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(eventMap, tracker)
    }

    override fun isWebEngageEnable(): Boolean = false
}
