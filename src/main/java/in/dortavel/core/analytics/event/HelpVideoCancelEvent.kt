/*
 * Reports the closing of a help video banner, tagging it with the product name when the tracker
 * allows the productName attribute.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class HelpVideoCancelEvent(context: Context, private val productName: String) :
    BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.VIDEO_BANNER_CLOSE
    }

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)

        if (isAttributeAllowed("productName", tracker)) {
            events["productName"] = productName
        }
    }

    /**
     * Returns false for every tracker, unlike the events here that keep the base behaviour.
     */
    override fun isWebEngageEnable(): Boolean {
        return false
    }
}
