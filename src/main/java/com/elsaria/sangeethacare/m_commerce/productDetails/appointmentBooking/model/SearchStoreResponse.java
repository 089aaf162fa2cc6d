package com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of the store search: the stores that match the text typed.
 */
public class SearchStoreResponse {

    @SerializedName("data")
    private ArrayList<SearchItemModel> data;

    public ArrayList<SearchItemModel> getData() {
        return data;
    }

    @SerializedName("status")
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
