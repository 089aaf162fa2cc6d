/*
 * The care back end's endpoints, declared for Retrofit, which builds an implementation of this
 * interface from a Retrofit client such as SangeethaCareApiClient's. Each method returns a Call
 * that has not started; nothing is sent until the caller executes or enqueues it, and each Call
 * can run only once. The Gson converter turns the answer into the declared type, except for
 * ResponseBody and JsonObject, which come back as the raw body and as a generic JSON tree. POST
 * methods send their @Field arguments as a form-encoded body, GET methods send no body, and every
 * path is relative, so it resolves against the client's base URL.
 */
package com.elsaria.sangeethacare.retrofit;

import com.elsaria.sangeethacare.login.LoginResponse;
import com.elsaria.sangeethacare.m_commerce.model.banner.BannerResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.registration.api_response.GenerateOtpResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.history.SuperCashHistoryResponse;

import com.elsaria.sangeethacare.m_commerce.model.postCash.PostCashCalculateResponse;
import com.elsaria.sangeethacare.m_commerce.model.postCash.PostCashGenerateResponse;
import com.elsaria.sangeethacare.m_commerce.model.postCash.PostCashHistoryResponse;
import com.elsaria.sangeethacare.m_commerce.model.postCash.WalletDetails;
import com.elsaria.sangeethacare.medical_fraternity.model.CheckMedicDataResponse;
import com.elsaria.sangeethacare.medical_fraternity.model.FieldMedicineResponse;
import com.elsaria.sangeethacare.medical_fraternity.model.MedicDesignationResponse;
import com.elsaria.sangeethacare.medical_fraternity.response.ModelDiscountResponse;
import com.elsaria.sangeethacare.sangeetha_care.landing.BannerApiResponse;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.CouponResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The care back end's calls.
 */
public interface ApiCallable {

    /**
     * The answer's messageData says whether this number signs in with a password, through login,
     * or with an OTP.
     */
    @FormUrlEncoded
    @POST("api-check-otp-or-password")
    Call<CommonResponse> checkOTPorPassword(@Field("mobile") String mobile);

    /**
     * Despite its name, this posts to api-send-otp; type and from are passed through unchanged, so
     * the values they accept are set by the back end.
     */
    @FormUrlEncoded
    @POST("api-send-otp")
    Call<CommonResponse> checkSMSType(@Field("mobile") String mobile, @Field("type") String type, @Field("from") String from);

    /**
     * login and LoginverifyOtp both answer with LoginResponse, so password sign-in and OTP sign-in
     * end in the same shape.
     */
    @FormUrlEncoded
    @POST("api-login")
    Call<LoginResponse> login(@Field("mobile") String mobile, @Field("password") String password);

    @FormUrlEncoded
    @POST("api-login-verify-otp")
    Call<LoginResponse> LoginverifyOtp(@Field("mobile") String mobile, @Field("otp") String otp);

    /**
     * GET with no parameters, so every caller receives the same banner list.
     */
    @GET("api-home-page-banner")
    Call<BannerResponse> getHomePageBanner();

    /**
     * The fully qualified name picks the profile package's ProofResponse.
     */
    @FormUrlEncoded
    @POST("api-check-proof")
    Call<com.elsaria.sangeethacare.sangeetha_care.profile.api_response.ProofResponse> checkProof(@Field("registration_id") String registrationId);

    /**
     * Both proof images travel as strings inside the form body, not as multipart file parts.
     */
    @FormUrlEncoded
    @POST("api-add-proof")
    Call<CommonResponse> addProof(@Field("registration_id") String registrationId, @Field("proof_front") String frontProofId,
                                  @Field("proof_back") String backProofId);

    /**
     * Identifies the phone by phone_id together with the owner's registration_id.
     */
    @FormUrlEncoded
    @POST("api-delete-phone")
    Call<CommonResponse> DeletePhone(@Field("registration_id") String registrationId, @Field("phone_id") String phoneId);

    /**
     * Sends six form fields; name, mobile and email go as given, alongside registration_id.
     */
    @FormUrlEncoded
    @POST("api-submit-feedback")
    Call<CommonResponse> submitFeedback(@Field("registration_id") String registrationId, @Field("query_type") String queryType,
                                        @Field("name") String name, @Field("mobile") String mobile,
                                        @Field("email") String email, @Field("note") String note);

