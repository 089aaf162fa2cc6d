/*
 * Declares a user-module service whose service group falls back to "lego" whenever the stored
 * value is blank, including its initial empty value.
 */
package `in`.dortavel.core.common.api.sso_api

import android.content.Context
import `in`.dortavel.core.common.api.UserModuleService
import `in`.solralio.api.kotlin.response.APIResponse

class LegoService<U, L : APIResponse>(apiClass: Class<U>, appContext: Context) :
    UserModuleService<U, L>(apiClass, appContext) {

    override var serviceGroup: String = ""
        get() = field.takeIf { it.isNotBlank() } ?: "lego"
}
