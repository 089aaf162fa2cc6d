package com.elsaria.sangeethacare.m_commerce.model.productDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MODEL_DOC
 */
public class ProductVariantDetailsItem {

    @SerializedName("variant_data")
    private List<Object> variantData;

    public List<Object> getVariantData() {
        return variantData;
    }

    @SerializedName("variant_name")
    private String variantName;

    public String getVariantName() {
        return variantName;
    }
}