    @GET("api-all-banners")
    Call<BannerApiResponse> getAllBanners();

    /**
     * Unlike LoginverifyOtp, this answers only CommonResponse, meaning status and message, not
     * login data.
     */
    @FormUrlEncoded
    @POST("api-verify-otp")
    Call<CommonResponse> verifyOtp(@Field("mobile") String mobile, @Field("otp") String otp);

    @FormUrlEncoded
    @POST("api-generate-otp")
    Call<GenerateOtpResponse> generateOtp(@Field("mobile") String mobile, @Field("email") String email);

    @FormUrlEncoded
    @POST("api-resend-otp")
    Call<GenerateOtpResponse> resendOtp(@Field("type") String type, @Field("mobile") String mobile, @Field("email") String email);

    /**
     * The boolean mobile_verified is form-encoded as the text true or false. The other eight
     * fields line up with RegistrationForm's getters.
     */
    @FormUrlEncoded
    @POST("api-register-user")
    Call<CommonResponse> registerUser(@Field("mobile_verified") boolean mobileVerified, @Field("mobile") String mobile,
                                      @Field("password") String password, @Field("name") String name,
                                      @Field("email") String email, @Field("dob") String dob,
                                      @Field("anniversary") String anniversary, @Field("gender") String gender,
                                      @Field("alternate_mobile") String alternateMobile);

