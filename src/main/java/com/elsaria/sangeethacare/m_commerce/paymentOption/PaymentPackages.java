package com.elsaria.sangeethacare.m_commerce.paymentOption;

/**
 * One row of the payment option list: its key ("paytm", "rzrpay", "cod", ...), logo and whether
 * the server enabled it ("1").
 */
public class PaymentPackages {

    private String name;
    private String imageUrl;
    private String enabled;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }
}
