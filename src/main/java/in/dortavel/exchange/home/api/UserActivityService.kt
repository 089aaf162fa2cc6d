/*
 * Sends calls for the API class given at construction through the user-activity service group,
 * adding the stored user session as a header. execute reads the session on every call, so a login
 * or logout between calls affects the next call.
 */
package `in`.dortavel.exchange.home.api

import android.content.Context
import android.text.TextUtils
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.api.BaseAuthService
import `in`.solralio.api.kotlin.callback.APICallback
import `in`.solralio.api.kotlin.response.APIResponse

/**
 * The user-activity service group (the home screen's recent activity, HomeApi.getRecentActivities):
 * the logged-in customer's session goes along as X-User-Auth.
 */
class UserActivityService<U, L : APIResponse>(val apiClass: Class<U>, val appContext: Context) :
    BaseAuthService<U, L>(appContext) {

    override fun getApi(): Class<U> = apiClass

    override fun setApi(api: Class<U>) {}

    override val serviceGroup: String = "user-activity"

    override fun execute(callback: APICallback<U, L>) {
        // When getUserAuth returns null or empty, no header is added. A non-empty value is
        // non-null, which the !! on the second read relies on.
        if (!TextUtils.isEmpty(AppInfoProvider.getInstance(appContext).getUserAuth())) {
            addHeader("X-User-Auth", AppInfoProvider.getInstance(appContext).getUserAuth()!!)
        }
        super.execute(callback)
    }
}
