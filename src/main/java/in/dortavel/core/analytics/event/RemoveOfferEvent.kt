/*
 * Builds the attribute map for an offer removal under AnalyticEventKey.REMOVE_OFFER, using the
 * same key names as RemoveCouponEvent for product, quote and coupon details. putEvents runs the
 * base step, then adds each value only when isAttributeAllowed approves its name for the mode, and
 * deletes nothing afterwards. It keeps the base isWebEngageEnable.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

/**
 * The constructor values are public vals, so callers can read them back but cannot change what
 * putEvents sends.
 */
class RemoveOfferEvent(context: Context, val productLineName: String, val modelName: String,
                       val productName: String, val brandName: String,
                       val quoteId: String, val queryId: String,
                       val quoteAmount: Int, val couponAmount: Int,
                       val couponCode: String, val updatedAmount: Int,
                       val pickUpMode: String) : BaseTrackingEvent(context) {

    override fun getKey(mode: Int): String {
        return AnalyticEventKey.REMOVE_OFFER
    }

    override fun putEvents(currentEventMap: MutableMap<String, Any?>, mode: Int) {
        super.putEvents(currentEventMap, mode)

        if (isAttributeAllowed("productLine", mode)) {
            currentEventMap["productLine"] = productLineName
        }
        if (isAttributeAllowed("modelName", mode)) {
            currentEventMap["modelName"] = modelName
        }
        if (isAttributeAllowed("productName", mode)) {
            currentEventMap["productName"] = productName
        }
        if (isAttributeAllowed("brandName", mode)) {
            currentEventMap["brandName"] = brandName
        }
        if (isAttributeAllowed("quoteId", mode)) {
            currentEventMap["quoteId"] = quoteId
        }
        if (isAttributeAllowed("queryId", mode)) {
            currentEventMap["queryId"] = queryId
        }
        if (isAttributeAllowed("quoteAmount", mode)) {
            currentEventMap["quoteAmount"] = quoteAmount
        }
        if (isAttributeAllowed("couponAmount", mode)) {
            currentEventMap["couponAmount"] = couponAmount
        }
        // couponCode is sent under "couponName" and updatedAmount under "updatedQuoteAmount", so
        // this map's keys line up with RemoveCouponEvent's.
        if (isAttributeAllowed("couponName", mode)) {
            currentEventMap["couponName"] = couponCode
        }

        if (isAttributeAllowed("updatedQuoteAmount", mode)) {
            currentEventMap["updatedQuoteAmount"] = updatedAmount
        }

        if (isAttributeAllowed("pickupType", mode)) {
            currentEventMap["pickupType"] = pickUpMode
        }

    }
}
