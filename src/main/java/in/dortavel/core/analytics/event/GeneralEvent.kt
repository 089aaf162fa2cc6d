/*
 * Sends an arbitrary named event whose attributes come straight from a map the caller supplies.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

class GeneralEvent(
    context: Context,
    private val eventName: String,
    private val data: Map<String, Any?>
) : BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String {
        return eventName
    }

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)
        // Entries are copied without isAttributeAllowed checks and after super, so a key in data
        // replaces a base entry of the same name.
        for ((key, value) in data) {
            events[key] = value
        }
    }

    override fun isWebEngageEnable(): Boolean {
        return false
    }
}
