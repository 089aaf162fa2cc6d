/*
 * Records a variant selection. The event is built with the variant number and its model, brand and
 * product line, and putEvents copies each value into the map under its own key when the tracker
 * allows it.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

/**
 * Unlike SelectProductEvent, the variant number here is an Int, so variantNumber reaches the map
 * as a number.
 */
class SelectVariantEvent(
    context: Context,
    private val variantNumber: Int,
    private val modelName: String,
    private val brandName: String,
    private val productLineName: String
) : BaseTrackingEvent(context) {

    override fun getKey(tracker: Int) = AnalyticEventKey.SELECT_VARIANT

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        if (isAttributeAllowed("variantNumber", tracker)) {
            events["variantNumber"] = variantNumber
        }
        if (isAttributeAllowed("modelName", tracker)) {
            events["modelName"] = modelName
        }
        if (isAttributeAllowed("brandName", tracker)) {
            events["brandName"] = brandName
        }
        // The constructor's productLineName is published under the shorter key productLine,
        // matching the other selection events.
        if (isAttributeAllowed("productLine", tracker)) {
            events["productLine"] = productLineName
        }
    }

    override fun isWebEngageEnable(): Boolean {
        return false
    }
}
