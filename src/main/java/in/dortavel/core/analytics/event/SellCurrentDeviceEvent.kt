/*
 * Builds the analytics payload for the SELL_CURRENT_DEVICE key. The product, service, brand and
 * maximum amount are added to the base attributes, and each is written only for trackers that
 * allow its key.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

/**
 * Event for tracking sell current device event
 */
class SellCurrentDeviceEvent(
    context: Context,
    private val productName: String,
    private val serviceName: String,
    private val serviceId: Int,
    private val productLine: String,
    private val productId: String,
    private val brandName: String,
    private val maxAmount: Double
) : BaseTrackingEvent(context) {

    override fun getKey(tracker: Int) = AnalyticEventKey.SELL_CURRENT_DEVICE

    /**
     * A later write to a key replaces the earlier value. If the base class already put productName
     * or brandName, the values from this event win.
     */
    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        if (isAttributeAllowed("productName", tracker)) {
            events["productName"] = productName
        }
        if (isAttributeAllowed("productLine", tracker)) {
            events["productLine"] = productLine
        }
        if (isAttributeAllowed("serviceName", tracker)) {
            events["serviceName"] = serviceName
        }
        if (isAttributeAllowed("serviceId", tracker)) {
            events["serviceId"] = serviceId
        }
        if (isAttributeAllowed("productName", tracker)) {
            events["productName"] = productName
        }
        if (isAttributeAllowed("productId", tracker)) {
            events["productId"] = productId
        }
        if (isAttributeAllowed("brandName", tracker)) {
            events["brandName"] = brandName
        }
        // maxAmount is a Double, so it is the only fractional value this event sends; for example,
        // 1499.5 reaches the map unchanged.
        if (isAttributeAllowed("maxAmount", tracker)) {
            events["maxAmount"] = maxAmount
        }
    }

    /**
     * Returns false unconditionally, switching this flag off for this event.
     */
    override fun isWebEngageEnable(): Boolean {
        return false
    }
}
