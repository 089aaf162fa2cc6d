/*
 * Retrofit declaration of the instant-cash sale endpoints, resolved against the base URL of the
 * shared API client. All but the make list are form-encoded POSTs whose @Field names become the
 * body keys, while the make list is a plain GET. Cancel returns the raw body, which the interactor
 * parses by hand; the other calls are converted into response models by the client's converter.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model.CouponCodeResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model.CouponDetailResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model.OfferModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SaleEndPoint {

    /**
     * The raw ResponseBody lets the caller read the status and message keys itself instead of
     * relying on a model class.
     */
    @FormUrlEncoded
    @POST("api-cancel-coupon-code")
    Call<ResponseBody>
    cancelCoupon(@Field("registration_id") String regId, @Field("coupon_code") String couponCode);

    @FormUrlEncoded
    @POST("api-get-instant-coupon")
    Call<CouponCodeResponse>
    getCouponCode(@Field("model_id") String modelId, @Field("registration_id") String regId, @Field("offer_id") String offerId);

    @FormUrlEncoded
    @POST("api-get-customer-coupon-code")
    Call<CouponDetailResponse>
    getCouponDetail(@Field("registration_id") String regId);

    @GET("api-make")
    Call<MakeResponse> getMakeDetail();

    @FormUrlEncoded
    @POST("api-model")
    Call<ModelResponse> getModel(@Field("make_id") String makeId);

    /**
     * Only the model id is sent; no make id is part of this request.
     */
    @FormUrlEncoded
    @POST("api-check-instant-cash-details")
    Call<OfferModel> getOffers(@Field("model_id") String modelId);

}
