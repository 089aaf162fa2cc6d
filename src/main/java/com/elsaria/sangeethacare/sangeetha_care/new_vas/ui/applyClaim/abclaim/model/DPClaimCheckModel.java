/*
 * Carries the reply from the api-dp-new-claim GET: a status flag, a dp_claim string and a message,
 * each bound by @SerializedName to its JSON key.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model;

import com.google.gson.annotations.SerializedName;

public class DPClaimCheckModel {

    @SerializedName("status")
    private boolean status;

    /**
     * This is kept as a String rather than a boolean or enum, so the view receives the server's
     * raw text and must interpret it itself.
     */
    @SerializedName("dp_claim")
    private String dpClaim;

    @SerializedName("message")
    private String message;

    public String getDpClaim() {
        return dpClaim;
    }

    public void setDpClaim(String dpClaim) {
        this.dpClaim = dpClaim;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "DPClaimCheckModel{" +
                "status=" + status +
                ", dpClaim='" + dpClaim + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
