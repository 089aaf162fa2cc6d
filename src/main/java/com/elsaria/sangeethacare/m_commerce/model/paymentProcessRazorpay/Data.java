/*
 * Holds an order id and an integer amount read from JSON by Gson, with setters for building the
 * same shape by hand and a toString for logging.
 */
package com.elsaria.sangeethacare.m_commerce.model.paymentProcessRazorpay;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class Data {

    @SerializedName("order_id")
    private String orderId;

    /**
     * Stored as an int, so a JSON amount with a fractional part fails to parse, and a missing key
     * leaves it at 0.
     */
    @SerializedName("amount")
    private int amount;

    public int getAmount() {
        return amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    @NotNull
    public String toString() {
        return "Data{amount = '" + amount + '\'' +
                ",order_id = '" + orderId + '\'' +
                "}";
    }
}
