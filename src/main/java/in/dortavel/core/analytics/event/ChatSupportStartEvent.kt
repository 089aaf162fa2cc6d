/*
 * Reports the start of a chat support session under CHAT_SUPPORT_START. It adds the service number
 * after the base entries when the tracker allows it, and isWebEngageEnable returns false.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class ChatSupportStartEvent(context: Context, private val serviceNo:String):BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String = AnalyticEventKey.CHAT_SUPPORT_START

    override fun putEvents(eventMap: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(eventMap, tracker)
        if (isAttributeAllowed("serviceNumber", tracker)) {
            eventMap["serviceNumber"] = serviceNo
        }
    }

    override fun isWebEngageEnable(): Boolean = false
}
