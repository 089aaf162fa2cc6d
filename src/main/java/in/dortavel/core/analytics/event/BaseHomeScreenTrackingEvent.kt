/*
 * Shared base for home screen interaction events. The event key is whatever getInteractionType
 * returns, so each subclass sets its event name and its interaction_type value in one place.
 * putEvents adds device, app version, referrer, user, session and login-duration attributes, each
 * gated by isAttributeAllowed.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context
import androidx.annotation.NonNull
import com.google.gson.GsonBuilder
import `in`.dortavel.core.util.CommonConstant

abstract class BaseHomeScreenTrackingEvent(context: Context) : BaseTrackingEvent(context) {
    @NonNull
    override fun getKey(tracker: Int): String {
        return getInteractionType()
    }

    /**
     * This does not call super, and BaseTrackingEvent's putEvents is empty anyway. getArguments
     * has already added deviceId and utmrg, so writing them here rewrites them from the same
     * getters.
     */
    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        if (isAttributeAllowed("deviceId", tracker)) {
            events["deviceId"] = deviceId
        }
        if (isAttributeAllowed("app_version", tracker)) {
            events["app_version"] = appVersion
        }
        if (isAttributeAllowed("utmrg", tracker)) {
            events["utmrg"] = getUtmrg()
        }
        GsonBuilder().create()
        mPreferenceUtils.getString(CommonConstant.UTM_DETAIL)
        if (isAttributeAllowed("user_id", tracker)) {
            events["user_id"] = getUserId().toString()
        }
        if (isAttributeAllowed("local_session", tracker)) {
            events["local_session"] = localSession
        }
        if (isAttributeAllowed("interaction_type", tracker)) {
            events["interaction_type"] = getInteractionType()
        }
        if (isAttributeAllowed("logged_in_hrs", tracker)) {
            events["logged_in_hrs"] = mAppInfoProvider.getLoggedInDurationHours()
        }
    }

    /**
     * Each constant's value is the text used both as the event key and as interaction_type; for
     * example, CALCULATOR_COMPLETED gives calculatorCompleted.
     */
    enum class InteractionType(val value: String) {
        DIAGNOSE_CLICK("Diagnose Click"),
        CALCULATOR_COMPLETED("calculatorCompleted"),
        HOME_CARD("Home Card"),
        DIAGNOSE_START("Diagnose Start"),
        DIAGNOSE_COMPLETE("diagnoseCompleted")

    }

    protected abstract fun getInteractionType(): String

}
