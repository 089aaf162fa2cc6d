package `in`.dortavel.core.analytics.event

import android.content.Context

class CalculatorSummaryEvent(
    context: Context,
    private val customAttributes: Map<String, String> ,
    eventName: String,
) : BaseTrackingEvent(context) {
    /**
     * Every non-alphanumeric character is stripped, so "Pick-up Time?" becomes "PickupTime" and
     * the key is "qnPickupTime".
     */
    private var eventName = eventName.replace("[^a-zA-Z0-9]".toRegex(), "")

    // Key is the alphanumeric name prefixed with "qn", shortened to at most 27 name characters when too long
    init {
        if (this.eventName.length <= 27) {
            this.eventName = "qn${this.eventName}"
        }
        else{
            this.eventName = "qn"+this.eventName.substring(0,27)
        }
    }

    override fun getKey(tracker: Int): String {
        return eventName
    }
    override fun putEvents(eventMap: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(eventMap, tracker)
        // Every custom attribute goes in with no isAttributeAllowed check and replaces any
        // same-named base entry.
        eventMap.putAll(customAttributes)
    }

    override fun isWebEngageEnable(): Boolean = false
}
