package com.elsaria.sangeethacare.m_commerce.model.productDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MODEL_DOC
 */
public class RelatedProductsItem {

    @SerializedName("discount")
    private String discount;

    public String getDiscount() {
        return discount;
    }

    @SerializedName("images")
    private List<Object> images;

    public List<Object> getImages() {
        return images;
    }

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    @SerializedName("price")
    private String price;

    public String getPrice() {
        return price;
    }

    @SerializedName("product_code")
    private String productCode;

    public String getProductCode() {
        return productCode;
    }

    @SerializedName("special_price")
    private String specialPrice;

    public String getSpecialPrice() {
        return specialPrice;
    }
}
