/*
 * Reports whether a search query produced results. After the base attributes, it adds the query
 * and the found flag when the tracker allows each one.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context
import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class SearchDataFoundEvent(
    context: Context,
    private val searchQuery:String,
    private val isSearchDataFound:String
) : BaseTrackingEvent(context) {

    override fun getKey(tracker: Int) : String = AnalyticEventKey.SEARCH_DATA_FOUND

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        if(isAttributeAllowed("searchQuery", tracker))  events["searchQuery"] = searchQuery
        // The flag is a String, so the map receives text, not a Boolean.
        if(isAttributeAllowed("isSearchDataFound" , tracker))  events["isSearchDataFound"] = isSearchDataFound
    }
}
