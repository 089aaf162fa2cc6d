/*
 * Gson wrapper for the state list: a success flag, a message and the states as Parcelable DataItem
 * objects. The list is null when the answer has no data key.
 */
package com.elsaria.sangeethacare.m_commerce.model.stateList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the state list call for one country.
 */
public class StateListResponse {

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
