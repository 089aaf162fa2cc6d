package com.elsaria.sangeethacare.m_commerce.model.vasIncludeAmount;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the protection-plan amount call: the product price, the plans' amount and the sum.
 */
public class VasIncludeAmount {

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

    @Override
    public String toString() {
        return "VasIncludeAmount{status=" + status + ", message='" + message + "', data=" + data + '}';
    }
}
