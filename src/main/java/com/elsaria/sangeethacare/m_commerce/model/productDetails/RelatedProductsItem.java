/*
 * Gson model of a related product: its code, name, image URLs and three price-like values, all
 * kept as the strings the server sends, with getters only.
 */
package com.elsaria.sangeethacare.m_commerce.model.productDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One similar product shown on a product page.
 */
public class RelatedProductsItem {

    @SerializedName("discount")
    private String discount;

    public String getDiscount() {
        return discount;
    }

    @SerializedName("images")
    private List<String> images;

    public List<String> getImages() {
        return images;
    }

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    /**
     * Price, special_price and discount stay strings, and no arithmetic or formatting happens
     * here. Any comparison between them is left to the caller.
     */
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
