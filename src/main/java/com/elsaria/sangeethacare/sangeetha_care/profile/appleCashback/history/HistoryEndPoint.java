/*
 * Retrofit interface that POSTs the registration id as form field registration_id to
 * api-buyback-history and parses the reply as HistoryResponse.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.history;

import com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.model.history.HistoryResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface HistoryEndPoint {

    @FormUrlEncoded
    @POST("api-buyback-history")
    Call<HistoryResponse> getHistory(@Field("registration_id") String registration_id);

}
