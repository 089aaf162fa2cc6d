/*
 * applyNewABClaim takes the same twenty arguments as applyABClaim plus a trailing claimCategory.
 * getModel needs a make id, and getPriceDetail needs a make id, a model id, a phone id and a
 * packing-cover flag. The listener has one setter for each kind of answer (claim result, makes,
 * models, price detail) plus showMessage for plain text.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim;

import com.elsaria.sangeethacare.registration.api_response.ClaimApplyResponse;
import com.elsaria.sangeethacare.sangeetha_care.claim.model.PriceDetailsResponse;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimMake;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimModel;

/**
 * Network contract of the AB claim. Methods return nothing, and every result comes back only
 * through ABClaimListener.
 */
public interface ABClaimInteractor {
    /**
     * Twenty positional arguments: ten Strings, five flags, then five photo Strings. Swapping two
     * adjacent Strings still compiles, so callers must keep the order exactly.
     */
    void applyABClaim(String regId, String phoneId, String make, String model,
                      String price, String percentage, String abValue, String source,
                      String claimType, String additional, boolean isPerfectWorking,
                      boolean isAnyDamage, boolean isPackingCoverAvailable,
                      boolean isAccessoriesAvailable, boolean isBoxAvailable,
                      String boxPhoto, String accessoriesPhoto, String idPhoto,
                      String frontHandsetPhoto, String backHandsetPhoto);

    /**
     * Same list as applyABClaim, with claimCategory appended last.
     */
    void applyNewABClaim(String regId, String phoneId, String make, String model,
                         String price, String percentage, String abValue, String source,
                         String claimType, String additional, boolean isPerfectWorking,
                         boolean isAnyDamage, boolean isPackingCoverAvailable,
                         boolean isAccessoriesAvailable, boolean isBoxAvailable,
                         String boxPhoto, String accessoriesPhoto, String idPhoto,
                         String frontHandsetPhoto, String backHandsetPhoto,
                         String claimCategory);

    void getMake();

    void getModel(String makeId);

    /**
     * Needs both a make id and a model id, so it cannot be called until both are known.
     */
    void getPriceDetail(String makeId, String modelId, String phoneId, boolean is_packing_cover);

    /**
     * A single object receives every kind of answer, so one implementation handles all five
     * callbacks.
     */
    interface ABClaimListener {
        void setApplyClaim(ClaimApplyResponse claimApplyResponse);

        void setMake(ABClaimMake make);

        void setModel(ABClaimModel model);

        void setPriceDetail(PriceDetailsResponse priceDetail);

        void showMessage(String msg);
    }
}
