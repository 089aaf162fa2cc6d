/*
 * Reports a model choice with its brand and product line. Each value is added after the base
 * attributes when the tracker allows its key.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context
import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class SelectModelEvent(
    context: Context,
    private val modelName:String,
    private val brandName:String,
    private val productLineName:String
) : BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String = AnalyticEventKey.SELECT_MODEL

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        // Runs first so that the keys below replace any base entries with the same names.
        super.putEvents(events, tracker)
        if(isAttributeAllowed("modelName", tracker))  events["modelName"] = modelName
        if(isAttributeAllowed("brandName", tracker))  events["brandName"] = brandName
        // The productLine key takes its value from productLineName.
        if(isAttributeAllowed("productLine", tracker))  events["productLine"] = productLineName
    }

    /**
     * Returns false for this event no matter which tracker asks.
     */
    override fun isWebEngageEnable(): Boolean = false
}
