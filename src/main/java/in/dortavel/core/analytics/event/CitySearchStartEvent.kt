/*
 * Marks a city search start with the CITY_SEARCH_START key and no entries beyond the base class's.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class CitySearchStartEvent(val context: Context) : BaseTrackingEvent(context) {
    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.CITY_SEARCH_START
    }
}
