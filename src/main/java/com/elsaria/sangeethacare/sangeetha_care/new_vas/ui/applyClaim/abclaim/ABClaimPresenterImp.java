/*
 * Connects ABClaimView and ABClaimInteractorImp. Requests from the view enter through the
 * presenter methods, are checked and then forwarded to the interactor. Results come back through
 * the listener methods, which hide progress and pass the data to the view. The presenter builds
 * its own interactor and registers itself as its listener, so the view and the interactor never
 * reference each other. Every method does nothing while abClaimView is null.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim;

import android.text.TextUtils;

import com.elsaria.sangeethacare.registration.api_response.ClaimApplyResponse;
import com.elsaria.sangeethacare.sangeetha_care.claim.model.PriceDetailsResponse;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimMake;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimModel;

public class ABClaimPresenterImp implements ABClaimPresenter, ABClaimInteractor.ABClaimListener {
    private ABClaimInteractor abClaimInteractor;
    private ABClaimView abClaimView;

    /**
     * Package-private, so only code in this package can build it; the interactor, and with it the
     * Retrofit endpoint, is created immediately.
     */
    ABClaimPresenterImp(ABClaimView abClaimView) {
        this.abClaimView = abClaimView;
        abClaimInteractor = new ABClaimInteractorImp(this);
    }

    @Override
    public void applyABClaim(String regId, String phoneId, String make, String model,
                             String price, String percentage, String abValue, String source,
                             String claimType, String additional, boolean isPerfectWorking,
                             boolean isAnyDamage, boolean isPackingCoverAvailable,
                             boolean isAccessoriesAvailable, boolean isBoxAvailable,
                             String boxPhoto, String accessoriesPhoto, String idPhoto,
                             String frontHandsetPhoto, String backHandsetPhoto) {
        // No progress is shown before this request, unlike getMake and getModel, yet setApplyClaim
        // and showMessage still call hideProgress when it ends.
        if (abClaimView != null)
            abClaimInteractor.applyABClaim(regId, phoneId, make, model, price, percentage, abValue, source,
                    claimType, additional, isPerfectWorking, isAnyDamage, isPackingCoverAvailable, isAccessoriesAvailable, isBoxAvailable,
                    boxPhoto, accessoriesPhoto, idPhoto, frontHandsetPhoto, backHandsetPhoto);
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
        if (abClaimView != null)
            abClaimInteractor.applyNewABClaim(regId, phoneId, make, model, price, percentage, abValue, source,
                    claimType, additional, isPerfectWorking, isAnyDamage, isPackingCoverAvailable,
                    isAccessoriesAvailable, isBoxAvailable, boxPhoto, accessoriesPhoto, idPhoto,
                    frontHandsetPhoto, backHandsetPhoto, claimCategory);
    }

    @Override
    public void getMake() {
        if (abClaimView != null) {
            // Progress is shown before the request so that the hideProgress in setMake, or in
            // showMessage on failure, closes it.
            abClaimView.showProgress();
            abClaimInteractor.getMake();
        }
    }

    @Override
    public void getModel(String makeId) {
        if (abClaimView != null) {
            abClaimView.showProgress();
            abClaimInteractor.getModel(makeId);
        }
    }

    @Override
    public void getPriceDetail(String makeId, String modelId, String phoneId, boolean is_packing_cover) {
        if (abClaimView != null){
            // TextUtils.isEmpty treats null and "" alike, and the checks run in order. With makeId
            // "5", modelId "" and phoneId "", only "Please Select Make and Model" is shown.
            // Validation messages go straight to the view without touching progress.
            if (TextUtils.isEmpty(makeId) || TextUtils.isEmpty(modelId))
                abClaimView.showMessage("Please Select Make and Model");
            else if (TextUtils.isEmpty(phoneId))
                abClaimView.showMessage("Phone ID is Empty");
            else
                abClaimInteractor.getPriceDetail(makeId, modelId, phoneId, is_packing_cover);
        }
    }

    @Override
    public void setApplyClaim(ClaimApplyResponse claimApplyResponse) {
        // Reached from the Retrofit callback when a submission ends with a 2xx code; progress is
        // hidden before the result is handed over.
        if (abClaimView != null){
            abClaimView.hideProgress();
            abClaimView.setApplyClaim(claimApplyResponse);
        }
    }

    @Override
    public void setMake(ABClaimMake make) {
        if (abClaimView != null){
            abClaimView.hideProgress();
            abClaimView.setMake(make);
        }
    }

    @Override
    public void setModel(ABClaimModel model) {
        if (abClaimView != null){
            abClaimView.hideProgress();
            abClaimView.setModel(model);
        }
    }

    @Override
    public void setPriceDetail(PriceDetailsResponse priceDetail) {
        if (abClaimView != null){
            abClaimView.hideProgress();
            abClaimView.setPriceDetail(priceDetail);
        }
    }

    @Override
    public void showMessage(String msg) {
        if (abClaimView != null){
            abClaimView.hideProgress();
            abClaimView.showMessage(msg);
        }
    }
}
