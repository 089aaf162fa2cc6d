/*
 * Holds the accessories call's JSON as Gson maps it: status and message by their keys, and the
 * data array as a list of accessory items, each read back only through getters.
 */
package com.elsaria.sangeethacare.m_commerce.model.accessories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the home feed's accessories call.
 */
public class AccessoriesList {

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
