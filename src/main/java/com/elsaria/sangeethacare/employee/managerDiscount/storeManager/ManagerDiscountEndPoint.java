/*
 * Retrofit calls behind the store manager's discount flow. Calls declared with a Gson-mapped type
 * return parsed objects, while the OTP, request and cancel-by-reference calls return a raw
 * ResponseBody that callers must parse. Every POST is form-encoded, and the key inside each @Field
 * is what goes on the wire, whatever the Java parameter is called.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.storeManager;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.AlternativeMethodResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.CouponHistoryResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.DiscountDetailsResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.FindEmployeeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelDiscountResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelPriceResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.SubmitDiscountResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.couponCode.CheckCouponCode;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The store manager's discount approval calls. Field values go by position from
 * MangerDiscountInteractorImp, so the order of each method's parameters is the order its caller
 * passes them in.
 */
public interface ManagerDiscountEndPoint {

    /**
     * The only GET; the make list needs no input.
     */
    @GET("api-manager-make-list")
    Call<MakeResponse> getMakeDetail();

    @FormUrlEncoded
    @POST("api-manager-model-list")
    Call<ModelResponse> getModel(@Field("make_id") String makeId);

    @FormUrlEncoded
    @POST("api-manager-model-price")
    Call<ModelPriceResponse> getModelPriceDetail(@Field("model_id") String modelId);

    /**
     * Sends model_id and store_id together, so the discount looked up depends on both.
     */
    @FormUrlEncoded
    @POST("api-manager-model-discount")
    Call<ModelDiscountResponse> checkModelDiscount(@Field("model_id") String modelId, @Field("store_id") String storeId);

    /**
     * generateOtp, verifyOTP and resendOtp all key on customer_mobile; verification only matches
     * when it carries the same number the OTP was sent to.
     */
    @FormUrlEncoded
    @POST("api-manager-generate-otp")
    Call<ResponseBody> generateOtp(@Field("customer_mobile") String customerMobile);

    @FormUrlEncoded
    @POST("api-manager-verify-otp")
    Call<ResponseBody> verifyOTP(@Field("customer_mobile") String customerMobile, @Field("otp") String otp);

    @FormUrlEncoded
    @POST("api-manager-resend-otp")
    Call<ResponseBody> resendOtp(@Field("customer_mobile") String customerMobile);

    @FormUrlEncoded
    @POST("api-manager-discount-request")
    Call<ResponseBody> sendRequest(@Field("manage_id") String manageId, @Field("store_id") String storeId,
                                   @Field("employee_id") String employeeId, @Field("model_id") String modelId,
                                   @Field("discount_percentage") String discountPercentage,
                                   @Field("discount_amount") String discountAmount,
                                   @Field("total_amount") String totalAmount,
                                   @Field("customer_mobile") String customerMobile,
                                   @Field("otp_verified") boolean otpVerified,
                                   @Field("customer_email") String customerEmail,
                                   @Field("customer_name") String customerName,
                                   @Field("otp") String otp,
                                   @Field("approver") String approver);

    /**
     * Sends only customer_mobile; no code value is part of this request.
     */
    @FormUrlEncoded
    @POST("api-manager-check-coupon-code")
    Call<CheckCouponCode> checkCouponCode(@Field("customer_mobile") String customerMobile);

    /**
     * The percentage and amount variants share the store, model and manage ids; only the amount
     * variant adds alternative_method.
     */
    @FormUrlEncoded
    @POST("api-manager-percentage-discount")
    Call<SubmitDiscountResponse> percentageBaseDiscount(@Field("store_id") String storeId, @Field("model_id") String modelId,
                                                        @Field("manage_id") String manageId,
                                                        @Field("discount_percentage") String discountPercentage);

    @FormUrlEncoded
    @POST("api-manager-amount-discount")
    Call<SubmitDiscountResponse> amountBasedDiscount(@Field("store_id") String storeId, @Field("model_id") String modelId,
                                                     @Field("manage_id") String manageId,
                                                     @Field("discount_amount") String discountAmount,
                                                     @Field("alternative_method") String alternativeMethod);

    /**
     * Sends an approval code and its source, and the answer is parsed into
     * AlternativeMethodResponse.
     */
    @FormUrlEncoded
    @POST("api-manager-alternative-method")
    Call<AlternativeMethodResponse> alternativeMethod(@Field("approval_code") String approvalCode, @Field("source") String source);

    @FormUrlEncoded
    @POST("api-manager-find-employee")
    Call<FindEmployeeResponse> findEmployeeName(@Field("employee_id") String employeeId);

    /**
     * Keyed by reference_id, the same id the history rows carry.
     */
    @FormUrlEncoded
    @POST("api-manager-discount-details")
    Call<DiscountDetailsResponse> getDiscountDetails(@Field("reference_id") String referenceId);

    /**
     * History is fetched per store, keyed by store_id.
     */
    @FormUrlEncoded
    @POST("api-manager-discount-history")
    Call<CouponHistoryResponse> getCouponHistory(@Field("store_id") String storeId);

    /**
     * There are two cancel calls: this one names the discount by coupon_code and gets a
     * CommonResponse, while cancelCoupon uses reference_id and returns a raw body.
     */
    @FormUrlEncoded
    @POST("api-manager-coupon-code-cancel")
    Call<CommonResponse> couponCodeCancel(@Field("coupon_code") String couponCode);

    @FormUrlEncoded
    @POST("api-manager-cancel-coupon")
    Call<ResponseBody> cancelCoupon(@Field("reference_id") String referenceId);
}
