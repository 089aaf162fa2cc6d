/*
 * A Gson-mapped record of one coupon in a coupon history. Each field is bound by @SerializedName
 * to a snake_case JSON key, so the Java names can change freely as long as the annotation strings
 * stay. Every value is kept as a String, including the dates and the discount amount, so any
 * parsing or arithmetic is up to the reader. It implements Serializable, so it can be put into an
 * Intent or Bundle whole.
 */
package com.elsaria.sangeethacare.postCash.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponHistoryItem implements Serializable {

    /**
     * Each annotation string must match the server's key exactly. If a key is absent from the
     * JSON, the field stays null.
     */
    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("coupon_status")
    private String couponStatus;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Kept as text, so sums or comparisons need an explicit parse first.
     */
    @SerializedName("discount_amount")
    private String discountAmount;

    @SerializedName("end_date")
    private String endDate;

    /**
     * Read from its own key, separate from end_date. The two values are never reconciled here.
     */
    @SerializedName("expired_at")
    private String expiredAt;

    @SerializedName("model_name")
    private String modelName;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("store_name")
    private String storeName;

    /**
     * The two used_invoice fields are separate keys and are set independently of coupon_status.
     */
    @SerializedName("used_invoice_date")
    private String usedInvoiceDate;

    @SerializedName("used_invoice_no")
    private String usedInvoiceNo;

    /**
     * Gives Gson a no-argument constructor to build the object before it fills the fields.
     */
    public CouponHistoryItem() {
    }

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
