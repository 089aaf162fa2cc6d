/*
 * Declares the Retrofit endpoints for the login flow: sending and checking an OTP, signing out,
 * multipart sign-up, and fetching the logged-in user's details. Each method returns a Deferred
 * that callers await to get the raw Response, so the caller checks the HTTP status and body rather
 * than catching a thrown error.
 */
package `in`.dortavel.core.module.login.api

import `in`.dortavel.core.module.login.otp.api.OtpResponse
import `in`.dortavel.core.module.login.otp.api.OtpVerificationResponse
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface LoginModuleApi {

    /**
     * Form-encoded POST; Retrofit leaves nullable fields such as mn and nt out of the body when
     * they are null.
     */
    @FormUrlEncoded
    @POST("/v1/auth/otp/send")
    fun getOtp(
        @Field("mn") mobileNumber: String?,
        @Field("sern") serviceName: String,
        @Field("serv") serviceVersion: String,
        @Field("cp") cp: String,
        @Field("nt") notificationType: String?
    ): Deferred<Response<OtpResponse>>


    @FormUrlEncoded
    @POST("/v1/auth/otp/authenticate")
    fun authenticateOtp(
        @Field("mn") mobileNumber: String?,
        @Field("sern") serviceName: String,
        @Field("serv") serviceVersion: String,
        @Field("rid") requestId: String?,
        @Field("otp") otp: Int?,
        @Field("deviceId") deviceID: String?
    ): Deferred<Response<OtpVerificationResponse>>


    @POST("/v1/auth/otp/logout")
    fun signOut(
    ): Deferred<Response<SignOutResponse>>

    @Multipart
    @POST("/v1/account-settings/sign-up")
    fun signUp(@Part myProfileData: List<MultipartBody.Part>):
            Deferred<Response<UserSignUpResponse>>

    @GET("/v1/account-settings/login-user-data")
    fun getLoginUserDetails(
        @Query("st") loginType: Int,
        @Query("to") token: String?
    ): Deferred<Response<LoginUserDetailResponse>>


}
