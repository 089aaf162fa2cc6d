package com.elsaria.sangeethacare.registration.api_response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a claim submission: the status and message, and the claim's reference, a ticket id
 * (when the claim needs a store check) or a claim id.
 */
public class ClaimApplyResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("ticket_id")
    private String ticket_id;

    @SerializedName("claim_id")
    private String claimID;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public String getClaimID() {
        return claimID;
    }
}
