/*
 * Holds the reply to the make lookup: a list of makes read from the JSON key data, plus the
 * server's message and status flag. The getters and setters only read and write these fields, and
 * toString builds a debug string from them.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ABClaimMake {
    /**
     * The JSON key is data, not makes, so the field can be renamed freely as long as the
     * annotation value still matches the server key.
     */
    @SerializedName("data")
    private List<MakesItem> makes;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    public List<MakesItem> getMakes() {
        return makes;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setMakes(List<MakesItem> makes) {
        this.makes = makes;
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
                "ABClaimMake{" +
                        "makes = '" + makes + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
