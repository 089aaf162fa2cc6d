/*
 * Reports the show-OTP event with the service number attached on top of the base attributes, when
 * the tracker allows it, and drops cityName afterwards.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

/**
 * uses : For Tracking Event for Show Otp
 */
class ShowOtpEvent(
    context: Context,
    private val serviceNo: String
) : BaseTrackingEvent(context) {
    override fun getKey(tracker: Int): String = AnalyticEventKey.SHOW_OTP

    override fun putEvents(events: MutableMap<String, Any?>, trackerType: Int) {
        super.putEvents(events, trackerType)
        if (isAttributeAllowed("serviceNumber", trackerType)) {
            events["serviceNumber"] = serviceNo
        }

        events.remove("cityName")
    }

    /**
     * Reports false for the base class's WebEngage flag.
     */
    override fun isWebEngageEnable(): Boolean = false
}
