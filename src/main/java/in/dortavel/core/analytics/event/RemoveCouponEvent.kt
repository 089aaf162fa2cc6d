/*
 * Builds the attribute map for a coupon removal under AnalyticEventKey.REMOVE_COUPON, combining
 * the coupon's name and amount with the quote amount before and after removal and the usual
 * product and quote identifiers. putEvents runs the base step and then adds each field only when
 * isAttributeAllowed approves its name for the mode. Unlike the quote events it deletes no keys
 * afterwards, so whatever the base step wrote stays in the map. It answers false to
 * isWebEngageEnable.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class RemoveCouponEvent(context: Context, private val couponName: String, private val couponAmount: Int,
private val variantNumber: Int, private val modelName: String, private val brandName: String,
private val productLineName: String, private val quoteAmount: Int, private val queryId: String,
private val quoteId: String, private val productId: String, private val productName: String,
private val updatedQuoteAmount: Int, private val pickUpMode: String): BaseTrackingEvent(context){

    override fun getKey(mode: Int): String {
        return AnalyticEventKey.REMOVE_COUPON
    }

    override fun putEvents(currentEventMap: MutableMap<String, Any?>, mode: Int) {
        super.putEvents(currentEventMap, mode)

        if (isAttributeAllowed("couponName", mode)) {
            currentEventMap["couponName"] = couponName
        }

        if (isAttributeAllowed("couponAmount", mode)) {
            currentEventMap["couponAmount"] = couponAmount
        }

        if (isAttributeAllowed("modelName", mode)) {
            currentEventMap["modelName"] = modelName.toString()
        }
        if (isAttributeAllowed("brandName", mode)) {
            currentEventMap["brandName"] = brandName
        }
        if (isAttributeAllowed("productLine", mode)) {
            currentEventMap["productLine"] = productLineName
        }
        if (isAttributeAllowed("productName", mode)) {
            currentEventMap["productName"] = productName
        }
        if (isAttributeAllowed("productId", mode)) {
            currentEventMap["productId"] = productId
        }

        if (isAttributeAllowed("quoteId", mode)) {
            currentEventMap["quoteId"] = quoteId
        }

        if (isAttributeAllowed("queryId", mode)) {
            currentEventMap["queryId"] = queryId
        }
        if (isAttributeAllowed("variantNumber", mode)) {
            currentEventMap["variantNumber"] = variantNumber
        }
        // Both amounts are sent exactly as passed; no arithmetic with couponAmount happens here,
        // so the caller must supply the post-removal figure in updatedQuoteAmount.
        if (isAttributeAllowed("quoteAmount", mode)) {
            currentEventMap["quoteAmount"] = quoteAmount
        }
        if (isAttributeAllowed("updatedQuoteAmount", mode)) {
            currentEventMap["updatedQuoteAmount"] = updatedQuoteAmount
        }

        // The permission name and key are "pickupType", matching the other quote events, while the
        // constructor value is pickUpMode.
        if (isAttributeAllowed("pickupType", mode)) {
            currentEventMap["pickupType"] = pickUpMode
        }

    }


    override fun isWebEngageEnable(): Boolean = false

}
