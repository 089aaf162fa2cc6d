/*
 * Retrofit endpoints to fetch and update the user profile, each returning a Deferred that a
 * coroutine awaits. The fetch sends the opd query flag, and the update posts the given multipart
 * parts.
 */
package `in`.dortavel.profile.api

import `in`.dortavel.profile.data.ProfileDetailResponse
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ProfileApi {
    @GET("/v1/account-settings/my-profile")
    fun fetchProfile(
        @Query("opd") onlyProfileDAta: Int
    ): Deferred<Response<ProfileDetailResponse>>

    @Multipart
    @POST("/v1/account-settings/update-profile")
    fun updateProfile(
        @Part myProfileData: @JvmSuppressWildcards List<MultipartBody.Part>
    ): Deferred<Response<MyProfileUpdateResponse>>
}
