/*
 * Retrofit interface with one token endpoint per license mode, each posting a request body and
 * returning a Deferred response for coroutine callers.
 */
package `in`.dortavel.license

import `in`.dortavel.license.utils.LicenseGekEncryptedRequest
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LicenseService {

    @POST("/v1/license/license-token/client-key")
    fun getLicenseWithClientCodeAsync(@Body licenseRequest: LicenseClientCodeRequest):
            Deferred<Response<LicenseResponse>>

    @POST("/v1/license/license-token")
    fun getLicenseWithUserAuthAsync(@Body licenseRequest: LicenseUserAuthRequest):
            Deferred<Response<LicenseResponse>>

    /**
     * Without a leading slash, this path resolves against the base URL's path, while the two other
     * paths resolve from the host root.
     */
    @POST("v1/license/license-token/certificate")
    fun getLicenseWithUserAuthWithEncryptedGEKAsync(
        @Body licenseRequest: LicenseGekEncryptedRequest
    ): Deferred<Response<LicenseResponse>>

}
