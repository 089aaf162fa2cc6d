/*
 * Reports a click on a promotion banner under a fixed key; putEvents only delegates to the base,
 * so no attributes are added.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

internal class PromotionBannerClickEvent(context: Context) : BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String {
       return AnalyticEventKey.PROMOTION_BANNER_CLICK
    }

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
    }

    override fun isWebEngageEnable(): Boolean {
        return false
    }
}
