package com.elsaria.sangeethacare.m_commerce.model.cartList;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the cart list call: a status, a message and the cart's rows and total.
 */
public class CartList {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }
}
