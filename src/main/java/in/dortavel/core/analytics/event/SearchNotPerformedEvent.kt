/*
 * Reports a search that was not carried out. It adds only the query text to the base attributes,
 * and only when the tracker allows searchQuery.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context
import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class  SearchNotPerformedEvent(
    context: Context,
    private val searchQuery:String
) : BaseTrackingEvent(context) {
    /**
     * The event name is the same for every tracker.
     */
    override fun getKey(tracker: Int): String = AnalyticEventKey.SEARCH_NOT_PERFORMED

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        if(isAttributeAllowed("searchQuery", tracker))  events["searchQuery"] = searchQuery
    }
}
