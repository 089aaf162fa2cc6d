package com.elsaria.sangeethacare.m_commerce.model.productSearch;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MODEL_DOC
 */
public class DataItem {

    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }

    @SerializedName("product_code")
    private String productCode;

    public String getProductCode() {
        return productCode;
    }

    @SerializedName("product_name")
    private String productName;

    public String getProductName() {
        return productName;
    }
}
