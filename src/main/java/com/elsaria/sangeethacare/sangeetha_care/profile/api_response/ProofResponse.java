/*
 * Gson-mapped envelope of a Boolean status, a message and one ProofData object read from
 * "proof_details".
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.api_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProofResponse{
    /**
     * status is a Boolean wrapper that stays null if the key is missing, so unboxing it directly
     * can throw NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * This is null when "proof_details" is absent.
     */
    @SerializedName("proof_details")
    @Expose
    private ProofData proof_details;

    public String getMessage() {
        return message;
    }
    public Boolean getStatus() {
        return status;
    }
    public ProofData getProof_details() {
        return proof_details;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setProof_details(ProofData proof_details) {
        this.proof_details = proof_details;
    }
}
