/*
 * Configures BaseAuthService for a service group that starts as "customer" and can be reassigned,
 * and returns the API class passed in. Before the parent executes the call, it attaches the stored
 * user auth as an X-User-Auth header.
 */
package `in`.dortavel.core.common.api

import android.content.Context
import android.text.TextUtils
import `in`.dortavel.core.common.AppInfoProvider
import `in`.solralio.api.kotlin.callback.APICallback
import `in`.solralio.api.kotlin.response.APIResponse

open class UserModuleService<U, L : APIResponse>(
    val apiClass: Class<U>,
    val appContext: Context
) : BaseAuthService<U, L>(appContext) {
    override fun getApi(): Class<U> = apiClass

    override fun setApi(api: Class<U>) {}

    override var serviceGroup: String = "customer"

    override fun execute(callback: APICallback<U, L>) {
        // A null or empty user auth sends no header.
        if (!TextUtils.isEmpty(AppInfoProvider.getInstance(appContext).getUserAuth())) {
            addHeader("X-User-Auth", AppInfoProvider.getInstance(appContext).getUserAuth()!!)
        }
        super.execute(callback)
    }
}
