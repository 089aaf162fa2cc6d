package com.elsaria.sangeethacare.utils;

import com.google.gson.annotations.SerializedName;

/**
 * The message of a claim push: which claim, whether it was approved, and the text to show.
 */
public class ClaimNotificationData {

    @SerializedName("claim_id")
    private String claimId;

    @SerializedName("is_approved")
    private Boolean isApproved;

    @SerializedName("message")
    private String message;

    public String getClaimId() {
        return claimId;
    }

    public Boolean getIsApproved() {
        return isApproved;
    }

    public String getMessage() {
        return message;
    }
}
