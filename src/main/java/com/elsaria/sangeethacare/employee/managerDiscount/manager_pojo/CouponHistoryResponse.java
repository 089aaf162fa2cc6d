/*
 * Gson wrapper around the history rows; nothing here sorts them, so the order is whatever the
 * server sends.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A store's discount requests, newest first.
 */
public class CouponHistoryResponse {

    /**
     * Null rather than empty when the data key is missing.
     */
    @SerializedName("data")
    private List<CouponHistoryData> data;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    public List<CouponHistoryData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }
}
