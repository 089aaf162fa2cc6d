/*
 * Builds the calculator selections event under the fixed key CALCULATOR_SELECTIONS. putEvents adds
 * the base entries first, then a partVariation list and the product fields, each gated by
 * isAttributeAllowed for the tracker.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class CalculatorSelectionEvent(
    context: Context, val customAttributes: List<Any>?,
    val productLine: String,
    val brandName: String,
    val modelName: String,
    val variantNumber: Int,
    val productId: Int,
    val productName: String,
    val pickUpMode: String
) : BaseTrackingEvent(context) {
    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.CALCULATOR_SELECTIONS
    }

    override fun putEvents(eventMap: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(eventMap, tracker)
        if (isAttributeAllowed("partVariation", tracker)) {
            // A null customAttributes leaves partVariation out even when the attribute is allowed,
            // while an empty list is still written.
            customAttributes?.let {
                eventMap["partVariation"] = it
            }
        }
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
        // pickUpMode is sent under the pickupType key, and the check uses that key.
        if (isAttributeAllowed("pickupType", tracker)) {
            eventMap.put("pickupType", pickUpMode)
        }
    }

    /**
     * Returns false for this event.
     */
    override fun isWebEngageEnable(): Boolean = false
}
