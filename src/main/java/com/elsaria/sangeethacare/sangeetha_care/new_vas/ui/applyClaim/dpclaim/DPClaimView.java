/*
 * Defines what the DP claim screen implements for DPClaimPresenterImp: showing and hiding
 * progress, displaying a text message, and receiving one setter per reply type. The presenter
 * calls hideProgress just before each setter or showMessage.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.dpclaim;

import com.elsaria.sangeethacare.registration.api_response.ClaimApplyResponse;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimMake;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimModel;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.DPClaimCheckModel;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.dpclaim.model.ClaimAmountResponse;

public interface DPClaimView {
    void showProgress();

    void hideProgress();

    void showMessage(String msg);

    void setApplyClaim(ClaimApplyResponse claimApplyResponse);

    void setSameorDifferent(DPClaimCheckModel dpClaimCheckModel);

    void setClaimAmount(ClaimAmountResponse claimAmountResponse);

    void setMake(ABClaimMake aBClaimMake);

    void setModel(ABClaimModel aBClaimModel);
}
