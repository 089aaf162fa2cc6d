package com.elsaria.sangeethacare.m_commerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MODEL_DOC
 */
public class CommonItemModel {

    @SerializedName("address")
    private String address;

    public String getAddress() {
        return address;
    }

    @SerializedName("store_name")
    private String store_name;

    public String getStore_name() {
        return store_name;
    }
}
