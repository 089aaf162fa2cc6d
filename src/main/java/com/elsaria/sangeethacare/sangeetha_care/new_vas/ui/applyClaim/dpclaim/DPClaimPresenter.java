/*
 * Lists the actions a DP claim screen can ask of its presenter: two claim submissions, a check
 * request, a claim amount lookup, and the make and model lookups. Results come back through
 * DPClaimView rather than as return values.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.dpclaim;

public interface DPClaimPresenter {
    // Apply old DP
    void applyDPClaim(
            String regId, String phoneId, boolean isBoxAvailable, boolean isAccessoriesAvailable, String box_photo, String accessories_photo, String damage_photo, String id_photo, String claim_type, String additional, String dp_value, String is_source_from
    );

    // Apply New DP with phone choice
    void applyNewDPClaim(
            String regId, String phoneId, boolean isBoxAvailable, boolean isAccessoriesAvailable, String box_photo, String accessories_photo, String damage_photo, String id_photo, String claim_type, String additional, String dp_value, String is_source_from, String make, String model, String replace, String claim_category
    );
    void checkSameorDifferent();

    /**
     * The claimId argument is passed on as the claim type sent to the server.
     */
    void getClaimAmount(String phoneId, String claimId);
    void getMake();
    void getModel(String makeId);
}
