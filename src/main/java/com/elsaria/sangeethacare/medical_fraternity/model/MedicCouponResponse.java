/*
 * Gson model for the coupon list reply: a status flag, a message, whether a coupon has been
 * generated, and the MedicCouponData entries.
 */
package com.elsaria.sangeethacare.medical_fraternity.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MedicCouponResponse {
    /**
     * The boolean fields are primitives, so a missing key reads as false, while a missing data key
     * leaves the list null.
     */
    @SerializedName("status") private boolean status;
    @SerializedName("message") private String message;
    @SerializedName("is_coupon_generated") private boolean is_coupon_generated;
    @SerializedName("data") private List<MedicCouponData> data;

    public List<MedicCouponData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isIs_coupon_generated() {
        return is_coupon_generated;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(List<MedicCouponData> data) {
        this.data = data;
    }

    public void setIs_coupon_generated(boolean is_coupon_generated) {
        this.is_coupon_generated = is_coupon_generated;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
