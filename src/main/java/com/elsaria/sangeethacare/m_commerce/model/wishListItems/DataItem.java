package com.elsaria.sangeethacare.m_commerce.model.wishListItems;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MODEL_DOC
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

    @SerializedName("checked")
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }
}
