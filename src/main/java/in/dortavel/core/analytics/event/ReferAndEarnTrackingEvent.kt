/*
 * Reports a refer-and-earn share under AnalyticEventKey.REFER_PAGE_CLICK, adding a login type
 * label and the share medium when each is allowed for the mode.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey
import `in`.dortavel.core.util.CommonConstant

class ReferAndEarnTrackingEvent(context: Context, loginType: Int, private val shareMedium: String) : BaseTrackingEvent(context) {

    private var loginType: String? = null

    init {

        // Only the mobile sign-in type gets a label; any other loginType leaves the field null,
        // and putEvents then stores null under "loginType" if that name is allowed.
        if (loginType == CommonConstant.SIGN_IN_TYPE_MOBILE) {
            this.loginType = "Mobile Login"
        }

    }

    override fun getKey(mode: Int): String {
        return AnalyticEventKey.REFER_PAGE_CLICK
    }

    override fun putEvents(currentEventMap: MutableMap<String, Any?>, mode: Int) {
        super.putEvents(currentEventMap, mode)

        if (isAttributeAllowed("loginType", mode)) {
            currentEventMap["loginType"] = loginType
        }

        if (isAttributeAllowed("shareMedium", mode)) {
            currentEventMap["shareMedium"] = shareMedium
        }

    }

}
