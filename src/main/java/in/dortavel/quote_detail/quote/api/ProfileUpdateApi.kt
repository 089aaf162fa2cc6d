/*
 * Declares a Retrofit multipart POST that uploads a caller-built list of form parts to the profile
 * update path and returns a deferred response.
 */
package `in`.dortavel.quote_detail.quote.api

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import kotlinx.coroutines.Deferred

interface ProfileUpdateApi {
    @Multipart
    @POST("/v1/account-settings/update-profile")
    fun updateProfile(@Part myProfileData: MutableList<MultipartBody.Part>): Deferred<Response<ProfileUpdateResponse>>
}
