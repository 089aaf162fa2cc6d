/*
 * Declares the Retrofit calls for an AB claim: makes for a product, models for a make and product,
 * a price check for a chosen make, model and phone, and two claim submissions. Every call is a
 * form-encoded POST whose relative path is resolved against the base URL of the Retrofit instance
 * that creates this interface. Each method returns a Call that does nothing until it is executed
 * or enqueued. Ids travel as strings, and the boolean parameters are written as the text true or
 * false.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim;

import com.elsaria.sangeethacare.registration.api_response.ClaimApplyResponse;
import com.elsaria.sangeethacare.sangeetha_care.claim.model.PriceDetailsResponse;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimMake;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ABClaimEndPoint {

    /**
     * product_id goes out as a string form field; the interactor passes a fixed value here.
     */
    @FormUrlEncoded
    @POST("api-new-make")
    Call<ABClaimMake> getMakes(@Field("product_id") String productId);

    /**
     * Both ids are sent as separate form fields, make_id and product_id.
     */
    @FormUrlEncoded
    @POST("api-new-model")
    Call<ABClaimModel> getModel(@Field("make_id") String makeId, @Field("product_id") String productId);

    /**
     * Here the make and model ids go under the field names make and model, not make_id; the
     * packing_cover flag is sent as true or false.
     */
    @POST("api-check-ab-price")
    @FormUrlEncoded
    Call<PriceDetailsResponse> getPriceDetails(@Field("make") String makeId, @Field("model") String modelId, @Field("phone_id") String phoneId, @Field("packing_cover") boolean packingCov);

    /**
     * Full claim submission. Fields are bound by parameter position, so callers must pass
     * arguments in exactly this order. Retrofit leaves out a field whose value is null instead of
     * sending it empty, so a null photo value means that field is absent from the request.
     */
    @POST("api-claim-ab-submit")
    @FormUrlEncoded
    Call<ClaimApplyResponse> applyABClaim(@Field("registration_id") String registeredId,
                                          @Field("phone_id") String phoneId,
                                          @Field("make") String make,
                                          @Field("model") String model,
                                          @Field("price") String price,
                                          @Field("percentage") String percentage,
                                          @Field("ab_value") String abValue,
                                          @Field("is_source_from") String isSource,
                                          @Field("claim_type") String claimType,
                                          @Field("additional") String additional,
                                          @Field("is_perfect_working") boolean isPerfectWorking,
                                          @Field("is_any_other_demage") boolean isAnyOtherDamage,
                                          @Field("is_packing_covers") boolean isPackingCovers,
                                          @Field("is_accessories_available") boolean isAccessoriesAvailable,
                                          @Field("is_box_available") boolean isBoxAvailable,
                                          @Field("accessories_photo") String accessoriesPhoto,
                                          @Field("box_photo") String boxPhoto,
                                          @Field("id_photo") String idPhoto,
                                          @Field("handset_front_photo") String handsetFrontPhoto,
                                          @Field("handset_back_photo") String handsetBackPhoto);

    /**
     * Carries the same fields as applyABClaim plus claim_category and posts to a different path.
     * The Cache-Control header asks that neither the request nor its response be cached or reused.
     */
    @POST("api-ab-claim-submit")
    @Headers("Cache-Control:no-cache, no-store")
    @FormUrlEncoded
    Call<ClaimApplyResponse> applyNewABClaim(@Field("registration_id") String registeredId,
                                          @Field("phone_id") String phoneId,
                                          @Field("make") String make,
                                          @Field("model") String model,
                                          @Field("price") String price,
                                          @Field("percentage") String percentage,
                                          @Field("ab_value") String abValue,
                                          @Field("is_source_from") String isSource,
                                          @Field("claim_type") String claimType,
                                          @Field("additional") String additional,
                                          @Field("is_perfect_working") boolean isPerfectWorking,
                                          @Field("is_any_other_demage") boolean isAnyOtherDamage,
                                          @Field("is_packing_covers") boolean isPackingCovers,
                                          @Field("is_accessories_available") boolean isAccessoriesAvailable,
                                          @Field("is_box_available") boolean isBoxAvailable,
                                          @Field("accessories_photo") String accessoriesPhoto,
                                          @Field("box_photo") String boxPhoto,
                                          @Field("id_photo") String idPhoto,
                                          @Field("handset_front_photo") String handsetFrontPhoto,
                                          @Field("handset_back_photo") String handsetBackPhoto,
                                          @Field("claim_category") String claimCategory);


}
