/*
 * Gson model for one coupon row: code, model name, amount, status and creation time, all kept as
 * strings. There are no @Expose annotations, so a Gson built to require them skips these fields.
 */
package com.elsaria.sangeethacare.medical_fraternity.model;

import com.google.gson.annotations.SerializedName;

public class MedicCouponData {
    @SerializedName("coupon_code")
    private String couponCode;
    @SerializedName("model_name")
    private String modelName;
    /**
     * The amount arrives as text and the adapter inserts it unformatted into the rs_symbol string.
     */
    @SerializedName("amount")
    private String discountAmount;
    /**
     * The adapter compares this with the exact text NOT USED to decide whether a row is
     * cancellable.
     */
    @SerializedName("coupon_status")
    private String couponStatus;
    /**
     * The adapter splits this on a single space and parses it as dd-MM-yyyy kk:mm:ss.
     */
    @SerializedName("created_at")
    private String createdAt;

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getModelName() {
        return modelName;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    @Override
    public String toString() {
        return "MedicCouponData{" +
                "couponCode='" + couponCode + '\'' +
                ", modelName='" + modelName + '\'' +
                ", discountAmount='" + discountAmount + '\'' +
                ", couponStatus='" + couponStatus + '\'' +
                ", createdAt='" + createdAt + '\'' +
                '}';
    }
}
