package com.elsaria.sangeethacare.m_commerce.model;

import com.google.gson.annotations.SerializedName;

/**
 * The shop back end's plain answer: a status and a message, and the order id for the calls that
 * place an order.
 */
public class CommonResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("order_id")
    private String orderId;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }
}
