/*
 * Builds the analytics payload for a requote, covering the product, the old and updated quote
 * amounts, the coupon and the postal code. getKey returns one fixed event name. putEvents first
 * lets the base class fill the caller's map, then adds each of its own attributes only when
 * isAttributeAllowed accepts that attribute name for the given tracker.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context
import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class RequoteEvent(mContext: Context,
                   private val productLine: String,
                   private val brandName: String,
                   private val modelName: String,
                   private val variantNumber: Int,
                   private val productId: String,
                   private val productName: String,
                   private var quoteId: String?,
                   private var queryId: String?,
                   private var quoteAmount: Int,
                   private val couponName: String,
                   private val updatedQuoteAmount: Int,
                   private val couponAmount: Double,
                   private val postalCode: String): BaseTrackingEvent(mContext) {
    /**
     * The tracker argument is not used, so every tracker gets this event under the same key.
     */
    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.REQUOTE
    }

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        // This runs before the attributes below, so any key written here replaces an entry of the
        // same name that the base class put in the map.
        super.putEvents(events, tracker)
        // quoteId may be null. The map takes Any?, so an allowed null is stored as a key with a
        // null value and is not left out.
        if(isAttributeAllowed("quoteId", tracker))  events["quoteId"] = quoteId
        if(isAttributeAllowed("quoteAmount", tracker))  events["quoteAmount"] = quoteAmount
        if(isAttributeAllowed("quoteAmount", tracker))  events["quoteAmount"] = quoteAmount
        if(isAttributeAllowed("couponName", tracker))  events["couponName"] = couponName
        if(isAttributeAllowed("productLine" , tracker))  events["productLine"] = productLine
        if(isAttributeAllowed("brandName", tracker))  events["brandName"] = brandName
        if(isAttributeAllowed("modelName", tracker))  events["modelName"] = modelName
        if(isAttributeAllowed("productId", tracker)) events["productId"] = productId
        if(isAttributeAllowed("productName", tracker))  events["productName"] = productName
        if (isAttributeAllowed("updatedQuoteAmount", tracker)) events["updatedQuoteAmount"] = updatedQuoteAmount
        if (isAttributeAllowed("couponAmount", tracker)) events["couponAmount"] = couponAmount
        // The map key and the allowance check both use pincode, while the value comes from
        // postalCode.
        if (isAttributeAllowed("pincode", tracker)) events["pincode"] = postalCode
    }

    /**
     * Returns false for this event no matter which tracker asks.
     */
    override fun isWebEngageEnable(): Boolean = false
}
