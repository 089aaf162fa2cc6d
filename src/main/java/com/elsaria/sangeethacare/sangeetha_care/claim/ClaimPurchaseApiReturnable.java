package com.elsaria.sangeethacare.sangeetha_care.claim;

import com.elsaria.sangeethacare.sangeetha_care.claim.model.VasPurchaseItem;

import java.util.List;

/**
 * Callbacks for loading the user's purchased plan items. An empty purchase list is reported
 * through its own method.
 */
public interface ClaimPurchaseApiReturnable {
    /**
     * Called when the purchased plan items were loaded successfully.
     *
     * @param claimPurchaseList List of claims purchased
     */
    void onClaimPurchaseLoadSuccess(List<VasPurchaseItem> claimPurchaseList);

    /**
     * Called when the query succeeded but the user has not purchased any claims.
     */
    void onNoClaimsPurchased();

    /**
     * Called when loading the purchased claims failed.
     *
     * @param errorMessage Error message as a string
     */
    void onClaimPurchaseLoadError(String errorMessage);
}
