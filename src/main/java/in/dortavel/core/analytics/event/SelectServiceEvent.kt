/*
 * Records which service the user picked, adding its name and numeric id to the base attributes for
 * each tracker that allows those keys.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

/**
 * Event for tracking select service action
 */
class SelectServiceEvent(
    context: Context,
    private val serviceName: String,
    val serviceId: Int
) : BaseTrackingEvent(context) {

    override fun getKey(tracker: Int) = AnalyticEventKey.SELECT_SERVICE_EVENT

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        if (isAttributeAllowed("serviceName", tracker)) {
            events["serviceName"] = serviceName
        }
        // serviceId is kept as an Int, so it enters the map as a number rather than text.
        if (isAttributeAllowed("serviceId", tracker)) {
            events["serviceId"] = serviceId
        }
    }

    /**
     * Returns false unconditionally, switching this flag off for this event type.
     */
    override fun isWebEngageEnable(): Boolean {
        return false
    }
}
