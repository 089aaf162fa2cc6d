package `in`.dortavel.core.common.api

import android.content.Context
import android.text.TextUtils
import `in`.dortavel.core.common.AppInfoProvider
import `in`.solralio.api.kotlin.callback.APICallback
import `in`.solralio.api.kotlin.response.APIResponse

open class UserModuleService<U : Any, L : APIResponse>(
    val apiClass: Class<U>,
    val appContext: Context
) : BaseAuthService<U, L>(appContext) {
    override var api: Class<U>
        get() = apiClass
        set(value) {}

    override var serviceGroup: String = "customer"

    override fun execute(callback: APICallback<U, L>) {
        // The X-User-Auth header is sent only when a user auth value is stored and non-empty;
        // otherwise the request goes out without it.
        if (!TextUtils.isEmpty(AppInfoProvider.getInstance(appContext).userAuth)) {
            addHeader("X-User-Auth", AppInfoProvider.getInstance(appContext).userAuth)
        }
        super.execute(callback)
    }
}
