/*
 * Gson model of one wishlist entry: its wishlist id, product code, name, image, regular and
 * special price, a product status string and a checked flag. Only getters are provided.
 */
package com.elsaria.sangeethacare.m_commerce.model.wishListItems;

import com.google.gson.annotations.SerializedName;


/**
 * One product of the user's wishlist.
 */
public class DataItem {

    @SerializedName("product_code")
    private String productCode;

    public String getProductCode() {
        return productCode;
    }

    @SerializedName("wishlist_id")
    private String wishlistId;

    public String getWishlistId() {
        return wishlistId;
    }

    /**
     * This is the only boolean in the class. Gson leaves it false when the JSON has no checked
     * key, and nothing here can change it afterwards.
     */
    @SerializedName("checked")
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }

    @SerializedName("price")
    private String price;

    public String getPrice() {
        return price;
    }

    @SerializedName("special_price")
    private String specialPrice;

    public String getSpecialPrice() {
        return specialPrice;
    }

    @SerializedName("product_status")
    private String productStatus;

    public String getProductStatus() {
        return productStatus;
    }
}
