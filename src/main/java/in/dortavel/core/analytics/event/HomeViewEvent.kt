/*
 * Reports a home screen view under a fixed key, with no attributes beyond the base ones.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class HomeViewEvent(context: Context) : BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.HOME_VIEW
    }


}
