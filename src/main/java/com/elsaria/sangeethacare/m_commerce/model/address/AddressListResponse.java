package com.elsaria.sangeethacare.m_commerce.model.address;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MODEL_DOC
 */
public class AddressListResponse {

    @SerializedName("data")
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }

    @SerializedName("status")
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
