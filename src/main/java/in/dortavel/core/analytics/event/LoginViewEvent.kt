/*
 * Reports a login screen view under a fixed key, carrying only the base attributes.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

internal class LoginViewEvent (context: Context) : BaseTrackingEvent(context) {

    override fun getKey(tracker: Int): String {
        return AnalyticEventKey.LOGIN_VIEW
    }

}
