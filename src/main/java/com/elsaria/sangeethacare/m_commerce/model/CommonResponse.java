package com.elsaria.sangeethacare.m_commerce.model;

import com.google.gson.annotations.SerializedName;

/**
 * The shop back end's plain answer: a status and a message, and the order id for the calls that
 * place an order, and the store of a booked appointment.
 */
public class CommonResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("data")
    private com.elsaria.sangeethacare.m_commerce.CommonItemModel commonItemModel;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }

    public com.elsaria.sangeethacare.m_commerce.CommonItemModel getCommonItemModel() {
        return commonItemModel;
    }
}
