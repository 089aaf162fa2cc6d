/*
 * Holds the saved-address call's JSON as Gson maps it: status, message and the data array as a
 * list of addresses that can also travel between screens as Parcelables.
 */
package com.elsaria.sangeethacare.m_commerce.model.address;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the saved address list call.
 */
public class AddressListResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<DataItem> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataItem> getData() {
        return data;
    }
}
