/*
 * Describes the calculator page analytics event. getKey picks the event name, and putEvents fills
 * the map with product details. The base entries go in first, then each product attribute is added
 * only when isAttributeAllowed accepts its name for the tracker, so different trackers can receive
 * different fields.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class CalculatorPageTrackingEvent(
    context: Context,
    val productLine: String,
    val brandName: String,
    val modelName: String,
    val variantNumber: Int,
    val productId: Int,
    val productName: String,
    val pickUpMode: String,
    var eventName: String? = null
) : BaseTrackingEvent(context) {
    /**
     * Uses eventName when it is set and falls back to CALCULATOR_LAUNCH when it is null. Because
     * eventName is a var, changing it after construction changes the key of later calls.
     */
    override fun getKey(tracker: Int): String {
        return eventName ?: AnalyticEventKey.CALCULATOR_LAUNCH
    }

    override fun putEvents(eventMap: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(eventMap, tracker)
        if (isAttributeAllowed("productLine", tracker)) {
            eventMap.put("productLine", productLine)
        }
        if (isAttributeAllowed("brandName", tracker)) {
            eventMap.put("brandName", brandName)
        }
        if (isAttributeAllowed("modelName", tracker)) {
            eventMap.put("modelName", modelName)
        }
        if (isAttributeAllowed("variantNumber", tracker)) {
            eventMap.put("variantNumber", variantNumber)
        }
        if (isAttributeAllowed("productId", tracker)) {
            eventMap.put("productId", productId)
        }
        if (isAttributeAllowed("productName", tracker)) {
            eventMap.put("productName", productName)
        }
        // The property is pickUpMode but the map key is pickupType, and the permission check uses
        // the map key.
        if (isAttributeAllowed("pickupType", tracker)) {
            eventMap.put("pickupType", pickUpMode)
        }
    }
}
