/*
 * Carries one post-cash coupon record as Gson builds it from JSON: the coupon's code, amount,
 * status and validity window, the model and discount it relates to, the customer mobile, and the
 * invoice it was used on. Gson fills each private field straight from the key in its
 * SerializedName, so the setters and getters only serve other code. Every value, amounts and dates
 * included, is kept as the raw text from the response.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.postCash;

import com.google.gson.annotations.SerializedName;

public class PostCashHistory {

    @SerializedName("post_cash_history_id")
    private String postCashHistoryId;

    /**
     * The JSON key, not the Java name, drives parsing, so this snake_case field and its accessors
     * getSupercash_history_id and setSupercash_history_id can be renamed freely as long as the
     * annotation stays.
     */
    @SerializedName("supercash_history_id")
    private String supercash_history_id;

    @SerializedName("model_name")
    private String model_name;

    /**
     * Held as a String, so any arithmetic needs parsing by the caller; a missing key leaves it
     * null rather than zero.
     */
    @SerializedName("discount_amount")
    private String discount_amount;

    /**
     * Kept as unparsed text in the server's format, so comparing it with startDate means parsing
     * both first.
     */
    @SerializedName("end_date")
    private String endDate;

    @SerializedName("coupon_amount")
    private String couponAmount;

    @SerializedName("customer_mobile")
    private String customerMobile;

    @SerializedName("coupon_code")
    private String couponCode;

    /**
     * Null whenever the response omits used_invoice_no, since Gson leaves an absent key at the
     * field's default.
     */
    @SerializedName("used_invoice_no")
    private String usedInvoiceNo;

    @SerializedName("used_invoice_date")
    private String usedInvoiceDate;

    @SerializedName("start_date")
    private String startDate;

    /**
     * Returned exactly as sent; this class maps no status text to any meaning.
     */
    @SerializedName("coupon_status")
    private String couponStatus;

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getPostCashHistoryId() {
        return postCashHistoryId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSupercash_history_id() {
        return supercash_history_id;
    }

    public String getUsedInvoiceDate() {
        return usedInvoiceDate;
    }

    public String getUsedInvoiceNo() {
        return usedInvoiceNo;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public void setPostCashHistoryId(String postCashHistoryId) {
        this.postCashHistoryId = postCashHistoryId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSupercash_history_id(String supercash_history_id) {
        this.supercash_history_id = supercash_history_id;
    }

    public void setUsedInvoiceDate(String usedInvoiceDate) {
        this.usedInvoiceDate = usedInvoiceDate;
    }

    public void setUsedInvoiceNo(String usedInvoiceNo) {
        this.usedInvoiceNo = usedInvoiceNo;
    }

    @Override
    public String toString() {
        // Unlike the JSON keys, labels here are Java field names, so couponAmount prints as
        // couponAmount, not coupon_amount; null fields print as the word null.
        return "PostCashHistory{" +
                "postCashHistoryId='" + postCashHistoryId + '\'' +
                ", supercash_history_id='" + supercash_history_id + '\'' +
                ", model_name='" + model_name + '\'' +
                ", discount_amount='" + discount_amount + '\'' +
                ", endDate='" + endDate + '\'' +
                ", couponAmount='" + couponAmount + '\'' +
                ", customerMobile='" + customerMobile + '\'' +
                ", couponCode='" + couponCode + '\'' +
                ", usedInvoiceNo='" + usedInvoiceNo + '\'' +
                ", usedInvoiceDate='" + usedInvoiceDate + '\'' +
                ", startDate='" + startDate + '\'' +
                ", couponStatus='" + couponStatus + '\'' +
                '}';
    }
}
