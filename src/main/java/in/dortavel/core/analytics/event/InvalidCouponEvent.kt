/*
 * Reports a rejected coupon together with the product, quote and pickup context in which it was
 * tried. Each of the thirteen constructor values is written under its own key after the base
 * attributes, each behind its own isAttributeAllowed check, so a tracker receives only the subset
 * it permits. Amounts are passed as Ints without any formatting.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class InvalidCouponEvent(
    context: Context,
    private val couponName: String,
    private val productLine: String,
    private val brandName: String,
    private val modelName: String,
    private val variantNumber: Int,
    private val productId: String,
    private val productName: String,
    private val quoteId: String,
    private val queryId: String,
    private val couponAmount: Int,
    private val quoteAmount: Int,
    private val updatedQuoteAmount: Int,
    private val pickUpMode: String
) :
    BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.INVALID_COUPON
    }

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)

        if (isAttributeAllowed("couponName", tracker)) {
            events["couponName"] = couponName
        }
        // The three amounts are independent values from the caller; nothing here computes
        // updatedQuoteAmount from quoteAmount and couponAmount.
        if (isAttributeAllowed("couponAmount", tracker)) {
            events["couponAmount"] = couponAmount
        }

        if (isAttributeAllowed("productLine", tracker)) {
            events["productLine"] = productLine
        }
        if (isAttributeAllowed("modelName", tracker)) {
            events["modelName"] = modelName.toString()
        }
        if (isAttributeAllowed("brandName", tracker)) {
            events["brandName"] = brandName
        }
        if (isAttributeAllowed("productId", tracker)) {
            events["productId"] = productId
        }
        if (isAttributeAllowed("productName", tracker)) {
            events["productName"] = productName
        }
        if (isAttributeAllowed("quoteId", tracker)) {
            events["quoteId"] = quoteId
        }
        if (isAttributeAllowed("queryId", tracker)) {
            events["queryId"] = queryId
        }
        // variantNumber stays an Int while productId is a String here, unlike ProductViewEvent,
        // where productId is an Int.
        if (isAttributeAllowed("variantNumber", tracker)) {
            events["variantNumber"] = variantNumber
        }
        if (isAttributeAllowed("quoteAmount", tracker)) {
            events["quoteAmount"] = quoteAmount
        }
        if (isAttributeAllowed("updatedQuoteAmount", tracker)) {
            events["updatedQuoteAmount"] = updatedQuoteAmount
        }
        // The pickUpMode value goes out under the key pickupType, the same key ProductViewEvent
        // uses for its pickup list.
        if (isAttributeAllowed("pickupType", tracker)) {
            events["pickupType"] = pickUpMode
        }
    }

    override fun isWebEngageEnable(): Boolean {
        return false
    }
}
