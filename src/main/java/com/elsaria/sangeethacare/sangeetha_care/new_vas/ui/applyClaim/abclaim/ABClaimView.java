/*
 * Screen contract driven by the AB claim presenter: it receives make, model, price and submission
 * results and toggles progress around requests; showMessage carries validation text as well as
 * server and network errors.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim;

import com.elsaria.sangeethacare.registration.api_response.ClaimApplyResponse;
import com.elsaria.sangeethacare.sangeetha_care.claim.model.PriceDetailsResponse;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimMake;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimModel;

public interface ABClaimView {
    void setApplyClaim(ClaimApplyResponse claimApplyResponse);
    void setMake(ABClaimMake abClaimMake);
    void setModel(ABClaimModel abClaimModel);
    void setPriceDetail(PriceDetailsResponse detailsResponse);
    void showProgress();
    void hideProgress();
    void showMessage(String msg);
}