    /**
     * Sends only mobile and the new password, with no registration_id and no OTP field.
     */
    @FormUrlEncoded
    @POST("api-change-password")
    Call<CommonResponse> changePassword(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * Despite the name, this posts to the history path and answers SuperCashHistoryResponse;
     * superCashEligible below is the call that answers a CommonResponse.
     */
    @FormUrlEncoded
    @POST("api-wallet-super-cash-history")
    Call<SuperCashHistoryResponse> walletSuperCashEligible(@Field("registration_id") String registrationId, @Field("imei_number") String imeiNumber);

    @FormUrlEncoded
    @POST("api-super-cash-eligible")
    Call<CommonResponse> superCashEligible(@Field("registration_id") String registrationId);

    /**
     * Answers m_commerce's CommonResponse, not the imported registration CommonResponse; the full
     * name keeps the two apart.
     */
    @FormUrlEncoded
    @POST("api-add-appointment")
    Call<com.elsaria.sangeethacare.m_commerce.model.CommonResponse> addAppointment(
            @Field("appointment_type") String appointmentType, @Field("name") String name,
            @Field("email") String email, @Field("mobile") String mobile, @Field("store_id") String storeId,
            @Field("model_name") String modelName, @Field("appointment_date") String appointmentDate,
            @Field("appointment_time") String appointmentTime, @Field("chat_mode") String chatMode,
            @Field("language") String language, @Field("remarks") String remarks);

    /**
     * The fully qualified type is the same PostCashHistoryResponse that is imported above. This
     * call sends no registration_id.
     */
    @FormUrlEncoded
    @POST("api-post-cash-history")
    Call<com.elsaria.sangeethacare.m_commerce.model.postCash.PostCashHistoryResponse> postCashHistory(
            @Field("view_post_cash") String viewPostCash, @Field("offer_id") String offerId);

    // ---- part: care ----

    @FormUrlEncoded
    @POST("api-claim-history")
    Call<com.elsaria.sangeethacare.sangeetha_care.claim.model.ClaimHistoryResponse> getClaimHistory(@Field("registration_id") String registrationId);

    /**
     * The answer skips Gson and arrives as the raw ResponseBody, so the caller must read, parse
     * and close it itself.
     */
    @FormUrlEncoded
    @POST("api-claim-details")
    Call<okhttp3.ResponseBody> getClaimDetails(@Field("registration_id") String registrationId, @Field("claim_id") String claimId);

    /**
     * rating is an int and is sent as its decimal text, for example 4 becomes "4".
     */
    @FormUrlEncoded
    @POST("api-claim-feedback")
    Call<CommonResponse> submitClaimFeedback(@Field("registration_id") String registrationId, @Field("claim_id") String claimId,
                                             @Field("feedback") String feedback, @Field("rating") int rating);

    /**
     * Checked per phone, with both the registration and the phone id.
     */
    @FormUrlEncoded
    @POST("api-check-pp-claim")
    Call<com.elsaria.sangeethacare.sangeetha_care.claim.model.CheckPPResponse> checkPPClaim(@Field("registration_id") String registrationId, @Field("phone_id") String phoneId);

    /**
     * Both TP submit calls answer with the raw body, so each caller parses its own JSON.
     */
    @FormUrlEncoded
    @POST("api-tp-step-one-submit")
    Call<okhttp3.ResponseBody> tpStepOneNewSubmit(@Field("registration_id") String registrationId, @Field("phone_id") String phoneId,
                                                  @Field("note") String note, @Field("claim_type") String claimType,
                                                  @Field("claim_category") String claimCategory);

    /**
     * The five photos and the source are plain string fields, not file uploads.
     */
    @FormUrlEncoded
    @POST("api-tp-step-two-submit")
    Call<okhttp3.ResponseBody> tpStep2IUSubmit(@Field("registration_id") String registrationId, @Field("phone_id") String phoneId,
                                               @Field("claim_type") String claimType, @Field("complaint_photo") String complaintPhoto,
                                               @Field("fir_photo") String firPhoto, @Field("sim_block") String simBlockPhoto,
                                               @Field("id_photo") String idPhoto, @Field("document_photo") String documentPhoto,
                                               @Field("source") String source);

    // ---- part: offers ----

    @FormUrlEncoded
    @POST("api-post-cash-cancel")
    Call<CommonResponse> postCashCancel(@Field("registration_id") String registrationId, @Field("supercash_history_id") String historyId,
                                        @Field("coupon_code") String couponCode);

    /**
     * Takes the same five fields as postCashGenerate, so a caller can generate with exactly the
     * values it calculated with.
     */
    @FormUrlEncoded
    @POST("api-post-cash-calculate")
    Call<PostCashCalculateResponse> postCashCalculate(@Field("registration_id") String registrationId, @Field("offer_id") String offerId,
                                                      @Field("store_id") String storeId, @Field("make_id") String makeId,
                                                      @Field("model_id") String modelId);

    @FormUrlEncoded
    @POST("api-post-cash-generate")
    Call<PostCashGenerateResponse> postCashGenerate(@Field("registration_id") String registrationId, @Field("offer_id") String offerId,
                                                    @Field("store_id") String storeId, @Field("make_id") String makeId,
                                                    @Field("model_id") String modelId);

    // The customer's post-cash wallets, which home saves (AppPreference.saveWalletPostCash).
    @FormUrlEncoded
    @POST("api-post-cash-wallet")
    Call<WalletDetails> postCashWallets(@Field("registration_id") String registrationId);

    // What the customer submitted to the medical fraternity, for the drawer's Medical Fraternity row.
    @FormUrlEncoded
    @POST("api-check-medic-data")
    Call<CheckMedicDataResponse> checkMedicData(@Field("registration_id") String registrationId);

    /**
     * GET with no parameters.
     */
    @GET("api-medic-designation-list")
    Call<MedicDesignationResponse> getDesingations();

    /**
     * Filtered by one designation, the same form field name that submitMedicaldata sends.
     */
    @FormUrlEncoded
    @POST("api-medic-field-list")
    Call<FieldMedicineResponse> getFieldofMedicine(@Field("designation") String designation);

    /**
     * Eight form fields; the front and back proofs are strings, not multipart parts.
     */
    @FormUrlEncoded
    @POST("api-medic-submit-data")
    Call<CommonResponse> submitMedicaldata(@Field("registration_id") String registrationId, @Field("hospital_name") String hospitalName,
                                           @Field("designation") String designation, @Field("field_of_medicine") String fieldOfMedicine,
                                           @Field("front_proof") String frontProof, @Field("back_proof") String backProof,
                                           @Field("profession") String profession, @Field("station_name") String stationName);

    /**
     * Only model_id is sent, with no registration or make.
     */
    @FormUrlEncoded
    @POST("api-medic-model-discount")
    Call<ModelDiscountResponse> getDiscountForModel(@Field("model_id") String modelId);

    /**
     * Answers the newyearOffer package's CouponResponse.
     */
    @FormUrlEncoded
    @POST("api-medic-generate-coupon")
    Call<CouponResponse> generateMedicCoupon(@Field("registration_id") String registrationId, @Field("make_id") String makeId,
                                             @Field("model_id") String modelId);

    /**
     * The amount travels as a string and is not checked on this side.
     */
    @FormUrlEncoded
    @POST("api-refer-earn-withdraw")
    Call<CommonResponse> referEarnWithdraw(@Field("registration_id") String registrationId, @Field("amount") String amount);

    /**
     * The whole profile is one JSON text in the single profile_data field, not one form field per
     * item, so the caller builds that text.
     */
    @FormUrlEncoded
    @POST("api-update-profile")
    Call<CommonResponse> updateProfile(@Field("registration_id") String registrationId, @Field("profile_data") String profileJson);

    /**
     * Answers the profile package's AlternateMobNumListResponse.
     */
    @FormUrlEncoded
    @POST("api-get-alternate-mobile")
    Call<com.elsaria.sangeethacare.sangeetha_care.profile.api_response.AlternateMobNumListResponse> getAlternateMobileNumbersAdded(@Field("registration_id") String registrationId);

    /**
     * The raw body comes back unparsed, and the number goes in a field named customer_mobile.
     */
    @FormUrlEncoded
    @POST("api-add-alternate-mobile")
    Call<okhttp3.ResponseBody> addAlternateNumber(@Field("registration_id") String registrationId, @Field("customer_mobile") String mobile);

    /**
     * Keyed only by registration_id.
     */
    @FormUrlEncoded
    @POST("api-profile-details")
    Call<com.elsaria.sangeethacare.sangeetha_care.profile.api_response.ProfileDetailsResponse> getProfileDetails(@Field("registration_id") String registrationId);

    /**
     * GET with no registration id, unlike the four offer lists below.
     */
    @GET("api-all-offers")
    Call<com.elsaria.sangeethacare.sangeetha_care.offers.OffersApiResponse> getAllOffers();

    /**
     * This call and the next three post only registration_id and all answer OffersApiResponse, so
     * one parser serves all five offer lists.
     */
    @FormUrlEncoded
    @POST("api-my-offers")
    Call<com.elsaria.sangeethacare.sangeetha_care.offers.OffersApiResponse> getOffers(@Field("registration_id") String registrationId);

    @FormUrlEncoded
    @POST("api-accessories-offers")
    Call<com.elsaria.sangeethacare.sangeetha_care.offers.OffersApiResponse> accessoriesOffer(@Field("registration_id") String registrationId);

    @FormUrlEncoded
    @POST("api-exclusive-offers")
    Call<com.elsaria.sangeethacare.sangeetha_care.offers.OffersApiResponse> exclusiveOffer(@Field("registration_id") String registrationId);

    @FormUrlEncoded
    @POST("api-third-party-offers")
    Call<com.elsaria.sangeethacare.sangeetha_care.offers.OffersApiResponse> thirdPartyOffer(@Field("registration_id") String registrationId);

    /**
     * Needs both the customer and the offer, and answers OfferDetailsResponse.
     */
    @FormUrlEncoded
    @POST("api-offer-detail")
    Call<com.elsaria.sangeethacare.sangeetha_care.offers.OfferDetailsResponse> getOfferDetail(@Field("registration_id") String registrationId,
                                                                                             @Field("offer_id") String offerId);

    /** Starts a personal offer's timer: the customer's coupon of it runs from now. */
    @FormUrlEncoded
    @POST("api-set-offer-timer")
    Call<CommonResponse> setOfferTimer(@Field("registration_id") String registrationId, @Field("offer_id") String offerId);

    /**
     * The accessories counterpart of setOfferTimer, sending the same two fields to a different
     * path.
     */
    @FormUrlEncoded
    @POST("api-set-accessories-offer-timer")
    Call<CommonResponse> setAccessoriesOfferTimer(@Field("registration_id") String registrationId, @Field("offer_id") String offerId);

    /**
     * Answers the registration package's MakeResponse; each Datum id is what getModelFromMake
     * takes.
     */
    @GET("api-new-make")
    Call<com.elsaria.sangeethacare.registration.api_response.MakeResponse> getAllMakes();

    /**
     * Answers the registration package's ModelResponse for one make.
     */
    @FormUrlEncoded
    @POST("api-new-model")
    Call<com.elsaria.sangeethacare.registration.api_response.ModelResponse> getModelFromMake(@Field("make_id") String makeId);

    /**
     * The form fields are named make and model, while the parameters are named makeId and modelId;
     * phone_id is sent as well.
     */
    @FormUrlEncoded
    @POST("api-check-ab-price")
    Call<com.elsaria.sangeethacare.sangeetha_care.claim.model.PriceDetailsResponse> getPriceDetails(@Field("make") String makeId, @Field("model") String modelId, @Field("phone_id") String phoneId);

    /**
     * The answer comes back as the raw body, unparsed.
     */
    @FormUrlEncoded
    @POST("api-vas-percentage")
    Call<okhttp3.ResponseBody> getClaimAmount(@Field("phone_id") String phoneId, @Field("claim_type") String claimType);

    @FormUrlEncoded
    @POST("api-claim-ab-submit")
    Call<com.elsaria.sangeethacare.registration.api_response.ClaimApplyResponse> newAbClaimApply(
            @Field("registration_id") String registrationId, @Field("phone_id") String phoneId,
            @Field("is_box_available") boolean isBoxAvailable, @Field("is_accessories_available") boolean isAccessoriesAvailable,
            @Field("is_perfect_working") boolean isPerfectWorking, @Field("is_any_other_demage") boolean isAnyOtherDamage,
            @Field("is_packing_covers") boolean isPackingCovers,
            @Field("box_photo") String boxPhoto, @Field("accessories_photo") String accessoriesPhoto,
            @Field("id_photo") String idPhoto, @Field("handset_front_photo") String handsetFrontPhoto,
            @Field("handset_back_photo") String handsetBackPhoto, @Field("claim_type") String claimType,
            @Field("additional") String additional, @Field("make") String make, @Field("model") String model,
            @Field("price") String price, @Field("percentage") String percentage, @Field("ab_value") String abValue,
            @Field("is_source_from") String source);

    /**
     * Both claim submissions answer ClaimApplyResponse. This one takes a single damage_photo and a
     * dp_value; newAbClaimApply instead takes the handset photos, extra condition flags, make,
     * model, price, percentage and ab_value.
     */
    @FormUrlEncoded
    @POST("api-claim-submit")
    Call<com.elsaria.sangeethacare.registration.api_response.ClaimApplyResponse> claimApply(
            @Field("registration_id") String registrationId, @Field("phone_id") String phoneId,
            @Field("is_box_available") boolean isBoxAvailable, @Field("is_accessories_available") boolean isAccessoriesAvailable,
            @Field("box_photo") String boxPhoto, @Field("accessories_photo") String accessoriesPhoto,
            @Field("damage_photo") String damagePhoto, @Field("id_photo") String idPhoto,
            @Field("claim_type") String claimType, @Field("additional") String additional,
            @Field("dp_value") String dpValue, @Field("is_source_from") String source);

    // The SDK start screen's error log (dortavel.DortavelStage2Activity / DortavelScreen).
    @FormUrlEncoded
    @POST("api-submit-dortavel-log")
    Call<CommonResponse> submitLogs(@Field("registration_id") String registrationId, @Field("pincode") String pincode,
            @Field("message") String message);

    // The stores near a point (sangeetha_care.storeLocator.StoreListActivity).
    @FormUrlEncoded
    @POST("api-near-stores")
    Call<com.google.gson.JsonObject> getNearStores(@Field("latitude") String latitude, @Field("longitude") String longitude);

    // The stores whose name or address holds the text (sangeetha_care.storeLocator.StoreSearchActivity).
    @FormUrlEncoded
    @POST("api-search-stores")
    Call<com.google.gson.JsonObject> searchStores(@Field("search") String search, @Field("latitude") String latitude,
                                                  @Field("longitude") String longitude);
}
