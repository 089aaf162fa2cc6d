/*
 * Reports the choice of a brand series together with its product line and brand. Each attribute is
 * written after the base attributes, and only when isAttributeAllowed accepts its name for the
 * tracker.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context
import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class SelectBrandSeriesTracker(
    context: Context,
    private val brandSeriesName:String,
    private val productLine:String,
    private val brandName:String
) : BaseTrackingEvent(context) {
    /**
     * The tracker is not used, so every tracker gets the same event name.
     */
    override fun getKey(tracker: Int): String = AnalyticEventKey.SELECT_BRAND_SERIES

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        // Map keys here match the field names, so the check name and the key are the same string.
        if(isAttributeAllowed("brandSeriesName", tracker))  events["brandSeriesName"] = brandSeriesName
        if(isAttributeAllowed("productLine", tracker))  events["productLine"] = productLine
        if(isAttributeAllowed("brandName", tracker))  events["brandName"] = brandName
    }

    /**
     * Returns false for this event no matter which tracker asks.
     */
    override fun isWebEngageEnable(): Boolean = false
}
