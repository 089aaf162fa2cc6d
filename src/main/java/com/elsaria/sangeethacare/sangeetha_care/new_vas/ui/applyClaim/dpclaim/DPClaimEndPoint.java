/*
 * Declares the Retrofit calls used by the DP claim screen: two form-encoded claim submissions, a
 * parameterless GET check, a claim amount lookup, and make and model lookups. Each method returns
 * an unstarted Call, and DPClaimInteractorImp enqueues it. Retrofit resolves the relative paths
 * against the base URL of the client that creates this interface.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.dpclaim;

import com.elsaria.sangeethacare.registration.api_response.ClaimApplyResponse;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimMake;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimModel;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.DPClaimCheckModel;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.dpclaim.model.ClaimAmountResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface DPClaimEndPoint {
    // Apply Old DP Claim
    @POST("api-claim-submit")
    @FormUrlEncoded
    Call<ClaimApplyResponse> applyDPClaim(
            @Field("registration_id") String regId,
            @Field("phone_id") String phoneId,
            @Field("is_box_available") boolean isBoxAvailable,
            @Field("is_accessories_available") boolean isAccessoriesAvailable,
            @Field("box_photo") String box_photo,
            @Field("accessories_photo") String accessories_photo,
            @Field("damage_photo") String damage_photo,
            @Field("id_photo") String id_photo,
            @Field("claim_type") String claim_type,
            @Field("additional") String additional,
            @Field("dp_value") String dp_value,
            @Field("is_source_from") String is_source_from
    );

    //Apply New DP Claim
    @FormUrlEncoded
    @POST("api-dp-claim-submit")
    @Headers("Cache-Control:no-cache, no-store")
    Call<ClaimApplyResponse> applyNewDPClaim(
            @Field("registration_id") String regId,
            @Field("phone_id") String phoneId,
            @Field("is_box_available") boolean isBoxAvailable,
            @Field("is_accessories_available") boolean isAccessoriesAvailable,
            @Field("box_photo") String box_photo,
            @Field("accessories_photo") String accessories_photo,
            @Field("damage_photo") String damage_photo,
            @Field("id_photo") String id_photo,
            @Field("claim_type") String claim_type,
            @Field("additional") String additional,
            @Field("dp_value") String dp_value,
            @Field("is_source_from") String is_source_from,
            @Field("make") String make,
            @Field("model") String model,
            @Field("replacement_type") String replace,
            @Field("claim_category") String claim_category
    );


    /**
     * This is a plain GET with no parameters, and the reply body maps onto DPClaimCheckModel.
     */
    @GET("api-dp-new-claim")
    Call<DPClaimCheckModel> checkSameOrDifferent();


    /**
     * The second argument is sent as claim_type, although callers in this package name it claimId.
     */
    @FormUrlEncoded
    @POST("api-vas-percentage")
    Call<ClaimAmountResponse> getClaimAmount(
            @Field("phone_id") String phone_id,
            @Field("claim_type") String claim_type
    );

    /**
     * Lists the makes for one product_id; DPClaimInteractorImp always passes the literal "3".
     */
    @FormUrlEncoded
    @POST("api-new-make")
    Call<ABClaimMake> getMake(
            @Field("product_id") String pid
    );

    /**
     * The make_id field expects a make id, such as MakesItem.getId from a getMake reply, and it is
     * sent along with the same product_id used for the makes.
     */
    @FormUrlEncoded
    @POST("api-new-model")
    Call<ABClaimModel> getModel(
            @Field("make_id") String mid,
            @Field("product_id") String pid
    );
}
