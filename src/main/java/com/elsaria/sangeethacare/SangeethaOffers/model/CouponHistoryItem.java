/*
 * Holds one coupon history record read from JSON: Gson fills each private field from the key named
 * in its @SerializedName annotation, and the getters and setters only read and write those fields,
 * with no checks or conversion. Every value, including the dates and the discount amount, stays a
 * String exactly as received, so callers must parse them themselves. The class is Serializable, so
 * a whole record can be passed through Java serialization.
 */
package com.elsaria.sangeethacare.SangeethaOffers.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson builds instances through the implicit no-argument constructor, so any key missing from the
 * JSON leaves its field null rather than empty.
 */
public class CouponHistoryItem implements Serializable{

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("coupon_status")
    private String couponStatus;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Kept as text, so sums or comparisons need parsing first, and a non-numeric string only fails
     * at that later point.
     */
    @SerializedName("discount_amount")
    private String discountAmount;

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("expired_at")
    private String expiredAt;

    @SerializedName("model_name")
    private String modelName;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("store_name")
    private String storeName;

    /**
     * The two used_invoice fields are independent of each other; nothing here ties them to
     * couponStatus or requires both to be set together.
     */
    @SerializedName("used_invoice_date")
    private String usedInvoiceDate;

    @SerializedName("used_invoice_no")
    private String usedInvoiceNo;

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

    public String getEndDate() {
        return endDate;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public String getModelName() {
        return modelName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getUsedInvoiceDate() {
        return usedInvoiceDate;
    }

    public String getUsedInvoiceNo() {
        return usedInvoiceNo;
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

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setUsedInvoiceDate(String usedInvoiceDate) {
        this.usedInvoiceDate = usedInvoiceDate;
    }

    public void setUsedInvoiceNo(String usedInvoiceNo) {
        this.usedInvoiceNo = usedInvoiceNo;
    }

}
