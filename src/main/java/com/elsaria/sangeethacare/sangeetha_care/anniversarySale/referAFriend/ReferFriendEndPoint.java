/*
 * Declares the Retrofit calls of refer-a-friend: listing, referring and cancelling referral
 * coupons, checking, syncing and reading contacts, and the make and model lists. The POST calls
 * are form-encoded, so each @Field becomes a name=value pair in the request body; the two GETs
 * send no parameters. Each method returns an unstarted Call, which ReferFriendInteractorImp
 * enqueues.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model.CheckSyncContactResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model.ContactModel;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model.ReferralCouponResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit paths of refer-a-friend, on SangeethaCareApiClient's base URL.
 */
public interface ReferFriendEndPoint {

    /** Refers the super-cash coupon (referral_id) to a friend for the chosen model. */
    @FormUrlEncoded
    @POST("api-super-cash-refer-friend")
    Call<CommonResponse> superCashReferToFriend(@Field("registration_id") String registrationId, @Field("referral_id") String couponId,
                                                @Field("b_customer_mobile") String mobile, @Field("b_customer_name") String name,
                                                @Field("model_id") String modelId);

    /**
     * Asks about the contact sync state of this registration id; the answer is parsed into
     * CheckSyncContactResponse.
     */
    @FormUrlEncoded
    @POST("api-check-sync-contact")
    Call<CheckSyncContactResponse> checkSyncContact(@Field("registration_id") String registrationId);

    /** data: the contacts as a JSON array of {name, mobile}. */
    @FormUrlEncoded
    @POST("api-sync-contact")
    Call<CommonResponse> syncContact(@Field("registration_id") String registrationId, @Field("contact_list") String data);

    /**
     * The answer is expected to be a bare JSON array, parsed straight into the list with no status
     * or message wrapper.
     */
    @GET("api-synced-contact-list")
    Call<List<ContactModel>> getContacts();

    @FormUrlEncoded
    @POST("api-referral-coupon-list")
    Call<ReferralCouponResponse> getReferralCoupon(@Field("registration_id") String registrationId);

    /**
     * Unlike superCashReferToFriend, this sends friend_id and no model_id.
     */
    @FormUrlEncoded
    @POST("api-refer-coupon-friend")
    Call<CommonResponse> referCouponToFriend(@Field("registration_id") String registrationId, @Field("referral_id") String couponId,
                                             @Field("friend_id") String friendId, @Field("b_customer_mobile") String mobile,
                                             @Field("b_customer_name") String name);

    @FormUrlEncoded
    @POST("api-referral-coupon-cancel")
    Call<CommonResponse> cancelReferralCoupon(@Field("registration_id") String registrationId, @Field("referral_id") String couponId);

    /**
     * Make list with no parameters; an id from it is what getModel takes as make_id.
     */
    @GET("api-make")
    Call<MakeResponse> getMake();

    @FormUrlEncoded
    @POST("api-model")
    Call<ModelResponse> getModel(@Field("make_id") String makeId);
}
