package com.elsaria.sangeethacare.m_commerce.offer;

import com.elsaria.sangeethacare.m_commerce.model.offer.Response;
import com.elsaria.sangeethacare.sangeetha_care.claim.model.CheckPPResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The offers screen's calls, against APIClient's base URL.
 */
public interface OfferInterface {

    /** The coupon offers of the online store for this customer ("" for a guest). */
    @FormUrlEncoded
    @POST("get-offer-list-app")
    Call<Response> getOffers(@Field("user_id") String user_id);

    /** The customer's price-protection cash, which the stores take as an offer. */
    @FormUrlEncoded
    @POST("get-offline-offer-list-app")
    Call<CheckPPResponse> getOfflineOffers(@Field("user_id") String user_id);
}
