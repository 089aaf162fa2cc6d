package com.elsaria.sangeethacare.m_commerce.model.orderSummery;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MODEL_DOC
 */
public class StoreDetails {

    @SerializedName("address")
    private String address;

    public String getAddress() {
        return address;
    }
}
