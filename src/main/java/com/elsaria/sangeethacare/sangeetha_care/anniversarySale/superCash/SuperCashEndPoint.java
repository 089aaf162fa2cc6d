/*
 * Declares the Retrofit HTTP calls behind the super cash feature: lookups for product types, makes
 * and models, then per-customer super cash calculation, coupon generation, history, and coupon
 * cancel or check. Each method only builds a Call, which callers must enqueue or execute. Paths
 * resolve against the base URL of the shared client that creates this interface.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.SuperCashResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.coupon.CouponCodeResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.couponCode.CheckCouponCode;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.history.SuperCashHistoryResponse;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.ProductTypeResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SuperCashEndPoint {
    /**
     * Returns the unfiltered make list; the POST below hits the same path but sends product_id as
     * a form field.
     */
    @GET("api-new-make")
    Call<MakeResponse> getMakeDetail();


    @FormUrlEncoded
    @POST("api-new-make")
    Call<MakeResponse> getMakebyType(@Field("product_id") String productId);


    @GET("api-new-product")
    @Headers("Accept: application/json")
    Call<ProductTypeResponse> getProductType();


    /**
     * Both getModel overloads post to the same path; this one also narrows the result by
     * product_id.
     */
    @FormUrlEncoded
    @POST("api-new-model")
    Call<ModelResponse> getModel(@Field("make_id") String makeId, @Field("product_id") String productId);

    @FormUrlEncoded
    @POST("api-new-model")
    Call<ModelResponse> getModel(@Field("make_id") String makeId);


    /**
     * The calculator and the coupon generator take the same three fields; the history call below
     * needs only the registration id and IMEI.
     */
    @FormUrlEncoded
    @POST("api-super-cash-calculator")
    Call<SuperCashResponse> calculateSuperCash(@Field("registration_id") String registrationId, @Field("imei_number") String imeiNo, @Field("model_id") String model_id);

    @FormUrlEncoded
    @POST("api-super-cash-generate-coupon")
    Call<CouponCodeResponse> getCoupon(@Field("registration_id") String registrationId, @Field("imei_number") String imeiNo, @Field("model_id") String model_id);


    @FormUrlEncoded
    @POST("api-customer-super-cash")
    Call<SuperCashHistoryResponse> getSuperCashHistory(@Field("registration_id") String registrationId, @Field("imei_number") String imeiNo);

    /**
     * Cancelling needs the coupon code and its history row id, and SuperCashHistory takes both
     * from a history item.
     */
    @FormUrlEncoded
    @POST("api-super-cash-cancel")
    Call<CommonResponse> cancelCoupon(@Field("registration_id") String registrationId, @Field("coupon_code") String coupon,@Field("super_cash_history_id") String historyid);


    /**
     * Checks the customer's coupon code by registration id alone; its cancel counterpart below
     * takes the same single field.
     */
    @FormUrlEncoded
    @POST("api-check-coupon-code")
    Call<CheckCouponCode> checkCouponCode(@Field("registration_id") String registrationId);


    @FormUrlEncoded
    @POST("api-check-coupon-code-cancel")
    Call<CommonResponse> couponCodeCancel(@Field("registration_id") String registrationId);


}
