/*
 * Records a cancelled sell query. It adds the order id, the cancellation reason and the pickup
 * type to the base attributes, then drops the city entry.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

/**
 * Event to track Sell Query Cancelled action
 */
class SellQueryCancelledEvent(
    context: Context,
    private val orderId: String,
    private val cancelReason: String,
    private val pickUpMode: String
) : BaseTrackingEvent(context) {

    override fun getKey(tracker: Int) = AnalyticEventKey.SELL_QUERY_CANCELLED

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        // The order id is sent under the key serviceNumber, the same key
        // SellQueryConfirmedTrackingEvent uses for it.
        if (isAttributeAllowed("serviceNumber", tracker)) {
            events["serviceNumber"] = orderId
        }
        if (isAttributeAllowed("cancelReason", tracker)) {
            events["cancelReason"] = cancelReason
        }

        if (isAttributeAllowed("pickupType", tracker)) {
            events["pickupType"] = pickUpMode
        }
        // This removal runs after super.putEvents, so a cityName entry written by the base class
        // is stripped; an absent key leaves the map unchanged.
        events.remove("cityName")
    }
}
