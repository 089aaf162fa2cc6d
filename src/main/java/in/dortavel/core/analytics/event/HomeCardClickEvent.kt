/*
 * Reports a click on a home banner and adds the banner name when allowed; isWebEngageEnable is not
 * overridden, so the base behaviour applies.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class HomeCardClickEvent (context: Context, private val bannerName: String) :
    BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.HOME_BANNER_CLICK
    }

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)

        if (isAttributeAllowed("bannerName", tracker)) {
            events["bannerName"] = bannerName
        }
    }
}
