/*
 * Reports another application being launched under the OTHER_APP_LAUNCH key. The given app name is
 * added as applicationName, when the tracker allows it, on top of the attributes gathered by the
 * base class.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context
import androidx.annotation.NonNull
import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class AppLaunchTrackingEvent(context: Context, private val appName: String) : BaseTrackingEvent(context) {
    @NonNull
    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.OTHER_APP_LAUNCH
    }

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        if (isAttributeAllowed("applicationName", tracker)) {
            events["applicationName"] = appName
        }
    }

}
