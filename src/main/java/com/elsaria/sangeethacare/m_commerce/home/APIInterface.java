package com.elsaria.sangeethacare.m_commerce.home;

import com.elsaria.sangeethacare.SangeethaOffers.OfferInfoResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit paths of the home screen, on SangeethaCareApiClient's base URL.
 */
public interface APIInterface {

    /** The custom offers open to the customer (the same list OfferListPresenter reads). */
    @FormUrlEncoded
    @POST("api-custom-offer")
    Call<OfferInfoResponse> getOfferLilsts(@Field("registration_id") String registrationId);
}
