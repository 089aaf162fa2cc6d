/*
 * Records a finished diagnosis on a plain BaseTrackingEvent. It uses the same DIAGNOSE_COMPLETE
 * key as DiagnoseCompleteTrackingEvent but carries only the product line and product name, each
 * gated by isAttributeAllowed. Its isWebEngageEnable returns false.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class DiagnoseCompletedForXpressEvent(
    context: Context, private val productLineName: String,
    private val productName: String
) : BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.DIAGNOSE_COMPLETE
    }

    override fun putEvents(eventMap: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(eventMap, tracker)
        if (isAttributeAllowed("productLine", tracker)) {
            // productLineName goes out under the productLine key.
            eventMap["productLine"] = productLineName
        }
        if (isAttributeAllowed("productName", tracker)) {
            eventMap["productName"] = productName
        }
    }

    override fun isWebEngageEnable(): Boolean = false
}
