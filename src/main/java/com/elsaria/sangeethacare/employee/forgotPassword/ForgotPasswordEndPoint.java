package com.elsaria.sangeethacare.employee.forgotPassword;

import com.elsaria.sangeethacare.registration.api_response.CommonResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * An employee's forgotten password: an OTP to the registered mobile number, its check, and the
 * new password.
 */
public interface ForgotPasswordEndPoint {

    @FormUrlEncoded
    @POST("api-employee-forgot-password")
    Call<CommonResponse> forgotPassword(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("api-employee-verify-otp")
    Call<CommonResponse> verifyOtp(@Field("mobile") String mobile, @Field("otp") String otp);

    @FormUrlEncoded
    @POST("api-employee-change-password")
    Call<CommonResponse> changePassword(@Field("mobile") String mobile, @Field("password") String password);
}
