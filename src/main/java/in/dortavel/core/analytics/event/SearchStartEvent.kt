/*
 * Marks the start of a search with a fixed event key and no attributes of its own.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context
import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class SearchStartEvent(
    context: Context
) : BaseTrackingEvent(context) {
    override fun getKey(tracker: Int): String = AnalyticEventKey.SEARCH_START

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        // Only the base class adds entries to the map here.
        super.putEvents(events, tracker)
    }
}
