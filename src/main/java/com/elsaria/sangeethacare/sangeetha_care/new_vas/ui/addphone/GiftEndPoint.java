package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The gift offers on purchased phones: the offers and the customer's gift coupon, taking a gift
 * for a phone, and the gift coupons given so far.
 */
public interface GiftEndPoint {

    @FormUrlEncoded
    @POST("api-gift-offers")
    Call<GiftResponse> getGiftOffers(@Field("registration_id") String registrationId);

    @FormUrlEncoded
    @POST("api-gift-claim")
    Call<GiftResponse> claimGift(@Field("registration_id") String registrationId, @Field("offer_id") String offerId,
                                 @Field("phone_id") String phoneId);

    @FormUrlEncoded
    @POST("api-gift-history")
    Call<GiftHistoryResponse> getGiftHistory(@Field("registration_id") String registrationId);
}
