/*
 * Reports an alternate mobile number under the ALTERNATE_MOBILE key. The number is stored as
 * alternateMobile only when the tracker allows that attribute; every other attribute comes from
 * the base class.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context
import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class AlternateMobileEvent(val context: Context, val mobileNumber: String) : BaseTrackingEvent(context){
    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.ALTERNATE_MOBILE
    }

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        if (isAttributeAllowed("alternateMobile", tracker)) {
            events["alternateMobile"] = mobileNumber
        }
    }
}
