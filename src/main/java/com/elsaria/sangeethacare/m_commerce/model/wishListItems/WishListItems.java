package com.elsaria.sangeethacare.m_commerce.model.wishListItems;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the wishlist call: a status, a message and the products on the list.
 */
public class WishListItems {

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
