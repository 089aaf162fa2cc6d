/*
 * Runs each DP claim request asynchronously through Retrofit and reports the result to the
 * listener passed to the constructor. Every method builds a Call from DPClaimEndPoint, enqueues it
 * and returns, and Retrofit then invokes onResponse or onFailure exactly once. A 2xx status passes
 * the parsed body to the listener's matching setter. A non-2xx status or a thrown error goes to
 * showMessage instead, so the listener hears back once per request.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.dpclaim;

import androidx.annotation.NonNull;

import com.elsaria.sangeethacare.registration.api_response.ClaimApplyResponse;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimMake;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimModel;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.DPClaimCheckModel;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.dpclaim.model.ClaimAmountResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DPClaimInteractorImp implements DPClaimInteractor {
    private DPClaimEndPoint dpClaimEndPoint;
    /**
     * This is the single receiver for all results; it is set once in the constructor and never
     * reassigned.
     */
    private DPClaimInteractor.DPClaimListener dpClaimListener;

    DPClaimInteractorImp(DPClaimListener dpClaimListener) {
        this.dpClaimListener = dpClaimListener;
        // The Retrofit proxy is created once here, and every request in this class goes through it
        // and the client that getClient returns.
        dpClaimEndPoint = SangeethaCareApiClient.getClient().create(DPClaimEndPoint.class);
    }

    @Override
    public void applyDPClaim(String regId, String phoneId, boolean isBoxAvailable, boolean isAccessoriesAvailable, String box_photo, String accessories_photo, String damage_photo, String id_photo, String claim_type, String additional, String dp_value, String is_source_from) {
        // enqueue hands the request to Retrofit and returns immediately, so this method neither
        // blocks nor returns a result.
        dpClaimEndPoint.applyDPClaim(
                regId, phoneId, isBoxAvailable, isAccessoriesAvailable, box_photo, accessories_photo, damage_photo, id_photo, claim_type, additional, dp_value, is_source_from
        ).enqueue(new Callback<ClaimApplyResponse>() {
            @Override
            public void onFailure(@NonNull Call<ClaimApplyResponse> call, @NonNull Throwable t) {
                // Transport errors such as no network, a timeout or a body that cannot be parsed
                // arrive here. If t.getMessage() is null, the concatenation yields the text "Claim
                // error null".
                dpClaimListener.showMessage("Claim error " + t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<ClaimApplyResponse> call, @NonNull Response<ClaimApplyResponse> response) {
                // isSuccessful is true only for status 200 to 299. Other statuses still arrive in
                // onResponse, not onFailure.
                if (response.isSuccessful()) {
                    dpClaimListener.setApplyClaim(response.body());
                } else {
                    // response.message() is the HTTP reason phrase, such as "Not Found" for a 404.
                    dpClaimListener.showMessage(response.message());
                }
            }
        });
    }

    @Override
    public void applyNewDPClaim(String regId, String phoneId, boolean isBoxAvailable, boolean isAccessoriesAvailable, String box_photo, String accessories_photo, String damage_photo, String id_photo, String claim_type, String additional, String dp_value, String is_source_from, String make, String model, String replace, String claim_category) {
        // This follows the same flow as applyDPClaim, with four extra fields and a different path.
        // Its reply also goes to setApplyClaim, so the listener cannot tell which of the two
        // submissions answered.
        dpClaimEndPoint.applyNewDPClaim(
                regId, phoneId, isBoxAvailable, isAccessoriesAvailable, box_photo, accessories_photo, damage_photo, id_photo, claim_type, additional, dp_value, is_source_from, make, model, replace, claim_category
        ).enqueue(new Callback<ClaimApplyResponse>() {
            @Override
            public void onFailure(@NonNull Call<ClaimApplyResponse> call, @NonNull Throwable t) {
                dpClaimListener.showMessage("Claim error " + t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<ClaimApplyResponse> call, @NonNull Response<ClaimApplyResponse> response) {
                if (response.isSuccessful()) {
                    dpClaimListener.setApplyClaim(response.body());
                } else {
                    dpClaimListener.showMessage(response.message());
                }
            }
        });

    }

    @Override
    public void checkSameorDifferent() {
        dpClaimEndPoint.checkSameOrDifferent().enqueue(new Callback<DPClaimCheckModel>() {
            @Override
            public void onFailure(Call<DPClaimCheckModel> call, Throwable t) {
                // Unlike the claim submissions, this passes the raw exception message with no
                // prefix.
                dpClaimListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(Call<DPClaimCheckModel> call, Response<DPClaimCheckModel> response) {
                if (response.isSuccessful()) {
                    dpClaimListener.setSameorDifferent(response.body());
                }else {
                    // A non-2xx status gets fixed text here, instead of the reason phrase that the
                    // submissions pass on.
                    dpClaimListener.showMessage("Server returned an error");
                }
            }
        });
    }

    @Override
    public void getClaimAmount(String phoneId, String claimId) {
        // The claimId parameter is forwarded as the claim_type form field.
        dpClaimEndPoint.getClaimAmount(phoneId,claimId).enqueue(new Callback<ClaimAmountResponse>() {
            @Override
            public void onFailure(@NonNull Call<ClaimAmountResponse> call, @NonNull Throwable t) {
                dpClaimListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<ClaimAmountResponse> call, @NonNull Response<ClaimAmountResponse> response) {
                if (response.isSuccessful()){
                    dpClaimListener.setClaimAmount(response.body());
                }else {
                    dpClaimListener.showMessage("Server returned an error");
                }
            }
        });
    }

    @Override
    public void getMake() {
        // The product id is the literal "3". getModel sends the same literal, so both lookups
        // query the same product.
        dpClaimEndPoint.getMake("3")
                .enqueue(new Callback<ABClaimMake>() {
                    @Override
                    public void onFailure(@NonNull Call<ABClaimMake> call, @NonNull Throwable t) {
                        dpClaimListener.showMessage(t.getMessage());
                    }

                    @Override
                    public void onResponse(@NonNull Call<ABClaimMake> call, @NonNull Response<ABClaimMake> response) {
                        if (response.isSuccessful()){
                            dpClaimListener.setMake(response.body());
                        }else {
                            dpClaimListener.showMessage("Server returned an error");
                        }
                    }
                });
    }

    @Override
    public void getModel(String makeId) {
        // makeId is sent as make_id together with the fixed product_id "3".
        dpClaimEndPoint.getModel(makeId,"3")
                .enqueue(new Callback<ABClaimModel>() {
                    @Override
                    public void onFailure(@NonNull Call<ABClaimModel> call, @NonNull Throwable t) {
                        dpClaimListener.showMessage(t.getMessage());
                    }

                    @Override
                    public void onResponse(@NonNull Call<ABClaimModel> call, @NonNull Response<ABClaimModel> response) {
                        if (response.isSuccessful()){
                            dpClaimListener.setModel(response.body());
                        }else {
                            dpClaimListener.showMessage("Server returned an error");
                        }
                    }
                });
    }
}
