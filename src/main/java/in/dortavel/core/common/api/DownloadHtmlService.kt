/*
 * A user-module service that can build the full URL for its own service group from the current
 * auth response.
 */
package `in`.dortavel.core.common.api

import android.content.Context
import `in`.solralio.api.kotlin.response.APIResponse

class DownloadHtmlService<U, L : APIResponse>(apiClass: Class<U>, appContext: Context) : UserModuleService<U, L>(apiClass, appContext) {

    /**
     * Returns null when there is no auth response or no group matches serviceGroup. Otherwise the
     * first matching group's security flag, its identifier and the auth public flag build the URL.
     */
    val newUrl: String? get() {
        val authResponse = auth ?: return null
        authResponse?.serviceGroups?.forEach { group ->
            if (group.name == serviceGroup) {
                val queryString = authRequestData.apiUrl
                val isPublic = authResponse.getIsPublic()
                val isSecured = group.getIsSecure()
                return buildServiceUrl(isSecured, isPublic, group.identifier, queryString)
            }
        }
        return null
    }
}
