package com.elsaria.sangeethacare.m_commerce.model.paymentOption;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MODEL_DOC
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
