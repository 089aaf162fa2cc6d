package com.elsaria.sangeethacare.m_commerce.model.postCash;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the post-cash history call for one wallet offer: its amount and history.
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
