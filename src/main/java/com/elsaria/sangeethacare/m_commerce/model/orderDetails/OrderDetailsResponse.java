/*
 * Holds the order details JSON as Gson maps it: status, message and one data object; a key missing
 * from the JSON leaves its getter returning null or false.
 */
package com.elsaria.sangeethacare.m_commerce.model.orderDetails;

import com.google.gson.annotations.SerializedName;


/**
 * Answer of the order details and order tracking calls.
 */
public class OrderDetailsResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    @SerializedName("status")
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
