/*
 * Records a pickup slot choice as an analytics event. The caller passes the product, quote and
 * slot details at construction. putEvents first lets the base class write its shared attributes,
 * then adds each slot attribute that isAttributeAllowed admits for the given tracker. Finally it
 * trims user details if the map has grown past 25 entries. The event key is the same for every
 * tracker.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

import java.text.SimpleDateFormat

/**
 * date and originalDate are public properties, unlike the other slot values, so callers can read
 * the chosen slot date and the original slot date back from the event.
 */
class SelectPickupSlotEvent(
    context: Context,
    private val brandName: String,
    private val modelName: String,
    private val variantNumber: Int,
    private val productId: Int,
    private val productLine: String,
    val date: String,
    private val timeSlot: String,
    val originalDate: String,
    private val originalTimeSlot: String,
    private val productName: String,
    private val quoteId: String,
    private val queryId: String,
    private val quoteAmount: Int,
    private val updatedQuoteAmount: Int,
    private val couponAmount: Int,
    private val couponName: String,
    private val voucherName: String,
    private val pickUpMode: String,
    private val addType: String,
    private val cityName: String,
    private val isPrefered: String
) : BaseTrackingEvent(context) {

    init {
        SimpleDateFormat("dd/MM/yyyy")
    }

    override fun getKey(tracker: Int) = AnalyticEventKey.SELECT_PICKUP_SLOT

    /**
     * Order matters here. super.putEvents runs first, so the slot attributes written below
     * overwrite any base entry with the same key. The size check runs last, so it sees the
     * complete map.
     */
    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        if (isAttributeAllowed("productId", tracker)) {
            events["productId"] = productId
        }
        if (isAttributeAllowed("productLine", tracker)) {
            events["productLine"] = productLine
        }
        if (isAttributeAllowed("productName", tracker)) {
            events["productName"] = productName
        }
        if (isAttributeAllowed("quoteId", tracker)) {
            events["quoteId"] = quoteId
        }
        // The chosen slot is sent as pickupSlotDate and pickupSlotTime, and the original slot as
        // originalPickupSlotDate and originalPickupSlotTime, so one event carries both the current
        // and the original slot.
        if (isAttributeAllowed("pickupSlotDate", tracker)) {
            events["pickupSlotDate"] = date
        }
        if (isAttributeAllowed("pickupSlotTime", tracker)) {
            events["pickupSlotTime"] = timeSlot
        }
        if (isAttributeAllowed("originalPickupSlotDate", tracker)) {
            events["originalPickupSlotDate"] = originalDate
        }
        if (isAttributeAllowed("originalPickupSlotTime", tracker)) {
            events["originalPickupSlotTime"] = originalTimeSlot
        }

        if (isAttributeAllowed("pickupType", tracker)) {
            events["pickupType"] = pickUpMode
        }
        isAttributeAllowed("serviceName", tracker)
        if (isAttributeAllowed("city", tracker)) {
            events["city"] = cityName
        }
        if (isAttributeAllowed("addressType", tracker)) {
            events["addressType"] = addType
        }
        if (isAttributeAllowed("isPreferred", tracker)) {
            events["isPreferred"] = isPrefered
        }

        // Keep the attribute count within the tracker's limit by dropping user details
        if (events.size > 25) {
            // For example, 27 entries drop to 23 when all four user keys are present. An absent
            // key is simply skipped, so the map may still exceed 25 afterwards.
            events.remove("phone")
            events.remove("firstName")
            events.remove("userName")
            events.remove("fb_id")
        }
    }


    override fun isWebEngageEnable(): Boolean {
        return false
    }
}
