/*
 * Retrofit interface for OTP request and check plus the final registration call.
 */
package com.elsaria.sangeethacare.registration;

import com.elsaria.sangeethacare.registration.model.Data;
import com.elsaria.sangeethacare.registration.model.RegistrationPojo;
import com.elsaria.sangeethacare.sangeetha_care.commonModel.CommonModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RegistrationEndPoint {

    @GET
    Call<CommonModel> getOTP(@Url String url);


    @GET
    Call<CommonModel> validateOTP(@Url String url);

    /**
     * Sends Data as the request body to the path relative to the base URL.
     */
    @POST("registration")
Call<RegistrationPojo> doRegistration(@Body Data data);
}
