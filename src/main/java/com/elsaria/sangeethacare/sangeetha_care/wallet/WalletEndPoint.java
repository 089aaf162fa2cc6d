/*
 * Declares the Retrofit calls behind the wallet screens: fetching makes and models, calculating
 * super cash for a model, and generating and cancelling a super cash coupon. It also declares
 * calls to check or cancel existing coupon codes. Every call except getMake posts form-encoded
 * fields. All calls except the two coupon-code calls send an Accept: application/json header.
 */
package com.elsaria.sangeethacare.sangeetha_care.wallet;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.couponCode.CheckCouponCode;
import com.elsaria.sangeethacare.sangeetha_care.wallet.model.CalculationResponse;
import com.elsaria.sangeethacare.sangeetha_care.wallet.model.GenerateCouponResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface WalletEndPoint {
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api-wallet-super-cash-calculator")
    Call<CalculationResponse> walletSuperCashCalculator(@Field("registration_id") String registrationId, @Field("imei_number") String imeiNumber, @Field("model_id") String modelId);

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api-wallet-super-cash-generate-coupon")
    Call<GenerateCouponResponse> walletSuperCashCoupon(@Field("registration_id") String registrationId, @Field("imei_number") String imeiNumber, @Field("model_id") String modelId);

    /**
     * The only GET call; it takes no parameters.
     */
    @GET("api-make")
    @Headers("Accept: application/json")
    Call<MakeResponse> getMake();

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api-model")
    Call<ModelResponse> getModel(@Field("make_id") String makeId);

    /**
     * Called directly by WalletCashHistory.cancelCoupon with a history entry's id and coupon code.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api-wallet-super-cash-cancel")
    Call<CommonResponse> walletSuperCashCancel(@Field("registration_id") String registrationId, @Field("super_cash_history_id") String superCashHistoryId, @Field("coupon_code") String couponCode);

    @FormUrlEncoded
    @POST("api-check-coupon-code")
    Call<CheckCouponCode> checkCouponCode(@Field("registration_id") String registrationId);

    @FormUrlEncoded
    @POST("api-check-coupon-code-cancel")
    Call<CommonResponse> couponCodeCancel(@Field("registration_id") String registrationId);
}
