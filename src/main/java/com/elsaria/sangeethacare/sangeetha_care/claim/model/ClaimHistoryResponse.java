/*
 * Holds the claim history answer as Gson maps it: status, message and the customer's claims.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the claim history call: a status and the customer's claims.
 */
public class ClaimHistoryResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    /**
     * Uses the same claim_details key as the single-claim answer, but here it is an array; the
     * field is null when the key is absent.
     */
    @SerializedName("claim_details")
    private List<ClaimDetail> claimDetails;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ClaimDetail> getClaimDetails() {
        return claimDetails;
    }
}
