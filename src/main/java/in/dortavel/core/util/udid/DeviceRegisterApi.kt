/*
 * Declares Retrofit endpoints for device registration. Each form call posts the fields _k and _d
 * and returns a Deferred holding the raw Retrofit Response with a parsed DeviceRegisterResponse.
 */
package `in`.dortavel.core.util.udid

import androidx.annotation.Keep
import `in`.dortavel.core.module.login.api.RegisterRequest
import `in`.solralio.api.kotlin.response.RawResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

@Keep
interface DeviceRegisterApi {

    @FormUrlEncoded
    @POST("/v1/device-register")
    fun getDeviceRegisterResponse(@Field("_k") key: String?,
                                  @Field("_d") data: String?) : Deferred<Response<DeviceRegisterResponse>>

    @FormUrlEncoded
    @POST("/v1/device-instant-register")
    fun getDeviceInstantRegisterResponse(@Field("_k") key: String?,
                                         @Field("_d") data: String?) : Deferred<Response<DeviceRegisterResponse>>

    /**
     * Same form post as above, but the path comes from endUrl. Because encoded is true, the value
     * is inserted as given, without encoding its slashes.
     */
    @FormUrlEncoded
    @POST("{END_URL}")
    fun getDeviceRegisterResponse(@Field("_k") key: String?,
                                  @Field("_d") data: String?,
                                  @Path(value = "END_URL", encoded = true) endUrl: String?) : Deferred<Response<DeviceRegisterResponse>>

    /**
     * Sends a RegisterRequest as the JSON body instead of form fields, and returns the Deferred
     * raw response.
     */
    @POST(" /v1/otex/automate/register")
    fun automateRegister(@Body reportRequest: RegisterRequest): Deferred<Response<RawResponse>>
}
