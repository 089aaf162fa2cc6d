/*
 * Reports a video banner view, adding productName to the base attributes when the tracker type
 * allows it, and returns false for the WebEngage flag.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

/**
 * uses : For Tracking Event for Video Banner
 */
class VideoBannerViewEvent(
    context: Context,
    private val productName: String
) :
    BaseTrackingEvent(context) {
    /**
     * Same key for every tracker.
     */
    override fun getKey(tracker: Int): String = AnalyticEventKey.VIDEO_BANNER_VIEW

    override fun putEvents(events: MutableMap<String, Any?>, trackerType: Int) {
        super.putEvents(events, trackerType)

        if (isAttributeAllowed("productName", trackerType)) {
            events["productName"] = productName
        }

    }

    override fun isWebEngageEnable(): Boolean = false
}
