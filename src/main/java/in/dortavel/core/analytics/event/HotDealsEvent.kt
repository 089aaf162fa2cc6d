/*
 * Reports a click on a deal, sending its id, name and position as dealId, dealName and
 * dealPosition, each only if the tracker allows it.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class HotDealsEvent(
    context: Context,
    private val id: Int,
    private val position: Int,
    private val name: String
) : BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.DEAL_CLICKED
    }

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)

        if (isAttributeAllowed("dealId", tracker)) {
            events["dealId"] = id
        }
        if (isAttributeAllowed("dealName", tracker)) {
            events["dealName"] = name
        }
        if (isAttributeAllowed("dealPosition", tracker)) {
            // The position is passed through unchanged; whether it counts from zero or one depends
            // on the caller.
            events["dealPosition"] = position
        }
    }

    override fun isWebEngageEnable(): Boolean {
        return false
    }
}
