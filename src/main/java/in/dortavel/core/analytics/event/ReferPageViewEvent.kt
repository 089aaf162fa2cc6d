/*
 * Reports a refer page view under AnalyticEventKey.REFER_PAGE_VIEW, adding referralCode when
 * allowed for the mode; referralCode is a public var, so its value at the time putEvents runs is
 * what gets sent.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class ReferPageViewEvent(context: Context, var referralCode: String) : BaseTrackingEvent(context) {

    override fun getKey(mode: Int): String {
        return AnalyticEventKey.REFER_PAGE_VIEW
    }

    override fun putEvents(currentEventMap: MutableMap<String, Any?>, mode: Int) {
        super.putEvents(currentEventMap, mode)

        if (isAttributeAllowed("referralCode", mode)) {
            currentEventMap["referralCode"] = referralCode
        }

    }

}
