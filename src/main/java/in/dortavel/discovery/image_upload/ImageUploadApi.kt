/*
 * Declares a Retrofit multipart POST that sends a list of image parts and returns a deferred
 * response carrying the upload result.
 */
package `in`.dortavel.discovery.image_upload

import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ImageUploadApi {
    @Multipart
    @POST("/v1/upload/sell-image")
    fun uploadImages(@Part myProfileData: List<MultipartBody.Part>): Deferred<Response<CustomerUploadImageResponse>>
}
