package com.elsaria.sangeethacare.m_commerce.model.productDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One variant axis of a product (RAM, storage or colour) with the products that make it up.
 */
public class ProductVariantDetailsItem {

    @SerializedName("variant_name")
    private String variantName;

    @SerializedName("variant_data")
    private List<VariantData> variantData;

    public String getVariantName() {
        return variantName;
    }

    public List<VariantData> getVariantData() {
        return variantData;
    }

    /**
     * One value of the axis: the value shown, the product that has it, and its image.
     */
    public static class VariantData {

        @SerializedName("id")
        private String id;

        @SerializedName("value")
        private String value;

        @SerializedName("product_code")
        private String productCode;

        @SerializedName("image")
        private String image;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getImage() {
            return image;
        }
    }
}
