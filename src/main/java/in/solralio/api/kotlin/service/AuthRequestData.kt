/*
 * Endpoints and service names from which AuthAPIService fetches tokens and builds its URLs.
 */
package `in`.solralio.api.kotlin.service

data class AuthRequestData(
    val authUrl: String,
    val authPathUrl: String,
    val apiUrl: String,
    val serviceGroup: String,
    val serviceIdentifier: String?,
    val apiProxyUrl: String? = null)
