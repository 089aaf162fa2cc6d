/*
 * Gson fills both fields from the store_address and store_id keys of one result. The class has
 * only getters.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One store found by the store search.
 */
public class SearchItemModel {

    @SerializedName("store_address")
    private String storeAddress;

    public String getStoreAddress() {
        return storeAddress;
    }

    @SerializedName("store_id")
    private String storeId;

    public String getStoreId() {
        return storeId;
    }
}
