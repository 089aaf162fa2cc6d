package com.elsaria.sangeethacare.m_commerce.model.offer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The shop's coupon offers: a status, a message and the offers (DataItem).
 */
public class Response {

    @SerializedName("data")
    private List<DataItem> data;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    public List<DataItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }
}
