package com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the saved-for-later list: a status, a message and the saved products.
 */
public class SaveForLaterItems {

    @SerializedName("data")
    private List<DataItem> data;

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    public List<DataItem> getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
