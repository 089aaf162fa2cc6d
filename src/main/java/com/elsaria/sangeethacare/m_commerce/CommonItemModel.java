package com.elsaria.sangeethacare.m_commerce;

import com.google.gson.annotations.SerializedName;

/**
 * The store an appointment was booked at, as the booking answer names it.
 */
public class CommonItemModel {

    @SerializedName("store_name")
    private String store_name;

    @SerializedName("address")
    private String address;

    public String getStore_name() {
        return store_name;
    }

    public String getAddress() {
        return address;
    }
}
