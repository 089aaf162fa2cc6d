package com.elsaria.sangeethacare.m_commerce.paymentOption;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MODEL_DOC
 */
public class PaymentPackages {

    @SerializedName("enabled")
    private String enabled;

    public String getEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @SerializedName("name")
    private String name;

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @SerializedName("image_url")
    private String imageUrl;
}
