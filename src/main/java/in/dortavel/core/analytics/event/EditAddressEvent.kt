/*
 * Reports an address edit under one fixed key, sending the numeric address type alongside whatever
 * the base event contributes.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class EditAddressEvent(context: Context, var addressType: Int) :
    BaseTrackingEvent(context) {
    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.EDIT_ADDRESS
    }

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        // Skipped for any tracker that does not allow the addressType attribute.
        if (isAttributeAllowed("addressType", tracker)) {
            events["addressType"] = addressType
        }
    }
}
