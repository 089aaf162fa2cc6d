/*
 * Defines the network layer between the presenter and the server. Each request method starts one
 * call and returns at once, with no return value. The outcome arrives later through the nested
 * DPClaimListener, either as the matching set callback carrying the parsed body or as showMessage
 * carrying an error text.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.dpclaim;

import com.elsaria.sangeethacare.registration.api_response.ClaimApplyResponse;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimMake;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimModel;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.DPClaimCheckModel;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.dpclaim.model.ClaimAmountResponse;

public interface DPClaimInteractor {
    void applyDPClaim(
            String regId,
            String phoneId,
            boolean isBoxAvailable,
            boolean isAccessoriesAvailable,
            String box_photo,
            String accessories_photo,
            String damage_photo,
            String id_photo,
            String claim_type,
            String additional,
            String dp_value,
            String is_source_from
    );

    void applyNewDPClaim(
            String regId,
            String phoneId,
            boolean isBoxAvailable,
            boolean isAccessoriesAvailable,
            String box_photo,
            String accessories_photo,
            String damage_photo,
            String id_photo,
            String claim_type,
            String additional,
            String dp_value,
            String is_source_from,
            String make,
            String model,
            String replace,
            String claim_category
    );


    /**
     * Takes no input, and its result arrives through setSameorDifferent.
     */
    void checkSameorDifferent();

    void getClaimAmount(String phoneId, String claimType);

    /**
     * Takes no product argument, because the implementation fixes the product id itself.
     */
    void getMake();

    void getModel(String mid);

    /**
     * DPClaimPresenterImp implements this listener. In DPClaimInteractorImp, each request ends in
     * exactly one call here: a set method for a 2xx status, or showMessage for any other status or
     * a transport failure.
     */
    interface DPClaimListener {
        void showMessage(String msg);

        void setApplyClaim(ClaimApplyResponse claimApplyResponse);

        void setSameorDifferent(DPClaimCheckModel dpClaimCheckModel);

        void setClaimAmount(ClaimAmountResponse claimAmountResponse);

        void setMake(ABClaimMake aBClaimMake);

        void setModel(ABClaimModel aBClaimModel);

    }
}
