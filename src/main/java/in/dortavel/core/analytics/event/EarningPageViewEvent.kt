/*
 * Marks a view of the earnings page with the MY_EARNINGS_PAGE_VIEW key and no entries beyond the
 * base class's.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class EarningPageViewEvent(context: Context) : BaseTrackingEvent(context) {
    override fun getKey(tracker: Int): String = AnalyticEventKey.MY_EARNINGS_PAGE_VIEW
}
