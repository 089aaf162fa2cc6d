/*
 * Reports a coupon applied to a quote under the APPLY_COUPON key, carrying coupon, product, quote
 * and pickup details. Each field is written only when isAttributeAllowed passes for the given
 * tracker, after the base class has added its common attributes. The event also sets the WebEngage
 * flag to false, which the base class defaults to true.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context
import androidx.annotation.NonNull
import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class ApplyCouponEvent(context: Context, private val couponName: String, private val couponAmount: Int,
                       private val variantNumber: Int, private val modelName: String?, private val brandName: String,
                       private val productLineName: String,
                       private val quoteAmount: Int, private val queryId: String, private val quoteId: String,
                       private val productId: String, private val productName: String, private val updatedQuoteAmount: Int,
                       private val pickUpMode: String) : BaseTrackingEvent(context) {
    @NonNull
    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.APPLY_COUPON
    }

    /**
     * couponAmount, variantNumber, quoteAmount and updatedQuoteAmount are stored as Int values,
     * while every other field is a String. For example, a couponAmount of 200 lands in the map as
     * the Int 200, not the text "200".
     */
    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        if (isAttributeAllowed("couponName", tracker)) {
            events["couponName"] = couponName
        }
        if (isAttributeAllowed("couponAmount", tracker)) {
            events["couponAmount"] = couponAmount
        }
        // modelName is the only nullable input. toString turns null into the text "null", so this
        // key stays in the map and is not removed by the null filter in getArguments.
        if (isAttributeAllowed("modelName", tracker)) {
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
            events["productId"] = productId
        }
        if (isAttributeAllowed("productId", tracker)) {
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
        // quoteAmount and updatedQuoteAmount are sent as separate keys. Neither is computed here;
        // both are passed through unchanged from the caller.
        if (isAttributeAllowed("updatedQuoteAmount", tracker)) {
            events["updatedQuoteAmount"] = updatedQuoteAmount
        }
        // The pickUpMode value is stored under pickupType, and that is also the attribute name the
        // tracker must allow.
        if (isAttributeAllowed("pickupType", tracker)) {
            events["pickupType"] = pickUpMode
        }
    }

    override fun isWebEngageEnable(): Boolean {
        return false
    }


}
