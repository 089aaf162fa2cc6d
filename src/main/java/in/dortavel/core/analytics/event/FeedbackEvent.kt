/*
 * Reports user feedback, a rating string and a list of labels, added under the keys rating and
 * feedbackLabels when the tracker allows each.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class FeedbackEvent(context: Context, private val rating: String, private val labels: ArrayList<String>) :
    BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.FEEDBACk
    }

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        if (isAttributeAllowed("rating", tracker)) {
            events["rating"] = rating
        }
        if (isAttributeAllowed("feedbackLabels", tracker)) {
            // The ArrayList reference is stored as is, so changing that list afterwards changes
            // what this map holds.
            events["feedbackLabels"] = labels
        }
    }

    override fun isWebEngageEnable(): Boolean {
        return false
    }
}
