/*
 * Reports a brand choice together with its product line, adding each attribute after the base ones
 * when the tracker allows it.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context
import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class SelectBrandEvent(
    context: Context,
    private val brandName:String,
    private val productLineName:String
) : BaseTrackingEvent(context){

    override fun getKey(tracker: Int): String = AnalyticEventKey.SELECT_BRAND

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        if(isAttributeAllowed("brandName", tracker))  events["brandName"] = brandName
        // The productLine key takes its value from productLineName.
        if(isAttributeAllowed("productLine", tracker))  events["productLine"] = productLineName
    }

    /**
     * Returns false for this event no matter which tracker asks.
     */
    override fun isWebEngageEnable(): Boolean = false
}
