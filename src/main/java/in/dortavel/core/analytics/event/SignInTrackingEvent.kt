/*
 * Builds the login event from user details on top of the base attributes, adding each only for
 * trackers that allow it. The integer login type becomes a label once at construction, and
 * putEvents reads that label for two keys.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey
import `in`.dortavel.core.util.CommonConstant

/**
 * uses : For Tracking Event for LogIn
 */
open class SignInTrackingEvent(
    context: Context,
    private val userName: String,
    private val email: String,
    private val mobNum: String,
    loginType: Int,
    var userID: String,
    var urefId: String
) :
    BaseTrackingEvent(context) {
    /**
     * Declared above init, so its null initializer runs before init can set the label.
     */
    private var loginType: String? = null

    override fun getKey(tracker: Int): String = AnalyticEventKey.LOGIN

    init {
        // Here loginType means the Int constructor parameter; any value but SIGN_IN_TYPE_MOBILE
        // leaves the property null.
        if (loginType == CommonConstant.SIGN_IN_TYPE_MOBILE) {
            this.loginType = "Mobile Login"
        }
    }

    public override fun putEvents(events: MutableMap<String, Any?>, trackerType: Int) {
        super.putEvents(events, trackerType)
        if (isAttributeAllowed("userName", trackerType)) {
            events["userName"] = userName
        }
        if (isAttributeAllowed("email", trackerType)) {
            events["email"] = email
        }
        if (isAttributeAllowed("phone", trackerType)) {
            events["phone"] = mobNum
        }
        if (isAttributeAllowed("loginType", trackerType)) {
            // This reads the String? property, so a null label is sent as the text "null";
            // loginProvider below gets the same label.
            events["loginType"] = loginType.toString()
        }
        if (isAttributeAllowed("loginProvider", trackerType)) {
            events["loginProvider"] = loginType.toString()
        }
        if (isAttributeAllowed("gaUserId", trackerType)) {
            events["gaUserId"] = userID
        }
        if (isAttributeAllowed("uref_id", trackerType)) {
            events["uref_id"] = urefId
        }
    }
}
