package com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MODEL_DOC
 */
public class DataItem {

    @SerializedName("cart_id")
    private String cartId;

    public String getCartId() {
        return cartId;
    }

    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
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

    @SerializedName("product_status")
    private String productStatus;

    public String getProductStatus() {
        return productStatus;
    }

    @SerializedName("special_price")
    private String specialPrice;

    public String getSpecialPrice() {
        return specialPrice;
    }
}
