/*
 * Retrofit interface for the mobile OTP exchange. generateOtp posts a registration id and mobile
 * number to the generate endpoint, and validateOtp posts the same pair plus the entered value to
 * the verify endpoint.
 */
package com.elsaria.sangeethacare.otp;

import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.registration.api_response.GenerateOtpResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OtpCallable {
    @POST("api-get-mobile-generate-otp")
    @FormUrlEncoded
    Call<GenerateOtpResponse> generateOtp(@Field("registration_id") String registration_id,
                                          @Field("customer_mobile") String customer_mobile);

    @POST("api-get-mobile-verified-otp")
    @FormUrlEncoded
    Call<CommonResponse> validateOtp(@Field("registration_id") String registration_id,
                                     @Field("customer_mobile") String customer_mobile,
                                     @Field("otpvalue") String otpvalue);
}
