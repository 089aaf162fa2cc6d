/*
 * Holds the banner call's JSON as Gson maps it: status and message, then the data array as banner
 * items, each carrying its image and where a tap on it leads.
 */
package com.elsaria.sangeethacare.m_commerce.model.banner;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the home page banner call.
 */
public class BannerResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    @SerializedName("data")
    private List<DataItem> data;

    public List<DataItem> getData() {
        return data;
    }
}
