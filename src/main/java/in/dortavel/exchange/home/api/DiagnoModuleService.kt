/*
 * Authenticated API service bound to one fixed API class and the "remote-diagnostic" service
 * group. Before each execute, it adds an X-User-Auth header if AppInfoProvider holds a non-empty
 * user auth. It then defers to BaseAuthService.execute.
 */
package `in`.dortavel.exchange.home.api

import android.content.Context
import android.text.TextUtils
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.api.BaseAuthService
import `in`.solralio.api.kotlin.callback.APICallback
import `in`.solralio.api.kotlin.response.APIResponse

open class DiagnoModuleService<U, L : APIResponse>(val apiClass: Class<U>, val appContext: Context) :
    BaseAuthService<U, L>(appContext) {

    // Always backed by the constructor's API class; assignments are ignored
    override fun getApi(): Class<U> = apiClass

    override fun setApi(api: Class<U>) {}

    override var serviceGroup: String = "remote-diagnostic"

    override fun execute(callback: APICallback<U, L>) {
        // isEmpty is also true for null. The !! below relies on the second getUserAuth call
        // returning the same value as this one.
        if (!TextUtils.isEmpty(AppInfoProvider.getInstance(appContext).getUserAuth())) {
            addHeader("X-User-Auth", AppInfoProvider.getInstance(appContext).getUserAuth()!!)
        }
        super.execute(callback)
    }
}
