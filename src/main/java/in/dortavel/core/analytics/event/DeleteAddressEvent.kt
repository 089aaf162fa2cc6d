/*
 * Reports deleting an address under DELETE_ADDRESS. It adds addressType after the base entries
 * when the tracker allows it.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class DeleteAddressEvent(context: Context, var addressType:Int):BaseTrackingEvent(context) {
    override fun getKey(tracker: Int): String  = AnalyticEventKey.DELETE_ADDRESS

    override fun putEvents(eventMap: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(eventMap, tracker)
        if (isAttributeAllowed("addressType", tracker)) {
            // The value is stored as an Int, not as a string.
            eventMap["addressType"] = addressType
        }
    }
}
