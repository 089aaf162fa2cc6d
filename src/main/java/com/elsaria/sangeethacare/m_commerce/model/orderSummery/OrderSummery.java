package com.elsaria.sangeethacare.m_commerce.model.orderSummery;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MODEL_DOC
 */
public class OrderSummery {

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
