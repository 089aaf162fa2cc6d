/*
 * Sits between the DP claim screen and the network layer. It forwards requests from the view to a
 * DPClaimInteractorImp it creates for itself, and it receives that interactor's results as its
 * DPClaimListener. The lookups show progress before sending, and every result or error hides
 * progress before the data or text reaches the view. Each method does nothing when the view
 * reference is null, though nothing in this class sets it to null.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.dpclaim;

import android.text.TextUtils;

import com.elsaria.sangeethacare.registration.api_response.ClaimApplyResponse;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimMake;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimModel;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.DPClaimCheckModel;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.dpclaim.model.ClaimAmountResponse;

public class DPClaimPresenterImp implements DPClaimPresenter, DPClaimInteractor.DPClaimListener {
    private DPClaimView dpClaimView;
    private DPClaimInteractor dpClaimInteractor;

    DPClaimPresenterImp(DPClaimView dpClaimView) {
        this.dpClaimView = dpClaimView;
        // Passing this makes the presenter the listener, so every interactor result returns to the
        // set methods and showMessage below.
        this.dpClaimInteractor = new DPClaimInteractorImp(this);
    }

    @Override
    public void applyDPClaim(String regId, String phoneId, boolean isBoxAvailable, boolean isAccessoriesAvailable, String box_photo, String accessories_photo, String damage_photo, String id_photo, String claim_type, String additional, String dp_value, String is_source_from) {
        // The submissions are sent without calling showProgress, yet the reply still passes
        // through hideProgress in setApplyClaim or showMessage.
        if (dpClaimView != null) {
            dpClaimInteractor.applyDPClaim(
                    regId, phoneId, isBoxAvailable, isAccessoriesAvailable, box_photo, accessories_photo, damage_photo, id_photo, claim_type, additional, dp_value, is_source_from
            );
        }
    }

    @Override
    public void applyNewDPClaim(String regId, String phoneId, boolean isBoxAvailable, boolean isAccessoriesAvailable, String box_photo, String accessories_photo, String damage_photo, String id_photo, String claim_type, String additional, String dp_value, String is_source_from, String make, String model, String replace, String claim_category) {
        if (dpClaimView != null) {
            dpClaimInteractor.applyNewDPClaim(
                    regId, phoneId, isBoxAvailable, isAccessoriesAvailable, box_photo, accessories_photo, damage_photo, id_photo, claim_type, additional, dp_value, is_source_from, make, model, replace, claim_category
            );
        }
    }


    @Override
    public void checkSameorDifferent() {
        if (dpClaimView != null) {
            dpClaimView.showProgress();
            dpClaimInteractor.checkSameorDifferent();
        }
    }

    @Override
    public void getClaimAmount(String phoneId, String claimId) {
        if (dpClaimView != null) {
            // TextUtils.isEmpty is true for null or a zero-length string. The phone id is checked
            // first, so if both ids are empty only "Phone id is empty" is shown, and no request is
            // sent.
            if (TextUtils.isEmpty(phoneId)) {
                dpClaimView.showMessage("Phone id is empty");
            } else if (TextUtils.isEmpty(claimId)) {
                dpClaimView.showMessage("Claim id is empty");
            } else {
                // Progress is shown only after both ids pass the checks, so a rejected call leaves
                // the progress state as it was.
                dpClaimView.showProgress();
                dpClaimInteractor.getClaimAmount(phoneId, claimId);
            }
        }
    }

    @Override
    public void getMake() {
        if (dpClaimView!=null) {
            dpClaimView.showProgress();
            dpClaimInteractor.getMake();
        }
    }

    @Override
    public void getModel(String makeId) {
        if (dpClaimView!=null) {
            dpClaimView.showProgress();
            // makeId is not validated here, so an empty or null value is forwarded to the request
            // unchanged.
            dpClaimInteractor.getModel(makeId);
        }
    }

    @Override
    public void setApplyClaim(ClaimApplyResponse claimApplyResponse) {
        // Progress is hidden before the data is handed on, so the view's handler runs with the
        // indicator already cleared.
        if (dpClaimView != null) {
            dpClaimView.hideProgress();
            dpClaimView.setApplyClaim(claimApplyResponse);
        }
    }

    @Override
    public void setClaimAmount(ClaimAmountResponse claimAmountResponse) {
        if (dpClaimView!=null){
            dpClaimView.hideProgress();
            dpClaimView.setClaimAmount(claimAmountResponse);
        }
    }

    @Override
    public void setMake(ABClaimMake aBClaimMake) {
        if (dpClaimView!=null) {
            dpClaimView.hideProgress();
            dpClaimView.setMake(aBClaimMake);
        }
    }

    @Override
    public void setModel(ABClaimModel aBClaimModel) {
        if (dpClaimView!=null) {
            dpClaimView.hideProgress();
            dpClaimView.setModel(aBClaimModel);
        }
    }

    @Override
    public void setSameorDifferent(DPClaimCheckModel dpClaimCheckModel) {
        if (dpClaimView!=null) {
            dpClaimView.hideProgress();
            dpClaimView.setSameorDifferent(dpClaimCheckModel);
        }
    }

    @Override
    public void showMessage(String msg) {
        if (dpClaimView != null) {
            // This is the shared error path for every request, so it hides progress just as each
            // set method does before showing the text.
            dpClaimView.hideProgress();
            dpClaimView.showMessage(msg);
        }
    }
}
