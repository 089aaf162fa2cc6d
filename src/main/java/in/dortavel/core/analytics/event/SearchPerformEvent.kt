/*
 * Reports a completed search along with the result the user picked. After the base attributes, it
 * adds the query, the chosen item and that item's position when each is allowed for the tracker.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context
import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class SearchPerformEvent(
    context: Context,
    private val searchQuery:String,
    private val searchSelection : String,
    private val searchSelectionPosition:String
) : BaseTrackingEvent(context) {
    override fun getKey(tracker: Int): String = AnalyticEventKey.SEARCH_PERFORMED

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        if(isAttributeAllowed("searchQuery", tracker))  events["searchQuery"] = searchQuery
        if(isAttributeAllowed("searchSelection" , tracker))  events["searchSelection"] = searchSelection
        // The position is passed and stored as a String, not a number.
        if(isAttributeAllowed("searchSelectionPosition" , tracker))  events["searchSelectionPosition"] = searchSelectionPosition
    }
}
