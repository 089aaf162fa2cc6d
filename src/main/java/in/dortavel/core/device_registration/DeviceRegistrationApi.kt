/*
 * A form-encoded POST that sends the device's id, brand, model and OS version as fields; the
 * caller awaits the Deferred status response.
 */
package `in`.dortavel.core.device_registration

import `in`.dortavel.core.common.api.StatusResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DeviceRegistrationApi {

    @FormUrlEncoded
    @POST("v1/device/register")
    fun registerDevice(
        @Field("did") deviceId: String,
        @Field("brand") brand: String,
        @Field("model") model: String,
        @Field("os") os: String
    ): Deferred<Response<StatusResponse>>
}
