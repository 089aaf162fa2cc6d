/*
 * Holds one supercash coupon record as filled by Gson: its code, status, model, amount and
 * discount, its validity dates and the invoice it was used on. Each annotated field takes the JSON
 * key named in its @SerializedName, all as Strings kept exactly as received, and an absent key
 * leaves its field null. Beyond those, walletAr is a plain int with no annotation, and toString
 * gives a one-line text of the String fields for logging.
 */
package com.elsaria.sangeethacare.SangeethaOffers.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletSuperCashCouponItem implements Serializable {

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("coupon_status")
    private String couponStatus;

    @SerializedName("created_at")
    private String createdAt;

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

    /**
     * The supercash amount and the discount amount are separate values; neither is derived from
     * the other here.
     */
    @SerializedName("supercash_amount")
    private String supercashAmount;

    @SerializedName("used_invoice_date")
    private String usedInvoiceDate;

    @SerializedName("used_invoice_no")
    private String usedInvoiceNo;

    private int walletAr;

    /**
     * Despite the field name, this is filled from the supercash_history_id key, not from an offer
     * id; getsOfferID and setsOfferID read and write that history id.
     */
    @SerializedName("supercash_history_id")
    private String sOfferID;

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

    public String getSupercashAmount() {
        return supercashAmount;
    }

    public String getUsedInvoiceDate() {
        return usedInvoiceDate;
    }

    public String getUsedInvoiceNo() {
        return usedInvoiceNo;
    }

    /**
     * Returns the int as stored, which is 0 unless Gson or setWalletAr has set it.
     */
    public int getWalletAr() {
        return walletAr;
    }

    public String getsOfferID() {
        return sOfferID;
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

    public void setSupercashAmount(String supercashAmount) {
        this.supercashAmount = supercashAmount;
    }

    public void setUsedInvoiceDate(String usedInvoiceDate) {
        this.usedInvoiceDate = usedInvoiceDate;
    }

    public void setUsedInvoiceNo(String usedInvoiceNo) {
        this.usedInvoiceNo = usedInvoiceNo;
    }

    public void setWalletAr(int walletAr) {
        this.walletAr = walletAr;
    }

    public void setsOfferID(String sOfferID) {
        this.sOfferID = sOfferID;
    }

    /**
     * Fields print in a fixed order starting with sOfferID; a null value prints as the word null.
     */
    @Override
    public String toString() {
        return "WalletSuperCashCouponItem{" +
                "sOfferID='" + sOfferID + '\'' +
                ", supercashAmount='" + supercashAmount + '\'' +
                ", modelName='" + modelName + '\'' +
                ", discountAmount='" + discountAmount + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", couponCode='" + couponCode + '\'' +
                ", couponStatus='" + couponStatus + '\'' +
                ", usedInvoiceNo='" + usedInvoiceNo + '\'' +
                ", usedInvoiceDate='" + usedInvoiceDate + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", expiredAt='" + expiredAt + '\'' +
                '}';
    }
}
