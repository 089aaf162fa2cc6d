/*
 * Records the choice of a voucher or coupon, together with the quote it applies to. All details
 * come in through the constructor. putEvents layers them over the base attributes, writing each
 * only when isAttributeAllowed admits the key for the tracker. It then drops the phone and
 * first-name entries if the map holds more than 25 entries. The event key does not depend on the
 * tracker.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

/**
 * The voucher and the coupon each come with a name and an amount, and the quote comes with both
 * quoteAmount and updatedQuoteAmount, so a single event carries every figure of the selection.
 */
class SelectVoucherEvent(
    context: Context,
    private val voucherName: String,
    private val voucherOffer: String,
    private val voucherAmount: Int,
    private val couponName: String,
    private val couponAmount: Int,
    private val variantNumber: Int,
    private val modelName: String,
    private val brandName: String,
    private val productLineName: String,
    private val quoteAmount: Int,
    private val queryId: String,
    private val quoteId: String,
    private val productId: String,
    private val productName: String,
    private val updatedQuoteAmount: Int,
    private val pickUpMode: String
) : BaseTrackingEvent(context) {

    override fun getKey(tracker: Int) = AnalyticEventKey.SELECT_VOUCHER

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        if (isAttributeAllowed("voucherName", tracker)) {
            events["voucherName"] = voucherName
        }
        // voucherOffer is published under the key voucherOfferText, so the map key differs from
        // the constructor name.
        if (isAttributeAllowed("voucherOfferText", tracker)) {
            events["voucherOfferText"] = voucherOffer
        }
        if (isAttributeAllowed("voucherAmount", tracker)) {
            events["voucherAmount"] = voucherAmount
        }
        if (isAttributeAllowed("couponName", tracker)) {
            events["couponName"] = couponName
        }
        if (isAttributeAllowed("couponAmount", tracker)) {
            events["couponAmount"] = couponAmount
        }
        if (isAttributeAllowed("modelName", tracker)) {
            // modelName is already a String, so toString() yields the same text.
            events["modelName"] = modelName.toString()
        }
        if (isAttributeAllowed("brandName", tracker)) {
            events["brandName"] = brandName
        }
        if (isAttributeAllowed("productLine", tracker)) {
            events["productLine"] = productLineName
        }
        if (isAttributeAllowed("productName", tracker)) {
            events["productName"] = productName
        }
        if (isAttributeAllowed("productId", tracker)) {
            // productId is a String in this event, so it is sent as text rather than a number.
            events["productId"] = productId
        }
        if (isAttributeAllowed("quoteId", tracker)) {
            events["quoteId"] = quoteId
        }
        if (isAttributeAllowed("queryId", tracker)) {
            events["queryId"] = queryId
        }
        if (isAttributeAllowed("variantNumber", tracker)) {
            events["variantNumber"] = variantNumber
        }
        if (isAttributeAllowed("quoteAmount", tracker)) {
            events["quoteAmount"] = quoteAmount
        }
        if (isAttributeAllowed("updatedQuoteAmount", tracker)) {
            events["updatedQuoteAmount"] = updatedQuoteAmount
        }

        if (isAttributeAllowed("pickupType", tracker)) {
            events["pickupType"] = pickUpMode
        }
        // Keep the attribute count within the tracker's limit by dropping user details
        if (events.size > 25) {
            // With 27 entries including both keys, the map shrinks to 25. Unlike
            // SelectPickupSlotEvent, userName and fb_id are not removed here, so those entries
            // stay.
            events.remove("phone")
            events.remove("firstName")
        }
    }

    override fun isWebEngageEnable(): Boolean {
        return false
    }
}
