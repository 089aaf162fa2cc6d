package com.elsaria.sangeethacare.retrofit;

import com.elsaria.sangeethacare.login.LoginResponse;
import com.elsaria.sangeethacare.m_commerce.model.banner.BannerResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.registration.api_response.GenerateOtpResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.history.SuperCashHistoryResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The care back end's calls.
 */
public interface ApiCallable {

    @FormUrlEncoded
    @POST("api-check-otp-or-password")
    Call<CommonResponse> checkOTPorPassword(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("api-send-otp")
    Call<CommonResponse> checkSMSType(@Field("mobile") String mobile, @Field("type") String type, @Field("from") String from);

    @FormUrlEncoded
    @POST("api-login")
    Call<LoginResponse> login(@Field("mobile") String mobile, @Field("password") String password);

    @FormUrlEncoded
    @POST("api-login-verify-otp")
    Call<LoginResponse> LoginverifyOtp(@Field("mobile") String mobile, @Field("otp") String otp);

    @GET("api-home-page-banner")
    Call<BannerResponse> getHomePageBanner();

    @FormUrlEncoded
    @POST("api-verify-otp")
    Call<CommonResponse> verifyOtp(@Field("mobile") String mobile, @Field("otp") String otp);

    @FormUrlEncoded
    @POST("api-generate-otp")
    Call<GenerateOtpResponse> generateOtp(@Field("mobile") String mobile, @Field("email") String email);

    @FormUrlEncoded
    @POST("api-resend-otp")
    Call<GenerateOtpResponse> resendOtp(@Field("type") String type, @Field("mobile") String mobile, @Field("email") String email);

    @FormUrlEncoded
    @POST("api-register-user")
    Call<CommonResponse> registerUser(@Field("mobile_verified") boolean mobileVerified, @Field("mobile") String mobile,
                                      @Field("password") String password, @Field("name") String name,
                                      @Field("email") String email, @Field("dob") String dob,
                                      @Field("anniversary") String anniversary, @Field("gender") String gender,
                                      @Field("alternate_mobile") String alternateMobile);

    @FormUrlEncoded
    @POST("api-change-password")
    Call<CommonResponse> changePassword(@Field("mobile") String mobile, @Field("password") String password);

    @FormUrlEncoded
    @POST("api-wallet-super-cash-history")
    Call<SuperCashHistoryResponse> walletSuperCashEligible(@Field("registration_id") String registrationId, @Field("imei_number") String imeiNumber);

    @FormUrlEncoded
    @POST("api-super-cash-eligible")
    Call<CommonResponse> superCashEligible(@Field("registration_id") String registrationId);

    // ---- part: care ----

    @FormUrlEncoded
    @POST("api-claim-history")
    Call<com.elsaria.sangeethacare.sangeetha_care.claim.model.ClaimHistoryResponse> getClaimHistory(@Field("registration_id") String registrationId);

    @FormUrlEncoded
    @POST("api-claim-details")
    Call<okhttp3.ResponseBody> getClaimDetails(@Field("registration_id") String registrationId, @Field("claim_id") String claimId);

    @FormUrlEncoded
    @POST("api-claim-feedback")
    Call<CommonResponse> submitClaimFeedback(@Field("registration_id") String registrationId, @Field("claim_id") String claimId,
                                             @Field("feedback") String feedback, @Field("rating") int rating);

    @FormUrlEncoded
    @POST("api-check-pp-claim")
    Call<com.elsaria.sangeethacare.sangeetha_care.claim.model.CheckPPResponse> checkPPClaim(@Field("registration_id") String registrationId, @Field("phone_id") String phoneId);

    @FormUrlEncoded
    @POST("api-tp-step-one-submit")
    Call<okhttp3.ResponseBody> tpStepOneNewSubmit(@Field("registration_id") String registrationId, @Field("phone_id") String phoneId,
                                                  @Field("note") String note, @Field("claim_type") String claimType,
                                                  @Field("claim_category") String claimCategory);

    @FormUrlEncoded
    @POST("api-tp-step-two-submit")
    Call<okhttp3.ResponseBody> tpStep2IUSubmit(@Field("registration_id") String registrationId, @Field("phone_id") String phoneId,
                                               @Field("claim_type") String claimType, @Field("complaint_photo") String complaintPhoto,
                                               @Field("fir_photo") String firPhoto, @Field("sim_block") String simBlockPhoto,
                                               @Field("id_photo") String idPhoto, @Field("document_photo") String documentPhoto,
                                               @Field("source") String source);

    @FormUrlEncoded
    @POST("api-update-profile")
    Call<CommonResponse> updateProfile(@Field("registration_id") String registrationId, @Field("profile_data") String profileJson);

    @FormUrlEncoded
    @POST("api-get-alternate-mobile")
    Call<com.elsaria.sangeethacare.sangeetha_care.profile.api_response.AlternateMobNumListResponse> getAlternateMobileNumbersAdded(@Field("registration_id") String registrationId);

    @FormUrlEncoded
    @POST("api-add-alternate-mobile")
    Call<okhttp3.ResponseBody> addAlternateNumber(@Field("registration_id") String registrationId, @Field("customer_mobile") String mobile);
}
