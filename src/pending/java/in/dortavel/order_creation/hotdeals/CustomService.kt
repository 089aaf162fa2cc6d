package `in`.dortavel.order_creation.hotdeals

import android.content.Context

import `in`.dortavel.core.common.api.UserModuleService
import `in`.solralio.api.kotlin.response.APIResponse

/**
 * Both type parameters are passed straight through to UserModuleService.
 */
class CustomService<U, L : APIResponse>(apiClass: Class<U>, appContext: Context) :
    UserModuleService<U, L>(apiClass, appContext) {
    // Falls back to the "wordpress" group while no group has been set
    override var serviceGroup: String = ""
        get() = if (field.isNotBlank()) field else "wordpress"
        set(value) {
            // The raw value is stored as given, so assigning a blank string brings back the
            // "wordpress" fallback on the next read.
            field = value
        }
}
