/*
 * Reports a help video banner being played, with the product name as its only extra attribute,
 * gated per tracker.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class HelpVideoStartEvent(
    context: Context,
    private val productName: String
) :
    BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.VIDEO_BANNER_PLAY
    }

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        // Base attributes are written first, so productName wins if the base also sets that key.
        super.putEvents(events, tracker)

        if (isAttributeAllowed("productName", tracker)) {
            events["productName"] = productName
        }
    }

    override fun isWebEngageEnable(): Boolean {
        return false
    }
}
