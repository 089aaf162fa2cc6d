/*
 * Passes its constructor arguments straight to SignInTrackingEvent and inherits its attributes
 * unchanged, overriding only the key so the same data is reported under AnalyticEventKey.REGISTER.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

import `in`.dortavel.core.analytics.helper.AnalyticEventKey

class RegisterTrackingEvent(context: Context, userName: String, email: String, mobNum: String,
                            loginType: Int, userId: String, urefId: String) :
    SignInTrackingEvent(context, userName, email, mobNum,
        loginType, userId, urefId
    ) {

    override fun getKey(mode: Int): String {
        return AnalyticEventKey.REGISTER
    }

}
