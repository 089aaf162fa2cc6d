package com.elsaria.sangeethacare.m_commerce.model.paymentProcessRazorpay;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a Razorpay (or FlexMoney) payment start: the gateway order id and the amount.
 */
public class PaymentProcessRazorpay {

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
