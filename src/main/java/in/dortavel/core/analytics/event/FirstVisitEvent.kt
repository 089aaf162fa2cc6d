/*
 * Marks a first visit under a fixed key and adds no attributes beyond those the base event
 * supplies.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

internal class FirstVisitEvent(val context: Context) : BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.FIRST_VISIT
    }
}
