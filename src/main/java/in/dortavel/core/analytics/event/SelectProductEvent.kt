/*
 * Records the selection of a product. After the base attributes, it adds the product, model,
 * brand, product line and variant details, each gated by isAttributeAllowed for the tracker in
 * use.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

/**
 * Event to track product select action
 */
class SelectProductEvent(
    context: Context,
    private val productName: String,
    private val variantNumber: String,
    private val modelName: String,
    private val brandName: String,
    private val productLineName: String
) : BaseTrackingEvent(context) {

    override fun getKey(tracker: Int) = AnalyticEventKey.SELECT_PRODUCT

    /**
     * Each attribute is independent: a key refused for one tracker is simply absent from that
     * tracker's map, while the allowed keys are still written.
     */
    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        if (isAttributeAllowed("productName", tracker)) {
            events["productName"] = productName
        }
        if (isAttributeAllowed("modelName", tracker)) {
            events["modelName"] = modelName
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
        // variantNumber is a String in this event, unlike the Int used by SelectVariantEvent, so
        // the map holds text for this key.
        if (isAttributeAllowed("variantNumber", tracker)) {
            events["variantNumber"] = variantNumber
        }
        if (isAttributeAllowed("productId", tracker)) {
            events["productId"] = variantNumber
        }
    }

    override fun isWebEngageEnable(): Boolean {
        return false
    }
}
