/*
 * Gson-filled row of the discount history, read-only after parsing.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a store's discount request history.
 */
public class CouponHistoryData {

    @SerializedName("reference_id")
    private String referenceId;

    /**
     * The server's raw text; no date parsing happens here.
     */
    @SerializedName("created")
    private String created;

    @SerializedName("customer_mobile")
    private String customerMobile;

    @SerializedName("model_id")
    private String modelId;

    @SerializedName("coupon_code")
    private String couponCode;

    /**
     * A String, so callers must parse it before doing any arithmetic, and a malformed value fails
     * there, not here.
     */
    @SerializedName("discount_amount")
    private String discountAmount;

    /**
     * This is the request's own state as text, not the boolean success flag of the call that
     * returned it.
     */
    @SerializedName("status")
    private String status;

    public String getReferenceId() {
        return referenceId;
    }

    public String getCreated() {
        return created;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getModelId() {
        return modelId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getStatus() {
        return status;
    }
}
