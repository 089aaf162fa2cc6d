/*
 * Finds the service group that the user module names in the auth response and turns it into a base
 * URL. getNewUrl does the lookup. buildUrl joins the scheme, an optional private prefix, the group
 * identifier and the API host read from string resources.
 */
package `in`.dortavel.order_creation.orderHistory.data

import android.content.Context
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.orderHistory.api.OrderServiceAPI
import `in`.solralio.api.kotlin.auth.AuthResponse

/**
 * Builds the order service URL from the auth response's service groups.
 * */
class DownloadInvoiceManager(val context: Context) {
    fun getNewUrl(): String? {
        val userApi = UserModuleService(OrderServiceAPI::class.java, context)
        val authResponse: AuthResponse? = userApi.auth
        if (authResponse?.serviceGroups != null) {
            for (serviceGroup in authResponse.serviceGroups!!) {
                // The first group whose name matches wins. Any later group with the same name is
                // ignored.
                if (serviceGroup.name == userApi.serviceGroup) {
                    return buildUrl(
                        serviceGroup.isSecure, authResponse.isPublic, serviceGroup.identifier,
                        apiUrl
                    )
                }
            }
        }
        // Reached when there is no auth response, it has no service groups, or no group name
        // matches.
        return null
    }

    private fun buildUrl(
        isSecure: Boolean,
        isPublic: Boolean,
        serviceIdentifier: String?,
        apiUrl: String
    ): String {
        val schema = if (isSecure) "https://" else "http://"
        val loadBalancer = if (isPublic) "" else "prv."
        return "$schema$loadBalancer$serviceIdentifier.$apiUrl"
    }

    private val apiUrl: String
        get() = context.getString(R.string.csh_auth_api_url)
}
