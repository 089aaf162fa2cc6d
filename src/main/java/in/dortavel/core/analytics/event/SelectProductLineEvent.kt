/*
 * Records a product line selection by adding the product line name, under the key productLine, to
 * the base attributes when the tracker allows it.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

/**
 * Event to track product line select action
 */
class SelectProductLineEvent(
    context: Context,
    private val productLineName: String
) : BaseTrackingEvent(context) {

    override fun getKey(tracker: Int) = AnalyticEventKey.SELECT_PRODUCT_LINE

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        // If the tracker refuses productLine, the event carries only what super.putEvents wrote.
        if (isAttributeAllowed("productLine", tracker)) {
            events["productLine"] = productLineName
        }
    }

    override fun isWebEngageEnable(): Boolean {
        return false
    }
}
