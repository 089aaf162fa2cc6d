/*
 * Retrofit service that posts the given multipart parts to the sell-image upload endpoint,
 * returning a Deferred that a coroutine awaits for the response.
 */
package `in`.dortavel.discovery.image_upload

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UserServiceAPI {
    @Multipart
    @POST("/v1/upload/sell-image")
    fun uploadImage(
        @Part myProfileData: List<MultipartBody.Part?>
    ): Deferred<Response<CustomerUploadImageResponse>>
}
