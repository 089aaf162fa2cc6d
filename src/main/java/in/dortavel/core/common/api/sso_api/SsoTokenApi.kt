/*
 * Retrofit endpoint that POSTs an SsoTokenRequest to the SSO auth path and returns a deferred
 * SsoTokenResponse.
 */
package `in`.dortavel.core.common.api.sso_api

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SsoTokenApi {

    @POST("/v1/sso/auth")
    fun getToken(@Body ssoTokeRequest: SsoTokenRequest?): Deferred<Response<SsoTokenResponse>>
}
