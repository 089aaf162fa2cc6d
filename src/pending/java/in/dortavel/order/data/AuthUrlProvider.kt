/*
 * Builds the service base URL for the order API from the stored auth response. It creates a
 * UserModuleService for OrderApi and reads its auth data. It then looks for the service group
 * whose name matches the module's own group. That group's secure flag and identifier, the auth's
 * public flag and the auth host string give the URL. It returns null when there is no auth, no
 * groups or no matching name.
 */
package `in`.dortavel.order.data

import android.content.Context
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.order.R
import `in`.dortavel.order.api.OrderApi
import `in`.solralio.api.kotlin.auth.AuthResponse

class AuthUrlProvider (private val context: Context) {

    /**
     * The host string is read from resources each time it is used.
     */
    private val authApiUrl get() = context.getString(R.string.csh_auth_api_url)

    private fun buildUrl(isSecure : Boolean, isPublic : Boolean, identifier : String, authApiUrl : String) : String {
        return StringBuilder()
            .append(if (isSecure) "https://" else "http://")
            .append(if (isPublic) "" else "prv.")
            .append(identifier)
            .append(".")
            .append(authApiUrl)
            .toString()
    }

    fun getServiceUrl() : String? {
        val userModuleSevice : UserModuleService<OrderApi> = UserModuleService<OrderApi>(OrderApi::class.java, context)
        val auth : AuthResponse? = userModuleSevice.auth

        if (auth?.serviceGroups == null) {
            return null
        }

        // The first group with a matching name wins. Its identifier must not be null.
        for (serviceGroup in auth.serviceGroups!!) {
            if (serviceGroup.name == userModuleSevice.serviceGroup) {
                return buildUrl(serviceGroup.isSecure, auth.isPublic, serviceGroup.identifier!!, authApiUrl)
            }
        }

        return null;
    }
}
