/*
 * Retrofit service definition for two JSON calls: a GET that fetches the make list, and a
 * form-encoded POST that fetches the models for one make_id.
 */
package com.elsaria.sangeethacare.medical_fraternity.interactors;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MedicalEndPoint {

    @GET("api-medic-make-list")
    @Headers("Accept: application/json")
    public Call<MakeResponse> getMake();

    /**
     * FormUrlEncoded is required because make_id is sent as a form field in the request body.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api-medic-model-list")
    public Call<ModelResponse> getModel(@Field("make_id") String make_id);
}
