/*
 * Holds a Gson-parsed response with a status flag, a message and a list of PpCashItem entries
 * under the key pp_cash; toString prints all three.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckPPResponse {
    @SerializedName("pp_cash")
    private List<PpCashItem> ppCash;

    @SerializedName("message")
    private String message;

    /**
     * A primitive boolean, so a response without a status key reads as false, the same as an
     * explicit false.
     */
    @SerializedName("status")
    private boolean status;

    /**
     * Returns null when the JSON had no pp_cash key, so callers should check before iterating.
     */
    public List<PpCashItem> getPpCash() {
        return ppCash;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setPpCash(List<PpCashItem> ppCash) {
        this.ppCash = ppCash;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return
                "CheckPPResponse{" +
                        "pp_cash = '" + ppCash + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
