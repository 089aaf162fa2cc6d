/*
 * Retrofit endpoints for the profile: one reads it with an integer "opd" query flag, the other
 * posts a multipart form such as the parts built by MyProfileUpdateRequest; both return Deferred
 * Responses to await in a coroutine.
 */
package `in`.dortavel.order_creation.profile.api

import `in`.dortavel.order_creation.profile.data.ProfileDetailResponse

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface AccountApiService {

    @GET("/v1/account-settings/my-profile")
    fun getProfileDetail(@Query("opd") onlyProfileDAta: Int): Deferred<Response<ProfileDetailResponse>>

    @Multipart
    @POST("/v1/account-settings/update-profile")
    fun updateProfile(@Part myProfileData: List<MultipartBody.Part>): Deferred<Response<MyProfileUpdateResponse>>

}
