/*
 * Builds the analytics payload for scheduling a pickup, carrying product, quote, coupon, voucher
 * and pickup-mode details. The base class fills the map first, and then each attribute here is
 * added only if isAttributeAllowed accepts its name for the current tracker. Map keys do not
 * always match field names, so the allowance check uses the key name, not the field name.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context
import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class SchedulePickupEvent(
    context: Context,
    private val couponName: String,
    private val productLine: String,
    private val brandName: String,
    private val modelName: String,
    private val variantNumber: Int,
    private val productId: Int,
    private val productName: String,
    private val quoteId: String,
    private val queryId: String,
    private val quoteAmount: Int?,
    private val updatedQuoteAmount: Int,
    private val couponAmount: Int,
    private val voucherName: String,
    private val pickupMode: String
) : BaseTrackingEvent(context) {

    /**
     * The key is the same for every tracker because the tracker argument is not used.
     */
    override fun getKey(tracker: Int) : String = AnalyticEventKey.SCHEDULE_PICKUP

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        // Called first so that the attributes below overwrite any entry of the same name from the
        // base class.
        super.putEvents(events, tracker)
        if(isAttributeAllowed("couponName", tracker))  events["couponName"] = couponName
        if(isAttributeAllowed("productLine", tracker))  events["productLine"] = productLine
        if(isAttributeAllowed("modelName", tracker))  events["modelName"] = modelName
        if(isAttributeAllowed("brandName", tracker))  events["brandName"] = brandName
        if(isAttributeAllowed("variantNumber", tracker))  events["variantNumber"] = variantNumber
        // productId is an Int in this event, so this key holds a number, not text.
        if(isAttributeAllowed("productId", tracker))  events["productId"] = productId
        if(isAttributeAllowed("productName", tracker))  events["productName"] = productName
        if(isAttributeAllowed("quoteId", tracker))  events["quoteId"] = quoteId
        if(isAttributeAllowed("queryId", tracker))  events["queryId"] = queryId
        // quoteAmount is nullable, so an allowed null is stored as a null value under quoteAmount.
        if(isAttributeAllowed("quoteAmount", tracker))  events["quoteAmount"] = quoteAmount
        if(isAttributeAllowed("quoteAmount", tracker))  events["quoteAmount"] = quoteAmount
        if (isAttributeAllowed("updatedQuoteAmount", tracker)) events["updatedQuoteAmount"] = updatedQuoteAmount
        if (isAttributeAllowed("couponAmount", tracker)) events["couponAmount"] = couponAmount
        if (isAttributeAllowed("voucherName", tracker)) events["voucherName"] = voucherName
        // The key and the check both use pickupType, while the value comes from pickupMode.
        if (isAttributeAllowed("pickupType", tracker)) events["pickupType"] = pickupMode
    }

    /**
     * Returns false for this event no matter which tracker asks.
     */
    override fun isWebEngageEnable(): Boolean = false
}
