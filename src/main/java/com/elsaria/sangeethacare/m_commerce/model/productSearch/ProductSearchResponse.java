package com.elsaria.sangeethacare.m_commerce.model.productSearch;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MODEL_DOC
 */
public class ProductSearchResponse {

    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }

    @SerializedName("status")
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
