package com.elsaria.sangeethacare.m_commerce.model.postCash;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a post-cash history answer: status, message, and in data the amount and the
 * coupons issued so far.
 */
public class PostCashHistoryResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private PostCashHistoryData data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public PostCashHistoryData getData() {
        return data;
    }
}
