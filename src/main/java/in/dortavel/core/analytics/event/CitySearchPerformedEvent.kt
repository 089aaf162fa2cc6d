/*
 * Records a finished city search under CITY_SEARCH_PERFORMED. After the base entries it adds the
 * typed query and the chosen city, each only when isAttributeAllowed accepts it.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class CitySearchPerformedEvent(
    context: Context, val citySearchQuery: String,
    val citySearchSelection: String,
    val pickupTypeList: List<String>?
) : BaseTrackingEvent(context) {
    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.CITY_SEARCH_PERFORMED
    }

    override fun putEvents(eventMap: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(eventMap, tracker)

        // Query and selection are checked separately, so a tracker may get one without the other.
        if(isAttributeAllowed("citySearchQuery",tracker)){
            eventMap["citySearchQuery"] = citySearchQuery
        }
        if(isAttributeAllowed("citySearchSelection",tracker)){
            eventMap["citySearchSelection"] = citySearchSelection
        }
    }

}
