/*
 * Runs the AB claim network calls asynchronously through Retrofit and reports each outcome to the
 * ABClaimListener given at construction. Every public method builds a Call from ABClaimEndPoint
 * and enqueues it. On completion it makes exactly one listener call: the matching set method with
 * the parsed body for a 2xx response, a fixed "Server returned an error" text for any other HTTP
 * code, or the throwable's message for a transport or conversion failure. No request state is
 * kept, so overlapping calls can run at once and their callbacks arrive in completion order.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim;

import androidx.annotation.NonNull;

import com.elsaria.sangeethacare.registration.api_response.ClaimApplyResponse;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.claim.model.PriceDetailsResponse;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimMake;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ABClaimInteractorImp implements ABClaimInteractor {
    /**
     * Created once in the constructor from the shared SangeethaCareApiClient Retrofit instance, so
     * every call uses that client's base URL and converter.
     */
    private ABClaimEndPoint abClaimEndPoint;
    /**
     * Receives every result and error on Retrofit's callback thread, which on Android is the main
     * thread by default.
     */
    private ABClaimListener abClaimListener;

    public ABClaimInteractorImp(ABClaimListener abClaimListener) {
        this.abClaimListener = abClaimListener;
        abClaimEndPoint = SangeethaCareApiClient.getClient().create(ABClaimEndPoint.class);
    }

    @Override
    public void applyABClaim(String regId, String phoneId, String make, String model,
                             String price, String percentage, String abValue, String source,
                             String claimType, String additional, boolean isPerfectWorking,
                             boolean isAnyDamage, boolean isPackingCoverAvailable,
                             boolean isAccessoriesAvailable, boolean isBoxAvailable,
                             String boxPhoto, String accessoriesPhoto, String idPhoto,
                             String frontHandsetPhoto, String backHandsetPhoto) {
        // Arguments are forwarded positionally without checks; empty strings are sent as they are,
        // and Retrofit drops fields whose value is null.
        Call<ClaimApplyResponse> call = abClaimEndPoint.applyABClaim(regId, phoneId, make, model, price, percentage, abValue, source,
                claimType, additional, isPerfectWorking, isAnyDamage, isPackingCoverAvailable, isAccessoriesAvailable, isBoxAvailable,
                boxPhoto, accessoriesPhoto, idPhoto, frontHandsetPhoto, backHandsetPhoto);
        call.enqueue(new Callback<ClaimApplyResponse>() {
            @Override
            public void onResponse(@NonNull Call<ClaimApplyResponse> call, @NonNull Response<ClaimApplyResponse> response) {
                // isSuccessful means an HTTP code from 200 to 299; the body may still be null, and
                // it is passed on unchanged.
                if (response.isSuccessful())
                    abClaimListener.setApplyClaim(response.body());
                else
                    abClaimListener.showMessage("Server returned an error");
            }

            @Override
            public void onFailure(@NonNull Call<ClaimApplyResponse> call, @NonNull Throwable t) {
                // Covers connection errors and body conversion errors; getMessage can return null,
                // and showMessage then receives null.
                abClaimListener.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void applyNewABClaim(String regId, String phoneId, String make, String model,
                             String price, String percentage, String abValue, String source,
                             String claimType, String additional, boolean isPerfectWorking,
                             boolean isAnyDamage, boolean isPackingCoverAvailable,
                             boolean isAccessoriesAvailable, boolean isBoxAvailable,
                             String boxPhoto, String accessoriesPhoto, String idPhoto,
                             String frontHandsetPhoto, String backHandsetPhoto,
                             String claimCategory) {
        // Follows the same flow as applyABClaim, but through the endpoint variant that adds
        // claimCategory and the no-cache header.
        Call<ClaimApplyResponse> call = abClaimEndPoint.applyNewABClaim(regId, phoneId, make, model, price, percentage, abValue, source,
                claimType, additional, isPerfectWorking, isAnyDamage, isPackingCoverAvailable, isAccessoriesAvailable, isBoxAvailable,
                boxPhoto, accessoriesPhoto, idPhoto, frontHandsetPhoto, backHandsetPhoto, claimCategory);
        call.enqueue(new Callback<ClaimApplyResponse>() {
            @Override
            public void onResponse(@NonNull Call<ClaimApplyResponse> call, @NonNull Response<ClaimApplyResponse> response) {
                if (response.isSuccessful())
                    abClaimListener.setApplyClaim(response.body());
                else
                    abClaimListener.showMessage("Server returned an error");
            }

            @Override
            public void onFailure(@NonNull Call<ClaimApplyResponse> call, @NonNull Throwable t) {
                abClaimListener.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void getMake() {
        // product_id is fixed at "3" here and in getModel, so the make and model lists are always
        // requested for the same product.
        Call<ABClaimMake> abMake = abClaimEndPoint.getMakes("3");
        abMake.enqueue(new Callback<ABClaimMake>() {
            @Override
            public void onResponse(@NonNull Call<ABClaimMake> call, @NonNull Response<ABClaimMake> response) {
                if (response.isSuccessful())
                    abClaimListener.setMake(response.body());
                else
                    abClaimListener.showMessage("Server returned an error");
            }

            @Override
            public void onFailure(@NonNull Call<ABClaimMake> call, @NonNull Throwable t) {
                abClaimListener.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void getModel(String makeId) {
        // makeId is forwarded unchecked, so an empty id is still sent, while a null one is dropped
        // from the form.
        Call<ABClaimModel> abModel = abClaimEndPoint.getModel(makeId, "3");
        abModel.enqueue(new Callback<ABClaimModel>() {
            @Override
            public void onResponse(@NonNull Call<ABClaimModel> call, @NonNull Response<ABClaimModel> response) {
                if (response.isSuccessful())
                    abClaimListener.setModel(response.body());
                else
                    abClaimListener.showMessage("Server returned an error");
            }

            @Override
            public void onFailure(@NonNull Call<ABClaimModel> call, @NonNull Throwable t) {
                abClaimListener.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void getPriceDetail(String makeId, String modelId, String phoneId, boolean is_packing_cover) {
        // is_packing_cover goes out as the packing_cover field; on the presenter's path, the ids
        // have already been checked for emptiness before this runs.
        Call<PriceDetailsResponse> detailsResponse = abClaimEndPoint.getPriceDetails(makeId, modelId, phoneId, is_packing_cover);
        detailsResponse.enqueue(new Callback<PriceDetailsResponse>() {
            @Override
            public void onResponse(@NonNull Call<PriceDetailsResponse> call, @NonNull Response<PriceDetailsResponse> response) {
                if (response.isSuccessful()){
                    abClaimListener.setPriceDetail(response.body());
                } else {
                    abClaimListener.showMessage("Server returned an error");
                }
            }

            @Override
            public void onFailure(@NonNull Call<PriceDetailsResponse> call, @NonNull Throwable t) {
                abClaimListener.showMessage(t.getMessage());
            }
        });
    }
}
