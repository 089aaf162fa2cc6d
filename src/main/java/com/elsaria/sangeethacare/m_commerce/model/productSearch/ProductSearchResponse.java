package com.elsaria.sangeethacare.m_commerce.model.productSearch;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the live product search: the products whose names match the text typed.
 */
public class ProductSearchResponse {

    @SerializedName("data")
    private List<DataItem> data;

    public List<DataItem> getData() {
        return data;
    }

    @SerializedName("status")
    private boolean status;

    public boolean isStatus() {
        return status;
    }

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
