/*
 * Reports a register view under AnalyticEventKey.REGISTER_VIEW, carrying only the attributes the
 * base putEvents supplies.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class RegisterViewEvent(context: Context) : BaseTrackingEvent(context) {

    override fun getKey(mode: Int): String {
        return AnalyticEventKey.REGISTER_VIEW
    }

}
