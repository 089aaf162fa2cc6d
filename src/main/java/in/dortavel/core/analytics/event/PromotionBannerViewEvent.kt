/*
 * Tracking event for a promotion banner view: it reports under
 * AnalyticEventKey.PROMOTION_BANNER_VIEW, adds nothing beyond the base attributes, and answers
 * false to isWebEngageEnable.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class PromotionBannerViewEvent(context: Context) : BaseTrackingEvent(context) {
    override fun getKey(mode: Int): String {
        return AnalyticEventKey.PROMOTION_BANNER_VIEW
    }

    override fun putEvents(currentEventMap: MutableMap<String, Any?>, mode: Int) {
        super.putEvents(currentEventMap, mode)
    }

    override fun isWebEngageEnable(): Boolean = false
}
