package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

/**
 * uses : For Tracking Event for LogIn Close View
 */

class SignInCloseEvent(context: Context) : BaseTrackingEvent(context) {

    /**
     * Only the key is set; the attributes come from the base event.
     */
    override fun getKey(tracker: Int): String = AnalyticEventKey.LOGIN_CLOSE
}
