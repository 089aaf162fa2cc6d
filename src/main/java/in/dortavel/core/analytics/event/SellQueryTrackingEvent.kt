/*
 * Builds the attribute map for the sell-query-created analytics event. getKey gives one fixed key
 * whatever tracker is asked. putEvents lets the base class fill its shared attributes first, then
 * adds each sell query field that isAttributeAllowed permits for the given tracker type. The same
 * map is then pruned of several device, account and session keys, so the removals must stay after
 * super.putEvents and the additions, or the base call would put those keys back.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

/**
 * uses : For Tracking Event for Sell Query
 */
class SellQueryTrackingEvent(
    context: Context,
    private val productId: Int,
    private val brandName: String,
    private val modelName: String,
    private val quoteAmount: Int,
    private val productLineName: String,
    private val productName: String,
    private val variantNumber: Int,
    private val updatedQuoteAmount: Int,
    private val couponName: String,
    private val voucherName: String,
    private val couponAmount: Int,
    private val orderId: String,
    private val quoteId: String,
    private val queryId: String,
    private val paymentMode: String,
    private val paymentAmount: Int,
    private val pickUpMode: String
) : BaseTrackingEvent(context) {
    /**
     * The tracker argument is ignored, so every tracker type receives the same event key.
     */
    override fun getKey(tracker: Int): String = AnalyticEventKey.SELL_QUERY_CREATED

    /**
     * Each attribute is gated by its own name and trackerType. A tracker that allows only
     * productId and quoteAmount ends up with just those two keys plus whatever the base call left.
     */
    override fun putEvents(events: MutableMap<String, Any?>, trackerType: Int) {
        super.putEvents(events, trackerType)
        if (isAttributeAllowed("productLine", trackerType)) {
            events["productLine"] = productLineName
        }
        if (isAttributeAllowed("productName", trackerType)) {
            events["productName"] = productName
        }
        if (isAttributeAllowed("variantNumber", trackerType)) {
            events["variantNumber"] = variantNumber
        }
        if (isAttributeAllowed("updatedQuoteAmount", trackerType)) {
            events["updatedQuoteAmount"] = updatedQuoteAmount
        }
        if (isAttributeAllowed("couponName", trackerType)) {
            events["couponName"] = couponName
        }
        if (isAttributeAllowed("voucherName", trackerType)) {
            events["voucherName"] = voucherName
        }
        if (isAttributeAllowed("productId", trackerType)) {
            events["productId"] = productId
        }
        if (isAttributeAllowed("brandName", trackerType)) {
            events["brandName"] = brandName
        }
        if (isAttributeAllowed("modelName", trackerType)) {
            events["modelName"] = modelName
        }
        if (isAttributeAllowed("quoteAmount", trackerType)) {
            events["quoteAmount"] = quoteAmount
        }
        if (isAttributeAllowed("couponAmount", trackerType)) {
            events["couponAmount"] = couponAmount
        }
        // The serviceNumber key carries the orderId value, not a separate service number.
        if (isAttributeAllowed("serviceNumber", trackerType)) {
            events["serviceNumber"] = orderId
        }
        if (isAttributeAllowed("quoteId", trackerType)) {
            events["quoteId"] = quoteId
        }
        if (isAttributeAllowed("queryId", trackerType)) {
            events["queryId"] = queryId
        }
        if (isAttributeAllowed("paymentMode", trackerType)) {
            events["paymentMode"] = paymentMode
        }
        if (isAttributeAllowed("paymentAmount", trackerType)) {
            events["paymentAmount"] = paymentAmount
        }

        // Reported under pickupType, spelled differently from the pickUpMode field that supplies
        // it.
        if (isAttributeAllowed("pickupType", trackerType)) {
            events["pickupType"] = pickUpMode
        }

        // Removals run last and unconditionally, whatever the tracker type; removing a key that is
        // absent leaves the map unchanged.
        events.remove("loginProvider")
        events.remove("installed_device_model")
        events.remove("email")
        events.remove("modelName")
        events.remove("os_version")
        events.remove("app_version")
        events.remove("local_session")
        events.remove("installed_device_brand")
    }
}
