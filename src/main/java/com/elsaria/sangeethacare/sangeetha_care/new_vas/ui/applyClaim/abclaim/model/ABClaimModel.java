/*
 * Holds the reply to the model lookup for one make: ModelItem entries read from the JSON key data,
 * plus the server's message and status flag. The getters and setters only read and write these
 * fields.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ABClaimModel {
    /**
     * This uses the same data key as the make reply, so the two reply types differ only in the
     * element type of the list.
     */
    @SerializedName("data")
    private List<ModelItem> model;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    public String getMessage() {
        return message;
    }

    public List<ModelItem> getModel() {
        return model;
    }

    public boolean isStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(List<ModelItem> model) {
        this.model = model;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return
                "ABClaimModel{" +
                        "model = '" + model + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
