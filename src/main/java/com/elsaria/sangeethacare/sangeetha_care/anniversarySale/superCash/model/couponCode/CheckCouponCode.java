package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.couponCode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The coupons a customer (by mobile number) still holds; status is true when there are any.
 */
public class CheckCouponCode {

    @SerializedName("data")
    private List<DataItem> data;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    public List<DataItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }
}
