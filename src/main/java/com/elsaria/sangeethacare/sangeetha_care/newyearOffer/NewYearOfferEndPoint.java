/*
 * Declares the Retrofit calls for the offer backend: makes, models for a make, product types and
 * stores, issuing and listing offer coupons, checking whether the offer is shown, and generating,
 * listing and cancelling medic coupons. Each method returns a Call that has not yet run, and the
 * caller either enqueues or executes it. Paths resolve against the base URL of the Retrofit
 * instance that creates the interface. Every request asks for JSON through the Accept header, and
 * each POST sends its @Field parameters form-encoded, which is why each POST also carries
 * @FormUrlEncoded.
 */
package com.elsaria.sangeethacare.sangeetha_care.newyearOffer;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.medical_fraternity.model.MedicCouponResponse;
import com.elsaria.sangeethacare.medical_fraternity.response.CouponHistoryResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.CouponHistory;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.CouponResponse;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.StoreResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface NewYearOfferEndPoint {

    @GET("api-new-make")
    @Headers({"Accept: application/json"})
    Call<MakeResponse> getMake();

    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("api-new-model")
    Call<ModelResponse> getModel(@Field("make_id") String makeId);

    /**
     * The product-type list is parsed into MakeResponse, so it must have the same JSON shape as
     * the make list.
     */
    @GET("api-new-product")
    @Headers({"Accept: application/json"})
    Call<MakeResponse> getProductType();

    @GET("api-new-store")
    @Headers({"Accept: application/json"})
    Call<StoreResponse> getStores();

    /**
     * All four identifiers go out as form fields. OfferPresenterImpl rejects empty values before
     * this is reached, and the interactor's fourth argument is what arrives here as storeId and is
     * posted as store_id.
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("api-newyear-offers")
    Call<CouponResponse> getCoupon(@Field("registration_id") String registrationId,
                                   @Field("make_id") String makeId,
                                   @Field("model_id") String modelId,
                                   @Field("store_id") String storeId);

    @GET("api-newyear-offers-show")
    @Headers({"Accept: application/json"})
    Call<CommonResponse> checkOffer();

    /**
     * Shares the api-newyear-history path and registration_id field with getMedicCouponHistory;
     * the two calls differ only in the type the body is parsed into.
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("api-newyear-history")
    Call<CouponHistory> getCouponHistory(@Field("registration_id") String registrationId);

    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("api-newyear-history")
    Call<CouponHistoryResponse> getMedicCouponHistory(@Field("registration_id") String registrationId);

    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("api-medic-user-coupon-list")
    Call<MedicCouponResponse> getMedicCoupon(@Field("user_id") String userId);

    /**
     * The result is parsed into the same CouponResponse type that getCoupon uses.
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("api-medic-generate-coupon-code")
    Call<CouponResponse> saveMedicCoupon(@Field("user_id") String userId,
                                         @Field("make_id") String makeId,
                                         @Field("model_id") String modelId);

    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("api-medic-cancel-coupon-code")
    Call<CommonResponse> cancelMedicCoupon(@Field("user_id") String userId);
}
