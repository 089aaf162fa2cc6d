package com.elsaria.sangeethacare.m_commerce.model.paymentOption;

import com.google.gson.annotations.SerializedName;


/**
 * One payment option as the server reports it: "1" in status enables it; image is its logo.
 */
public class PaymentOptionItems {

    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
