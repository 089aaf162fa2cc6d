/*
 * Reports a home banner view under a fixed key, carrying only the base attributes.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class HomeCardViewEvent(
    context: Context
) : BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.HOME_BANNER_VIEW
    }

    /**
     * Only delegates to the base, so the attributes match those of BaseTrackingEvent.
     */
    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
    }

    override fun isWebEngageEnable(): Boolean {
        return false
    }

}
