/*
 * Reports a request for help, passing the service number string as serviceNumber when the tracker
 * permits that attribute.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class NeedHelpEvent(context: Context, private val serviceNo: String) :
    BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.NEED_HELP
    }

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)

        // The attribute name checked is serviceNumber, matching the key written rather than the
        // field name serviceNo.
        if (isAttributeAllowed("serviceNumber", tracker)) {
            events["serviceNumber"] = serviceNo
        }
    }

    override fun isWebEngageEnable(): Boolean {
        return false
    }
}
