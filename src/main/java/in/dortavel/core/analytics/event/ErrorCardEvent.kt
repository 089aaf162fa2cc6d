/*
 * Reports an error card with its type and message, each added after the base attributes and each
 * gated per tracker by isAttributeAllowed.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class ErrorCardEvent(
    context: Context,
    private val errorType: String,
    private val errorMessage: String
) :
    BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String = AnalyticEventKey.ERROR_CARD

    override fun putEvents(arguments: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(arguments, tracker)

        // The two checks are independent, so a tracker may receive the type without the message,
        // or the reverse.
        if (isAttributeAllowed("errorType", tracker)) {
            arguments["errorType"] = errorType
        }
        if (isAttributeAllowed("errorMessage", tracker)) {
            arguments["errorMessage"] = errorMessage
        }
    }

    override fun isWebEngageEnable(): Boolean {
        return false
    }
}
