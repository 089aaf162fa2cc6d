/*
 * Records a shown alert under one fixed key, adding the message and errorType as alertMessage and
 * alertType, each only when isAttributeAllowed accepts it for the tracker type.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

/**
 * uses : For Tracking Event for Show Snackbar View
 */
class ShowSnackbarEvent(val context: Context, val message: String, val errorType: String) :
    BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String = AnalyticEventKey.ALERT

    /**
     * Base attributes go in first; nothing is removed afterwards.
     */
    override fun putEvents(events: MutableMap<String, Any?>, trackerType: Int) {
        super.putEvents(events, trackerType)
        if (isAttributeAllowed("alertMessage", trackerType)) {
            events["alertMessage"] = this.message
        }
        if (isAttributeAllowed("alertType", trackerType)) {
            events["alertType"] = errorType
        }
    }
}
