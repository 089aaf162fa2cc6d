/*
 * Reports a link click, sending the link title under the key clickLabel when the tracker allows
 * it.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

/**
 * title is mutable, so the label reflects its value at the time putEvents runs, not at
 * construction.
 */
internal class LinkClickEvent(context: Context, internal var title: String) : BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.LINK_CLICK
    }

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)

        if (isAttributeAllowed("clickLabel", tracker)) {
            events["clickLabel"] = title
        }
    }
}
