/*
 * Top-level reply of the post cash calculate call as Gson maps it: a status flag, a message and
 * the CalculatePost found under the "data" key.
 */
package com.elsaria.sangeethacare.m_commerce.model.postCash;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class PostCashCalculateResponse {

    /**
     * A boolean missing from the JSON stays false, so an absent status reads as failure to
     * isStatus callers.
     */
    @SerializedName("status")
    private boolean status;

    /**
     * Null when the reply has no "data" object.
     */
    @SerializedName("data")
    private CalculatePost dataPost;

    @SerializedName("message")
    private String message;

    public CalculatePost getDataPost() {
        return dataPost;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setDataPost(CalculatePost dataPost) {
        this.dataPost = dataPost;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @NotNull
    @Override
    public String toString() {
        return "PostCashCalculateResponse{" +
                "status=" + status +
                ", dataPost=" + dataPost +
                ", message='" + message + '\'' +
                '}';
    }
}
