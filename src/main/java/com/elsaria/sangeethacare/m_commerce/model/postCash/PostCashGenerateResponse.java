package com.elsaria.sangeethacare.m_commerce.model.postCash;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a generated post-cash coupon: status, message and the APX coupon code.
 */
public class PostCashGenerateResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("apx_coupon_code")
    private String apxCouponCode;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getApxCouponCode() {
        return apxCouponCode;
    }
}
